/*
 * Lists the user's complaints fetched from the server and opens a detail screen for the tapped
 * one. setUpView configures pull-to-refresh, the adapter and the item click, then shows a progress
 * indicator and calls loadList once; each pull-down calls loadList again after 500 ms. Every
 * response builds a fresh list, so a refresh replaces rows instead of appending them. Tapping an
 * item serializes it with GsonUtils and hands it to ComplaintDetalisActivity under key "data".
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.ComplaintAdapter;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.MyComplaint;
import com.zd.windinfo.gourdcarclient.databinding.ActivityComplaintBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintListActivity extends BaseActivity {
    ActivityComplaintBinding binding;
    private ComplaintAdapter complaintAdapter;
    private List<MyComplaint> dataList;
    @Override
    protected void setLayout() {
        binding = ActivityComplaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
    @Override
    protected void initView(Bundle bundle) {
        binding.titleBack.setOnClickLeftListener(this);
    }
    @Override
    protected void setUpView() {
        // Only pull-to-refresh is used; there is no load-more paging.
        binding.refresh.setEnableLoadMore(false);
        // finishRefresh is called right after loadList starts, not when its response arrives, so
        // the refresh header closes before the list is replaced.
        binding.refresh.setOnRefreshListener(refreshLayout -> new Handler().postDelayed(() -> {
            loadList();
            refreshLayout.finishRefresh();
        }, 500));
        complaintAdapter = new ComplaintAdapter(R.layout.adapter_complaint_item);
        binding.recyc.setLayoutManager(new LinearLayoutManager(this));
        binding.recyc.setAdapter(complaintAdapter);
        // The whole model is passed as JSON, so the detail screen needs no second request.
        complaintAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyComplaint model = (MyComplaint) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("data", GsonUtils.toJson(model));
            MyActivityUtil.jumpActivity(ComplaintListActivity.this,ComplaintDetalisActivity.class,bundle);
        });
        showProgressWaite(true);
        loadList();
    }
    private void loadList(){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MYCOMPLAINTLIST),
                UrlParams.buildGetComPlaint(getDriverId()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("投诉列表 "+result);
                        // A new list is created on every response and handed to the adapter at the
                        // end in all cases, so an error code also leaves the list empty.
                        dataList =new ArrayList<>();
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        if(object.optInt("code")==0){
                            // total decides between parsing rows and showing the empty view; a row
                            // that cannot be read as JSON is skipped while the rest are still
                            // added.
                            int total = object.optInt("total");
                            if(total>0){
                                JSONArray array = object.optJSONArray("rows");
                                for (int i=0;i<array.length();i++){
                                    try {
                                        MyComplaint myComplaint = JsonUtils.parse(array.getJSONObject(i).toString(),MyComplaint.class);
                                        dataList.add(myComplaint);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else{
                                complaintAdapter.setEmptyView(setEmpty());
                            }
                        }else{
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                        complaintAdapter.setNewData(dataList);
                        dissProgressWaite();
                    }
                    @Override
                    public void onFilure(Call call) {
                        // A failed request only dismisses the progress indicator and leaves the
                        // list already shown unchanged.
                        dissProgressWaite();
                    }
                });
    }
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
