package com.zd.windinfo.gourdcarclient.bean;

/**
 * 消息 (MESSAGELIST rows, MESSAGEDETAILS data). status 0 = unread. check and showEdit are
 * client-only list state and never come from the server.
 */
public class MsgListModel {

    private int id;
    private String title;
    private String content;
    private String createTime;
    private int status;
    //编辑模式下是否选中
    private boolean check;
    //是否显示编辑模式
    private boolean showEdit;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }
}
