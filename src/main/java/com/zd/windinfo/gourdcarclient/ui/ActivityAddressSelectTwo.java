/*
 * Keyword address search that returns the chosen hit to the caller as an activity result. Typing,
 * the keyboard search key and the city picker all call searchAddress, which runs an asynchronous
 * AMap POI query. onPoiSearched replaces the list data, and tapping an item returns "city",
 * "city_desc", "lat" and "lng" string extras with RESULT_OK before finishing. It has no saved home
 * or company shortcuts and keeps no city or district fields; the city label's text is the only
 * state that later searches read.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.SPUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.AdapterSearchList;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.SearchModel;
import com.zd.windinfo.gourdcarclient.databinding.ActivityAddressSelectTwoBinding;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.ConstantUtils;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityAddressSelectTwo extends BaseActivity implements PoiSearch.OnPoiSearchListener, View.OnClickListener {
    ActivityAddressSelectTwoBinding binding;
    private AdapterSearchList adapterSearchList;

    @Override
    protected void setLayout() {
        binding = ActivityAddressSelectTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.localCity.setOnClickListener(this);
        adapterSearchList = new AdapterSearchList(R.layout.adapter_search_item);
        binding.recyc.setLayoutManager(new LinearLayoutManager(this));
        binding.recyc.setAdapter(adapterSearchList);
        // Latitude and longitude go back as strings made by concatenation, for example 31.2
        // becomes "31.2".
        adapterSearchList.setOnItemClickListener((adapter, view, position) -> {
            SearchModel model = (SearchModel) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("city", model.getTitle());
            intent.putExtra("city_desc", model.getAdName());
            intent.putExtra("lat", model.getLatLng().latitude + "");
            intent.putExtra("lng", model.getLatLng().longitude + "");
            AppLog.e("lat==" + model.getLatLng().latitude);
            AppLog.e("lng==" + model.getLatLng().longitude);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.selectAddresTitle.setOnClickLeftListener(this);

        // The city falls back to a default when nothing is stored. The district has no default
        // here, so the opening keyword depends on what SPUtils returns for a missing key.
        String scLocalCity = SPUtils.getInstance().getString(ConstantUtils.LOCAL_CITY, "北京市");
        String scLocalDistrict = SPUtils.getInstance().getString(ConstantUtils.LOCAL_DISTRICT);
        AppLog.e("搜索当前城市  acTwo " + scLocalCity + "--- 当前区域 " + scLocalDistrict);
        // Later typed and keyboard searches read this label, not the preference, so a city chosen
        // in the picker takes effect for them.
        binding.localCity.setText(scLocalCity);
        binding.serchAddres.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box starts no search and leaves the current results in place.
                if (TextUtils.isEmpty(editable)) return;
                // Each non-empty edit schedules a separate search 300 ms later. The label and the
                // live Editable are read when the task runs, so quick typing can send several
                // queries.
                new Handler().postDelayed(() -> {
                    searchAddress(binding.localCity.getText().toString(), editable.toString().trim());
                }, 300);
            }
        });
        // Consumes only the search action. Empty input shows a prompt instead of querying.
        binding.serchAddres.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 键盘搜索键
                String content = binding.serchAddres.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    MyToastUtils.showCenter("请输入搜索内容");
                } else {
                    searchAddress(binding.localCity.getText().toString(), content);
                }
                return true;
            }
            return false;
        });
        // Opening search uses the stored district as the keyword within the stored city.
        searchAddress(scLocalCity, scLocalDistrict);
    }

    /**
     * 在指定城市内按关键字搜索 POI
     */
    private void searchAddress(String city, String keyword) {
        PoiSearch.Query poiQuery = new PoiSearch.Query(keyword, "", city);
        poiQuery.requireSubPois(true);
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiItem
        poiQuery.setPageNum(0);//设置查询页码
        // Each call makes a new PoiSearch that reports to this activity. Overlapping searches each
        // replace the list, so the last to finish is shown.
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        AppLog.e("搜索 " + city + "-- " + keyword);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Failures and a null result leave the list unchanged. A successful empty result clears
        // it.
        if (i == AMapException.CODE_AMAP_SUCCESS) {// 搜索 结果处理
            if (poiResult != null) {
                ArrayList<PoiItem> bean = poiResult.getPois();
                List<SearchModel> addressLis = new ArrayList<>();
                for (int index = 0; index < bean.size(); index++) {
                    // 存储每个的 名称、地址、经纬度
                    PoiItem poiItem = bean.get(index);
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    String title = poiItem.getTitle();
                    String adName = poiItem.getSnippet();
                    // Converts the services-package point into the maps-package LatLng kept in
                    // SearchModel.
                    LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                    SearchModel addressBean = new SearchModel(title, adName, latLng);
                    addressLis.add(addressBean);
                }
                // 重置数据源
                adapterSearchList.setNewData(addressLis);
            }
        }
    }

    /**
     * Required by the listener interface. No single-item lookup is started here.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.local_city:// 打开城市选择器
                final List<HotCity> hotCities = new ArrayList<>();
                hotCities.add(new HotCity("北京", "北京", "101010100"));
                hotCities.add(new HotCity("上海", "上海", "101020100"));
                hotCities.add(new HotCity("广州", "广东", "101280101"));
                hotCities.add(new HotCity("深圳", "广东", "101280601"));
                CityPicker.from(this)
                        .enableAnimation(true)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // Updates the label that later searches use as their city.
                                binding.localCity.setText(data.getName());
                                searchAddress(data.getProvince(), data.getName());
                            }

                            @Override
                            public void onLocate() {
                                // One second after the locate request, passes the stored city back
                                // to the picker as its located city.
                                new Handler().postDelayed(() -> {
                                    String city = SPUtils.getInstance().getString(ConstantUtils.LOCAL_CITY);
                                    CityPicker.from(ActivityAddressSelectTwo.this)
                                            .locateComplete(new LocatedCity(city, "", ""), 132);
                                }, 1000);
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
