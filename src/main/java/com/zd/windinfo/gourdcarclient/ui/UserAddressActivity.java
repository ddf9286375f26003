/*
 * Shows the signed-in user's saved home and company addresses and lets them replace either one
 * through the ActivityAddressSelectTwo picker. setUpView fills the two labels from getLoginInfo. A
 * tap on either address row opens the picker with request code 10 or 11. onActivityResult reads
 * the picked place, updates the matching label right away and passes it to setAddress. setAddress
 * and deleteAddress both post three fields plus the user id to the user-info update endpoint, then
 * call getDriverInfoNet once the server answers with code 0. Each request shows a progress dialog,
 * and both callbacks dismiss it.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarclient.databinding.ActivityUserAddressBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class UserAddressActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated in setLayout; every label and click target in this class is reached through it, so
     * it must exist before initView wires the listeners.
     */
    ActivityUserAddressBinding binding;
    /**
     * The two request codes tell onActivityResult which address the picker result belongs to, so
     * they must differ from each other.
     */
    private final int REQUEST_HOME = 10;
    private final int REQUEST_COMPANY = 11;

    @Override
    protected void setLayout() {
        binding = ActivityUserAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBack.setOnClickLeftListener(this);
        binding.deleteIco.setOnClickListener(this);
        binding.deleteComPlait.setOnClickListener(this);
        binding.lineComplant.setOnClickListener(this);
        binding.lineHome.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        // When no login info is available, both labels keep whatever text the layout gave them.
        LoginInfoBean loginInfoBean = getLoginInfo();
        if (loginInfoBean != null) {
            // A null or empty saved address shows a prompt to set it instead of a blank label; the
            // company label below follows the same rule.
            if (TextUtils.isEmpty(loginInfoBean.getHomeAddr())) {
                binding.tvHome.setText("设置家的地址");
            } else {
                binding.tvHome.setText(loginInfoBean.getHomeAddr());
            }
            if (TextUtils.isEmpty(loginInfoBean.getGonsiAddr())) {
                binding.tvCompany.setText("设置公司的地址");
            } else {
                binding.tvCompany.setText(loginInfoBean.getGonsiAddr());
            }
            AppLog.e("家 " + loginInfoBean.getHomeAddr() + " 公司 " + loginInfoBean.getGonsiAddr());
        }
    }

    @Override
    public void onClick(View view) {
        // Two views map to each address, the icon and its row, and both open the same picker with
        // the same request code.
        switch (view.getId()) {
            case R.id.deleteIco:
            case R.id.lineHome:
                //选择地址界面
                MyActivityUtil.jumpActivityForResult(this, ActivityAddressSelectTwo.class, REQUEST_HOME);
                break;
            case R.id.deleteComPlait:
            case R.id.lineComplant:
                MyActivityUtil.jumpActivityForResult(this, ActivityAddressSelectTwo.class, REQUEST_COMPANY);
                break;
            default:
        }
    }

    /**
     * 删除地址
     */
    private void deleteAddress(int code) {
        // A code of 0 clears the home fields and any other value clears the company fields; it
        // sends the same keys as setAddress, but with empty strings.
        showProgressWaite(true);
        Map<String, String> params = new HashMap<>();
        if (code == 0) {
            params.put("homeAddr", "");
            params.put("homeAddr1", "");
            params.put("homeIp", "");
        } else {
            params.put("gonsiAddr", "");
            params.put("gonsiAddr1", "");
            params.put("gonsiIp", "");
        }
        // The user id goes out as a string, for example 42 becomes "42", and tells the server
        // whose record to change.
        params.put("id", "" + getDriverId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATAUSERINFO), params, new ResultListener() {
            @Override
            public void onSucess(Call call, String info) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(info);
                // A response code of 0 means success; any other code leaves the label alone and
                // shows the server's "msg" text.
                if (jsonObject.optInt("code") == 0) {
                    MyToastUtils.showCenter("操作成功");
                    if (code == 0) {
                        binding.tvHome.setText("");
                    } else {
                        binding.tvCompany.setText("");
                    }
                    //重新获取用户信息
                    getDriverInfoNet();
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                // Called after either branch, and onFilure does the same, so the dialog closes on
                // a parsed reply and on a network failure alike.
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with a non-null Intent is handled; a cancelled picker leaves both
        // labels and the server record untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String address = data.getStringExtra("city");
            String addressDetail = data.getStringExtra("city_desc");
            String lat = data.getStringExtra("lat");
            String lng = data.getStringExtra("lng");

            AppLog.e(" 返回 " + address + "\n" + addressDetail + "\n--维度 " + lat + "--- 经度 " + lng);
            switch (requestCode) {
                case REQUEST_HOME://家的位置
                    binding.tvHome.setText(address + addressDetail);
                    // The label shows city and detail joined with no separator, and the
                    // coordinates are sent as one "lat,lng" string, so lat "30.5" and lng "114.3"
                    // become "30.5,114.3".
                    setAddress(0, address, addressDetail, lat + "," + lng);
                    break;
                case REQUEST_COMPANY://公司位置
                    binding.tvCompany.setText(address + addressDetail);
                    setAddress(1, address, addressDetail, lat + "," + lng);
                    break;
                default:
            }
        }
    }

    /**
     * 设置地址
     *
     * @param i:0 家  1 公司
     */
    private void setAddress(int i, String address, String addressDetail, String lat) {
        showProgressWaite(true);
        Map<String, String> params = new HashMap<>();
        // An i of 0 writes the home keys and any other value writes the company keys; the fourth
        // argument holds the combined "lat,lng" text, not only a latitude.
        if (i == 0) {
            params.put("homeAddr", address);
            params.put("homeAddr1", addressDetail);
            params.put("homeIp", lat);
        } else {
            params.put("gonsiAddr", address);
            params.put("gonsiAddr1", addressDetail);
            params.put("gonsiIp", lat);
        }
        params.put("id", "" + getDriverId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATAUSERINFO), params, new ResultListener() {
            @Override
            public void onSucess(Call call, String info) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(info);
                // The label was already changed in onActivityResult; when the code is not 0, it
                // keeps the new text and only the server message is shown.
                if (jsonObject.optInt("code") == 0) {
                    //重新获取用户信息
                    getDriverInfoNet();
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }
}
