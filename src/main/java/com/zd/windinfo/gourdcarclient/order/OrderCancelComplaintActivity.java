/*
 * Lets the passenger file a complaint against the driver over a cancelled order, by picking one of
 * two fixed reasons and optionally adding text. The radio group sets selectDesc; the submit button
 * checks it and posts the reason with the order id. A success response closes the screen.
 */
package com.zd.windinfo.gourdcarclient.order;

import android.os.Bundle;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityOrderCancelComplaintBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class OrderCancelComplaintActivity extends BaseActivity implements View.OnClickListener {
    ActivityOrderCancelComplaintBinding binding;
    /**
     * Indices must match the mapping in setUpView, where driverCancel is 0 and driverNo is 1. The
     * chosen text itself is sent, not its index.
     */
    private final String[] titles = new String[]{"司机未沟通自主取消订单", "司机无法及时达到，又未与乘客沟通"};
    /**
     * -1 means no reason has been picked yet, and submitting is blocked.
     */
    private int selectDesc = -1;
    private String ortherDesc;
    private int orderId;

    @Override
    protected void setLayout() {
        binding = ActivityOrderCancelComplaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requires extras on the intent; a missing "id" yields 0.
        orderId = getIntent().getExtras().getInt("id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.commint.setOnClickListener(this);
        binding.titleBack.setOnClickLeftListener(this);
    }

    @Override
    protected void setUpView() {
        // Any other checked id leaves selectDesc as it was.
        binding.group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.driverCancel:
                    selectDesc = 0;
                    break;
                case R.id.driverNo:
                    selectDesc = 1;
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commint:
                // The free text is read at submit time and may be empty.
                ortherDesc = binding.ortherDesc.getText().toString();
                if (selectDesc == -1) {
                    MyToastUtils.showCenter("请选择投诉理由");
                    return;
                }
                showProgressWaite(true);
                sendPostComplain();
                break;
        }
    }

    private void sendPostComplain() {
        // The driver id comes from getDriverId; "[]" is passed as the last argument unchanged.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMPLAINTADD),
                UrlParams.buildOrderComplaint(getDriverId(), orderId, titles[selectDesc], ortherDesc, "[]"),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("投诉  " + result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        // On code 0 a toast shows and the screen closes; otherwise the server's
                        // msg is shown and the user can submit again.
                        if (object.optInt("code") == 0) {
                            MyToastUtils.showCenter("操作成功");
                            finish();
                        } else {
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
