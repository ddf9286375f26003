/*
 * Lets the user pick a trip address and hands it back to the calling screen as an activity result.
 * Typed text, the keyboard search key and the city picker all lead to searchAddress, which starts
 * an asynchronous AMap POI query; onPoiSearched then replaces the list data with the hits. Tapping
 * a hit, or the saved home or company row from the login info, puts name, description, latitude
 * and longitude as string extras under "city", "city_desc", "lat" and "lng", sets RESULT_OK and
 * finishes. The city label's text is the shared state that every later typed search reads, so a
 * city chosen in the picker steers those searches.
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
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarclient.bean.SearchModel;
import com.zd.windinfo.gourdcarclient.databinding.ActivityAddressSelectBinding;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.ConstantUtils;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityAddressSelect extends BaseActivity implements PoiSearch.OnPoiSearchListener, View.OnClickListener {
    ActivityAddressSelectBinding binding;
    /**
     * City read from preferences at start. It is used only for the label and the opening search;
     * later searches read the label text instead.
     */
    private String city;
    /**
     * Stored district, with the same fallback as the city. It is used only as the keyword of the
     * opening search.
     */
    private String areas;
    private AdapterSearchList adapterSearchList;
    /**
     * Login info taken once in initView. When it is null, the home and company labels keep their
     * layout text and both shortcuts only show a prompt.
     */
    private LoginInfoBean infoBean;

    @Override
    protected void setLayout() {
        binding = ActivityAddressSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.lineCompany.setOnClickListener(this);
        binding.lineHome.setOnClickListener(this);
        binding.localCity.setOnClickListener(this);
        adapterSearchList = new AdapterSearchList(R.layout.adapter_search_item);
        binding.recyc.setLayoutManager(new LinearLayoutManager(this));
        binding.recyc.setAdapter(adapterSearchList);
        // Items are the SearchModel objects built in onPoiSearched. Coordinates are turned into
        // strings by concatenation, so 39.9 becomes "39.9" and the caller must parse them back.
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
        infoBean = getLoginInfo();
        if (infoBean != null) {
            // An empty saved address shows a prompt to set one instead of the address.
            if (TextUtils.isEmpty(infoBean.getHomeAddr())) {
                binding.tvHome.setText("设置家的地址");
            } else {
                binding.tvHome.setText(infoBean.getHomeAddr());
            }
            if (TextUtils.isEmpty(infoBean.getGonsiAddr())) {
                binding.tvCompany.setText("设置公司的地址");
            } else {
                binding.tvCompany.setText(infoBean.getGonsiAddr());
            }
        }
        // Both reads fall back to the same default, so when nothing is stored the opening search
        // uses the city name as its keyword as well.
        city = SPUtils.getInstance().getString(ConstantUtils.LOCAL_CITY, "北京市");
        areas = SPUtils.getInstance().getString(ConstantUtils.LOCAL_DISTRICT, "北京市");
        AppLog.e("搜索当前城市 " + city + "--- 当前区域 "+areas);
        binding.localCity.setText(city);
        binding.serchAddres.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box starts no search, so the list keeps its last results.
                if (TextUtils.isEmpty(editable)) return;
                // Each non-empty edit schedules its own search 300 ms later. The city label and
                // the live Editable are read when the task runs, so fast typing sends several
                // queries, each with the text as it stands at that moment.
                new Handler().postDelayed(() -> {
                    searchAddress(binding.localCity.getText().toString(), editable.toString().trim());
                }, 300);
            }
        });
        // Returning true consumes the search action; any other action returns false and gets the
        // default handling.
        binding.serchAddres.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 键盘搜索键
               String content =  binding.serchAddres.getText().toString().trim();
               if(TextUtils.isEmpty(content)){
                   MyToastUtils.showCenter("请输入搜索内容");
               }else {
                   searchAddress(binding.localCity.getText().toString(), content);
               }
                return true;
            }
            return false;
        });
        // Opening search: the stored district as the keyword inside the stored city.
        searchAddress(city, areas);
    }


    /**
     * 在指定城市内按关键字搜索 POI
     */
    private void searchAddress(String city, String keyword) {
        PoiSearch.Query poiQuery = new PoiSearch.Query(keyword, "", city);
        poiQuery.requireSubPois(true);
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiItem
        poiQuery.setPageNum(0);//设置查询页码
        // A new PoiSearch is made on each call and its results come back through onPoiSearched on
        // this activity. When searches overlap, the list shows whichever one completes last.
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        AppLog.e("搜索 " + city + "-- " + keyword);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Error codes and a null result are ignored and the previous list stays on screen. A
        // success with no hits empties the list.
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
                    // Converts the services-package point into the maps-package LatLng that
                    // SearchModel stores.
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
     * Required by the listener interface. No single-item lookup is started in this class.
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
                // A pick sets the city label, so later typed and keyboard searches run in that
                // city.
                CityPicker.from(this)
                        .enableAnimation(true)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                binding.localCity.setText(data.getName());
                                searchAddress(data.getProvince(), data.getName());
                            }
                            @Override
                            public void onLocate() {
                                // After one second, reports the city stored in preferences back to
                                // the picker as the located city.
                                new Handler().postDelayed(() -> {
                                    String city =  SPUtils.getInstance().getString(ConstantUtils.LOCAL_CITY);
                                    CityPicker.from(ActivityAddressSelect.this)
                                            .locateComplete(new LocatedCity(city, "", ""), 132);
                                }, 1000);
                            }
                            @Override
                            public void onCancel() { }
                        })
                        .show();
                break;
            case R.id.lineHome:// 选择家的地址
                // With no login info or no saved home address, shows a prompt and returns without
                // a result, so the screen stays open.
                if (infoBean == null || TextUtils.isEmpty(infoBean.getHomeAddr())) {
                    MyToastUtils.showCenter("请先在常用地址里设置");
                    return;
                }
                // 经纬度以逗号分隔
                String homeIp = infoBean.getHomeIp();
                // The saved value is expected as "lat,lng". For example, "39.9,116.4" gives lat
                // "39.9" and lng "116.4", passed on as strings just like the search results.
                String[] lagArray = homeIp.split(",");
                Intent homeIntent = new Intent();
                homeIntent.putExtra("city", infoBean.getHomeAddr());
                homeIntent.putExtra("city_desc", infoBean.getHomeAddr1());
                homeIntent.putExtra("lat", lagArray[0]);
                homeIntent.putExtra("lng", lagArray[1]);
                AppLog.e("lat==" + lagArray[0]);
                AppLog.e("lng==" + lagArray[1]);
                setResult(RESULT_OK, homeIntent);
                finish();
                break;
            case R.id.lineCompany:// 选择公司的地址
                // Same as the home case, but it reads the company name, description and
                // comma-separated coordinates.
                if (infoBean == null || TextUtils.isEmpty(infoBean.getGonsiAddr())) {
                    MyToastUtils.showCenter("请先在常用地址里设置");
                    return;
                }
                String companyIp = infoBean.getGonsiIp();
                String[] companyArr = companyIp.split(",");
                Intent companyIntent = new Intent();
                companyIntent.putExtra("city", infoBean.getGonsiAddr());
                companyIntent.putExtra("city_desc", infoBean.getGonsiAddr1());
                companyIntent.putExtra("lat", companyArr[0]);
                companyIntent.putExtra("lng", companyArr[1]);
                AppLog.e("lat==" + companyArr[0]);
                AppLog.e("lng==" + companyArr[1]);
                setResult(RESULT_OK, companyIntent);
                finish();
                break;
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
