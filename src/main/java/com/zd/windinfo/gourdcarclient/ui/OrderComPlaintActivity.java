/*
 * Collects a passenger's review of a finished order: a star rating plus any of six fixed tags,
 * chosen in a three-column grid, posted with the order id read from the intent. The rating bar
 * keeps ratingCount current, and the grid toggles each tag's selected flag in place. The commit
 * button reads both. A code-0 reply asks the activity manager to finish the driving and
 * payment-success screens and then opens the order-end screen. The complaint link instead opens a
 * complaint picker for the same order.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.PublishAdapter;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.PublishBean;
import com.zd.windinfo.gourdcarclient.databinding.ActivityOrderComPlaintBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.order.DrivingActivity;
import com.zd.windinfo.gourdcarclient.order.OrderEndActivity;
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

import org.json.JSONObject;

/**
 *  订单完成后评价
 */
public class OrderComPlaintActivity extends BaseActivity implements View.OnClickListener {

    ActivityOrderComPlaintBinding binding;
    /**
     * The array's order fixes the grid layout: with three columns, the six tags fill two rows.
     */
    public static final String[] titles=new String[]{

        "开车平稳安全","路线熟悉","态度亲切友好","服务专业",
            "就位迅速及时","着装整洁得体"
    };
    private PublishAdapter publishAdapter;
    private int orderId;
    /**
     * Stays 0 until the rating bar reports a change, and 0 blocks submission.
     */
    private int ratingCount=0;


    @Override
    protected void setLayout() {
        binding=ActivityOrderComPlaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        orderId=getIntent().getExtras().getInt("id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.topImg.setOnClickLeftListener(this);
        binding.tvTs.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);

        publishAdapter=new PublishAdapter(R.layout.adapter_item_publish);
        binding.pjRv.setLayoutManager(new GridLayoutManager(this,3));
        binding.pjRv.setAdapter(publishAdapter);

        List<PublishBean> data=new ArrayList<>();
        for (int i=0;i<titles.length;i++){
            PublishBean publishBean=new PublishBean();
            publishBean.setName(titles[i]);
            data.add(publishBean);
        }

        publishAdapter.setNewData(data);

        // Flips the tapped tag in the adapter's own list, so the commit handler later sees the
        // change. notifyDataSetChanged redraws every cell, not just the tapped one.
        publishAdapter.setOnItemClickListener((adapter, view, position) -> {
            PublishBean publishBean=publishAdapter.getData().get(position);
            if(publishBean.isSelect()){
                publishBean.setSelect(false);
            }else{
                publishBean.setSelect(true);
            }

            publishAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void setUpView() {

        // The float rating is cast down, so 3.5 stars is sent as 3. Half a star becomes 0, which
        // the submit check treats as no rating.
        binding.rating.setOnRatingBarChangeListener((ratingBar, v, b) -> ratingCount= (int) v);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btn_commit:
                // 提交评论
                if(ratingCount==0){
                    MyToastUtils.showCenter("请给司机打分");
                    return;
                }

                // Joins the selected tag names, each followed by a comma. Picking 路线熟悉 and 服务专业
                // gives "路线熟悉,服务专业,", and picking none sends an empty string.
                StringBuffer stringBuffer=new StringBuffer();
                List<PublishBean> pubData=publishAdapter.getData();
                for (int i=0;i<pubData.size();i++){
                    PublishBean publishBean=pubData.get(i);
                    if(publishBean.isSelect()){
                        stringBuffer.append(publishBean.getName()+",");
                    }
                }

                String content=stringBuffer.toString();
                // The wait dialog is dismissed in both the success and the failure callback.
                showProgressWaite(true);
                sendPostComplaint(content,ratingCount,orderId);

                break;
            case R.id.tvTs:

                Bundle bundle=new Bundle();
                // The order goes under the key "orderId" here, not "id" as in the other bundles
                // this screen builds.
                bundle.putInt("orderId",orderId);

                MyActivityUtil.jumpActivity(this, ComplaintSelectActivity.class,bundle);

                break;
        }
    }

    private void sendPostComplaint(String content, int rating,int orderId) {

        AppLog.e("评价 "+content);
        // The rating and tag string go out with the orderId parameter, which is the same value as
        // the field.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERPINLUN), UrlParams.buildAddPl(orderId, rating,content), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                AppLog.e("添加评论 "+result);

                JSONObject jsonObject=JsonUtils.pareJsonObject(result);
                if(jsonObject.optInt("code")==0){

                    Bundle bundle=new Bundle();
                    bundle.putInt("id", orderId);

                    // Both finish calls happen before the jump, so they are requested only after
                    // the server has accepted the review.
                    ActivityManager.getAppManager().finishActivity(DrivingActivity.class);
                    ActivityManager.getAppManager().finishActivity(PaySucessActivity.class);

                    MyActivityUtil.jumpActivityFinish(OrderComPlaintActivity.this, OrderEndActivity.class,bundle);
                }else{
                    // On a non-zero code the server's msg is shown and the user stays here to
                    // retry.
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


    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
