/*
 * Shows a question's title from the starting Bundle and renders its "content" string as HTML in a
 * WebView with JavaScript enabled.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;

import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityQuestionDeatilsBinding;

public class ActivityQuestionDestail extends BaseActivity {

    ActivityQuestionDeatilsBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityQuestionDeatilsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extras are read here rather than in initView, and initView depends on content having
        // been set by this point.
        Bundle bundle = getIntent().getExtras();
        quse = bundle.getString("title");
        content = bundle.getString("content");
        binding.questionDes.setText(quse);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.quesTitle.setOnClickLeftListener(this);
        // 支持js
        binding.web.getSettings().setJavaScriptEnabled(true);

        // 加载数据
        binding.web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

    }

    /**
     * Both values come from the "title" and "content" extras. Either is null when its key is
     * absent.
     */
    private String quse;
    private String content;

    @Override
    protected void setUpView() {

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
