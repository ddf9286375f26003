// Stand-in for the AMap location SDK's AMapLocation: a position fix with the city, district and address of the nearest stand-in place.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final String city;
    private final String district;
    private final String address;

    AMapLocation(double latitude, double longitude, String city, String district, String address) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /** 0, as every fix here is made from a known position (see getErrorInfo). */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }
}
