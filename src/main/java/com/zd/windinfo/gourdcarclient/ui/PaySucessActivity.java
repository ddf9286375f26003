/*
 * Settlement screen shown after payment. The intent's "offline" flag picks offline mode (1) or
 * online mode, and both post to the same ORDERSUCESS endpoint, revealing the top view on code 0.
 * Online mode first fills price, title and time from the intent, then sends the price and coupon
 * id along. Offline mode sends the order id alone. The back arrow only closes the screen, while
 * the review button opens the review screen for the order.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityPayOffLineBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 支付成功
 */
public class PaySucessActivity extends BaseActivity implements View.OnClickListener {

    ActivityPayOffLineBinding binding;

    /**
     * Kept so initView can read the online-only extras after setLayout.
     */
    private Bundle bundle;
    private int offLine;
    private int orderId;

    private int couPonId;


    @Override
    protected boolean isSetStatusBar() {
        // Initialises the status bar configuration before returning true, unlike the screens that
        // return false.
        statusBarConfig().init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding=ActivityPayOffLineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Bundle.getInt returns 0 for a missing key. An intent without "offline" therefore takes
        // the online branch, and a missing "couId" sends coupon 0.
        bundle=getIntent().getExtras();

        // 1 线下 其他 线上
        offLine=bundle.getInt("offline");
        orderId=bundle.getInt("id");
    }



    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.backImg.setOnClickListener(this);
        binding.complaint.setOnClickListener(this);

        if(offLine==1){

            // 线下支付
            binding.linetv.setVisibility(View.INVISIBLE);

            // Offline settlement sends only the order id; the price, title and time views are left
            // unfilled.
            showLine(orderId);
        }else{

            // 线上支付
            binding.linetv.setVisibility(View.VISIBLE);

            String price=bundle.getString("price");
            String title=bundle.getString("title");
            String time=bundle.getString("time");
            couPonId=bundle.getInt("couId");

            binding.itemPrice.setText(price);
            binding.itemTitle.setText(title);
            binding.itemTime.setText(time);

            // The displayed price string is sent unchanged as the amount, together with couPonId.
            showCouPon(price);

        }
    }

    private void showCouPon(String money) {

        // Unlike showLine, this request carries the amount and the coupon id as well as the order
        // id.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERSUCESS), UrlParams.buildWanCou(orderId,money,couPonId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                AppLog.e("优惠劵支付 "+result);

                JSONObject jsonObject=JsonUtils.pareJsonObject(result);
                if(jsonObject.optInt("code")==0){

                    // The top view appears only after the server returns code 0. A network failure
                    // leaves it hidden and shows a message.
                    binding.top.setVisibility(View.VISIBLE);
                }else{
                    // A non-zero code shows the server's msg and leaves the top view hidden.
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                MyToastUtils.showCenter("结算失败");
            }
        });
    }

    private void showLine(int orderId) {

        // Posts to the same ORDERSUCESS endpoint as showCouPon, with parameters built from the
        // order id alone.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERSUCESS), UrlParams.buildWan(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                AppLog.e("线下支付 "+result);

                JSONObject jsonObject=JsonUtils.pareJsonObject(result);
                if(jsonObject.optInt("code")==0){

                    // As on the online path, the top view is shown only on code 0, and a network
                    // failure shows a message.
                    binding.top.setVisibility(View.VISIBLE);

                }else{
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }

            }

            @Override
            public void onFilure(Call call) {
                MyToastUtils.showCenter("结算失败");
            }
        });
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.backImg:

                finish();
                break;

            case R.id.complaint:

                Bundle bundle=new Bundle();
                // Passes the order under "id", the key the review screen reads in setLayout.
                bundle.putInt("id",orderId);

                MyActivityUtil.jumpActivityFinish(this,OrderComPlaintActivity.class,bundle);
                break;

        }
    }
}
