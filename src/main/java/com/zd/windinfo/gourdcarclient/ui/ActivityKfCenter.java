/*
 * Customer service screen: a tabbed pager of question categories plus a button that offers to dial
 * a support number. initView wires the listeners and requests the question list; setUpView
 * requests the phone number. Both requests are asynchronous. The list response builds the pager
 * adapter and links the tabs to it. The number is stored in phoneKf, which the button checks
 * before opening the call dialog.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.FragmentQuesionAdapters;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.QuestionListModel;
import com.zd.windinfo.gourdcarclient.databinding.ActivityKfCenterBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;
import com.zd.windinfo.gourdcarclient.widget.DialogShowKf;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityKfCenter extends BaseActivity implements View.OnClickListener {
    ActivityKfCenterBinding binding;
    private FragmentQuesionAdapters pagerAdapters;
    /**
     * Support number. It stays empty until the phone request returns code 0, so a tap made earlier
     * only shows a toast.
     */
    private String phoneKf;

    @Override
    protected void setLayout() {
        binding = ActivityKfCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.kfBack.setOnClickListener(this);
        binding.btnKf.setOnClickListener(this);
        getQuestList();

        binding.kfTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab and page listeners keep the tab strip and the pager on the same index in
                // both directions.
                binding.kfViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.kfViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Assumes a tab exists at every page index; the tabs come from the question list
                // response.
                binding.kfTab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setUpView() {
        getKfPhone();
    }



    // 获取客服号码
    private void getKfPhone() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PHONEKFGET), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("客服电话 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // Only a response with code 0 sets the number, taken from the "msg" field. Other
                // codes and failures leave it unset.
                if (jsonObject.optInt("code") == 0) {
                    phoneKf = jsonObject.optString("msg");
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    private void getQuestList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.QUESTIONLIST), UrlParams.buildGetWelPic(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("问题 列表 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    List<QuestionListModel> questlist = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    // A null or empty "data" array skips the loop, and the pager still gets an
                    // adapter with an empty list.
                    if (jsonArray != null && !jsonArray.toString().equals("[]")) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            TabLayout.Tab tab = binding.kfTab.newTab();
                            binding.kfTab.addTab(tab);
                            try {
                                // An element that fails to parse prints its stack trace and is
                                // left out of the list. The loop goes on with the next element.
                                QuestionListModel qcenterBean = JsonUtils.parse(jsonArray.getJSONObject(i).toString(), QuestionListModel.class);
                                questlist.add(qcenterBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    pagerAdapters = new FragmentQuesionAdapters(getSupportFragmentManager(), questlist);
                    binding.kfViewPager.setAdapter(pagerAdapters);
                    // setupWithViewPager links the tab strip to the pager, so the tabs follow the
                    // adapter's pages.
                    binding.kfTab.setupWithViewPager(binding.kfViewPager);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kf_back:
                finish();
                break;
            case R.id.btn_kf:
                // Guards the dial dialog against a number that has not arrived or was never
                // returned.
                if (TextUtils.isEmpty(phoneKf)) {
                    MyToastUtils.showCenter("暂无客服电话");
                    return;
                }
                showDialogCallPhone();
                break;
        }
    }

    private void showDialogCallPhone() {
        DialogShowKf dialogShowKf = new DialogShowKf(this);
        dialogShowKf.setPhoneTv(phoneKf);
        new XPopup.Builder(this).asCustom(dialogShowKf).show();
        // The callback opens the dialer with the number and then closes the dialog.
        dialogShowKf.setOnClickCallPhone(() -> {
            callPhone(phoneKf);
            dialogShowKf.dismiss();
        });
    }

    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the "tel:" number filled in. The user still has to
        // place the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
