// Stand-in for the AMap search SDK's PoiSearch: finds places of the stand-in places file whose name, address or district contains the keyword, in the query's city, one page at a time, and answers on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        /** The stand-in places have no sub-places. */
        public void requireSubPois(boolean require) {
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1; page 0 is taken as the first page too. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        String city = cityName(query.city);
        int skip = Math.max(0, query.pageNum - 1) * query.pageSize;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            boolean inCity = city.isEmpty() || cityName(place.city).equals(city);
            boolean matches = place.name.contains(query.keyword) || place.address.contains(query.keyword)
                    || place.district.contains(query.keyword);
            if (inCity && matches && skip-- <= 0 && page.size() < query.pageSize) {
                page.add(new PoiItem(new LatLonPoint(place.lat, place.lng), place.name, place.address));
            }
        }
        PoiResult result = new PoiResult(page);
        OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** "北京市" and "北京" name the same city. */
    private static String cityName(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
