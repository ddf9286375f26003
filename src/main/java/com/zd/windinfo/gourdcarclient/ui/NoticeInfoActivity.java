/*
 * Shows an announcement's HTML body, passed in the launching intent under "content", in a WebView
 * with JavaScript on.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;

import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityNoticeInfoBinding;

/**
 * 公告详情
 */
public class NoticeInfoActivity extends BaseActivity {

    ActivityNoticeInfoBinding binding;

    private String content;

    @Override
    protected void setLayout() {
        binding=ActivityNoticeInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read during setLayout so the content is set before setUpView loads it. The intent must
        // carry extras, since getExtras() is dereferenced directly.
        content=getIntent().getExtras().getString("content");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.topImg.setOnClickLeftListener(this);
        // JavaScript is switched on before setUpView loads the content, so scripts in the HTML
        // run.
        binding.web.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void setUpView() {
        // A null base URL leaves relative links and images in the HTML with no host to resolve
        // against.
        binding.web.loadDataWithBaseURL(null, content,"text/html", "utf-8", null);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
