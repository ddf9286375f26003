/*
 * A read-only announcement row: a title, an HTML body, a picture and a creation time, all kept as
 * text.
 */
package com.zd.windinfo.gourdcarclient.bean;

/**
 * 公告 (NOTICELIST rows). content is HTML.
 */
public class NoticeModel {

    private String title;
    private String content;
    /**
     * Held as text and passed as is to whatever shows it.
     */
    private String photo;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCreateTime() {
        return createTime;
    }
}
