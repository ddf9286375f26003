/*
 * One read-only question category: an id and a display name.
 */
package com.zd.windinfo.gourdcarclient.bean;

/**
 * 问题分类 (QUESTIONLIST data).
 */
public class QuestionListModel {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
