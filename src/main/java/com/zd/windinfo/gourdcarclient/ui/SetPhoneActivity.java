/*
 * Shows the phone-setting screen. The only clicks it acts on are the two agreement links, each of
 * which opens WebViewActivity with a Bundle whose one entry is a "title" string.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.view.View;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivitySetPhoneBinding;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;

public class SetPhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in setLayout, which must run before initView registers the click listeners.
     */
    ActivitySetPhoneBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivitySetPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // All four views share this activity as their listener and are told apart by id in
        // onClick.
        binding.tvPact.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.setPhone.setOnClickListener(this);
        binding.codeGet.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onClick(View view) {
        // Each agreement case builds its own fresh Bundle, which differs only in its title text.
        // Ids without a case fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.tvPact:
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.tvPrivacy:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "隐私协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundle1);
                break;
            default:
                break;
        }
    }
}
