package com.zd.windinfo.gourdcarclient.bean;

/**
 * 评价标签, client-only: a tag name and whether it is selected.
 */
public class PublishBean {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
