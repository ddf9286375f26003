// Stand-in helper (no AMap class): the places file that the stand-in searches, geocoder and location client answer from, instead of AMap's servers.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Places {

    public static final class Place {
        public final String name;
        public final String address;
        public final String township;
        public final String district;
        public final String city;
        public final double lat;
        public final double lng;

        Place(JSONObject o) {
            name = o.optString("name");
            address = o.optString("address");
            township = o.optString("township");
            district = o.optString("district");
            city = o.optString("city");
            lat = o.optDouble("lat");
            lng = o.optDouble("lng");
        }

        /** Like "北京市东城区东华门街道天安门". */
        public String formatAddress() {
            return city + district + township + name;
        }
    }

    private static List<Place> places;

    public static synchronized List<Place> all() {
        if (places == null) {
            try (InputStream in = Places.class.getResourceAsStream("/com/amap/api/services/places.json")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                List<Place> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(new Place(array.getJSONObject(i)));
                }
                places = list;
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("places.json", e);
            }
        }
        return places;
    }

    /**
     * Answers from the bundled list rather than a server, so any point gets the closest entry
     * however far away it lies; the result is null only when the file lists no place.
     */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        for (Place place : all()) {
            if (best == null || distance(lat, lng, place.lat, place.lng) < distance(lat, lng, best.lat, best.lng)) {
                best = place;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
