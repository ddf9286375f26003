/*
 * Shows the signed-in driver's coupons in a pull-to-refresh list. A tap on a child view inside an
 * item either sends the user back to the main screen or passes the chosen coupon to
 * PaySucessActivity. setLayout inflates the binding and reads the optional order id, initView
 * wires the adapter and click handler and starts the first load, and setUpView adds the refresh
 * gesture. getCouPonList is the only loader: it posts the request, turns the "rows" array into
 * CouPonListModel items and replaces the adapter data. orderId, shared by setLayout and the click
 * handler, decides which click path runs.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zd.windinfo.gourdcarclient.MainActivity;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.CouponAdapter;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.CouPonListModel;
import com.zd.windinfo.gourdcarclient.databinding.ActivityCouponListBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.ActivityManager;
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

/**
 * 优惠劵列表
 */
public class CouponListActivity extends BaseActivity {
    ActivityCouponListBinding binding;

    private CouponAdapter couponAdapter;
    private List<CouPonListModel> dataList;
    /**
     * -1 means no order was passed in; the click handler then sends the user home instead of
     * applying a coupon.
     */
    private int orderId = -1;

    @Override
    protected void setLayout() {
        binding = ActivityCouponListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 when the "id" key is absent, so extras without that key give
            // orderId 0 rather than -1, and the coupon-apply path is taken.
            orderId = getIntent().getExtras().getInt("id");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBack.setOnClickLeftListener(this);
        couponAdapter = new CouponAdapter(R.layout.adapter_coupon_item);
        binding.recyc.setLayoutManager(new LinearLayoutManager(this));
        binding.recyc.setAdapter(couponAdapter);

        // Fires for child views inside a row, not for the row itself.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (orderId == -1) {
                // Clears the activity stack before opening MainActivity, so MainActivity is left
                // as the only screen.
                ActivityManager.getAppManager().finishAllActivity();
                MyActivityUtil.jumpActivity(CouponListActivity.this, MainActivity.class);
            } else {
                CouPonListModel model = (CouPonListModel) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("offline", 2);
                // getJian() is turned into text by appending "", so the receiver gets "price" as a
                // String, not a number.
                bundle.putString("price", model.getDjCoupons().getJian() + "");
                bundle.putString("title", model.getDjCoupons().getName());
                bundle.putString("time", model.getDjCoupons().getEndTime());
                bundle.putInt("couId", model.getId());
                bundle.putInt("id", orderId);
                MyActivityUtil.jumpActivity(CouponListActivity.this, PaySucessActivity.class, bundle);
            }
        });
        // The progress dialog stays up until either callback of getCouPonList hides it.
        showProgressWaite(true);
        getCouPonList();
    }

    /**
     * 获取优惠劵列表
     */
    private void getCouPonList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COUPONLIST), UrlParams.buildCouPon(getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String msg) {
                AppLog.e("优惠劵列表 " + msg);
                JSONObject jsonObject = JsonUtils.pareJsonObject(msg);
                // A fresh list is built for each response, so a load replaces the shown items
                // instead of appending to them; on a non-zero code or a zero total the adapter
                // gets this empty list.
                dataList = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {
                    if (jsonObject.optInt("total") > 0) {
                        JSONArray jsonArray = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                // A row that fails to convert is logged and skipped, and the
                                // remaining rows still load.
                                CouPonListModel couPonListModel = JsonUtils.parse(jsonArray.getJSONObject(i).toString(), CouPonListModel.class);
                                dataList.add(couPonListModel);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Only a zero "total" installs the empty view; an error code shows the
                        // server message instead.
                        couponAdapter.setEmptyView(setEmpty());
                    }
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                couponAdapter.setNewData(dataList);
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    @Override
    protected void setUpView() {
        // The list is always fetched whole, so load-more is turned off.
        binding.refresh.setEnableLoadMore(false);
        // After a 1000 ms delay the list reloads and the refresh indicator closes at once, without
        // waiting for the network reply.
        binding.refresh.setOnRefreshListener(refreshLayout -> new Handler().postDelayed(() -> {
            getCouPonList();
            refreshLayout.finishRefresh();
        }, 1000));
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
