/*
 * An immutable search result: the constructor sets the place name, district and position, and only
 * getters follow.
 */
package com.zd.windinfo.gourdcarclient.bean;

import com.amap.api.maps.model.LatLng;

/**
 * 地址搜索结果, one POI row: its name, its district and its position.
 */
public class SearchModel {

    private String title;
    private String adName;
    private LatLng latLng;

    /**
     * Values are stored as given, with no null checks, so a null latLng reaches whoever reads it.
     */
    public SearchModel(String title, String adName, LatLng latLng) {
        this.title = title;
        this.adName = adName;
        this.latLng = latLng;
    }

    public String getTitle() {
        return title;
    }

    public String getAdName() {
        return adName;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
