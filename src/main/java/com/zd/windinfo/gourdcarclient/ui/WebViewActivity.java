/*
 * Shows an HTML text page whose content the server returns for the title passed in the launching
 * Intent. initView reads the "title" extra, shows it in the header and enables JavaScript in the
 * WebView. setUpView shows a progress dialog and, 500 ms later, calls loadContent with that title.
 * loadContent posts the title to the agreement-info endpoint and renders the returned data.content
 * HTML.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.os.Handler;

import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityWebViewBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {

    ActivityWebViewBinding binding;
    private String title;

    @Override
    protected void setLayout() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webTitle.setOnClickLeftListener(this);
        // The launching Intent must carry extras with a "title" entry; the value serves both as
        // the header text and as the lookup key sent to the server.
        title = getIntent().getExtras().getString("title");
        binding.webTitle.setImageTitle(title);
    }

    @Override
    protected void setUpView() {
        showProgressWaite(true);
        // The no-argument Handler binds to the calling thread's looper; here that is the main
        // thread, so loadContent starts there after 500 ms.
        new Handler().postDelayed(() -> {
            loadContent(title);
        }, 500);
    }

    private void loadContent(String text) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DJXIEYIINFO), UrlParams.buildXieYi(text), new ResultListener() {
            @Override
            public void onSucess(Call call, String info) {
                AppLog.e("协议信息 " + info);
                dissProgressWaite();
                // The dialog is dismissed before parsing, so it closes even when the reply has no
                // "data" text and the page stays empty.
                if (!info.contains("data")) return;
                JSONObject jsonObject = JsonUtils.pareJsonObject(info);
                if (jsonObject.optInt("code") == 0) {
                    String content = jsonObject.optJSONObject("data").optString("content");
                    // A null base URL with the "text/html" type and "UTF-8" encoding renders the
                    // server's HTML string directly.
                    binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }
}
