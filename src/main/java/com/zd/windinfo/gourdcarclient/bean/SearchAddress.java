package com.zd.windinfo.gourdcarclient.bean;

/**
 * EventBus event with the address under the map's centre pin. log is the longitude.
 */
public class SearchAddress {

    private double lat;
    private double log;
    private String address;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLog() {
        return log;
    }

    public void setLog(double log) {
        this.log = log;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
