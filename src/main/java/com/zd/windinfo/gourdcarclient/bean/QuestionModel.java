package com.zd.windinfo.gourdcarclient.bean;

/**
 * 常见问题 (QUESTIONdETALIS data). content is HTML.
 */
public class QuestionModel {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
