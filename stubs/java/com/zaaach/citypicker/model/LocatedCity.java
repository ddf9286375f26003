// Stand-in for CityPicker's LocatedCity (not served here): the city the app reports as located.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
