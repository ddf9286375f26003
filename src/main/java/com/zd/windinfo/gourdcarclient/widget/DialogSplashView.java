/*
 * Dialog asking the user to accept the service and privacy agreements. Its binding is inflated in
 * onCreate, so the views exist only once the dialog is shown. The agree and cancel buttons go to
 * the listener, and the two agreement links open WebViewActivity with a title extra.
 */
package com.zd.windinfo.gourdcarclient.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.databinding.DialogSplashViewBinding;
import com.zd.windinfo.gourdcarclient.ui.WebViewActivity;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;

/**
 * 同意协议
 */
public class DialogSplashView extends Dialog {

    DialogSplashViewBinding binding;
    onAgreeListener listener;
    private Context mContext;

    public DialogSplashView(@NonNull Context context) {
        super(context, R.style.custom_dialog2);
        // The context is kept because the agreement links cast it to Activity to start
        // WebViewActivity, so an Activity must be passed here.
        mContext = context;
    }

    public DialogSplashView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSplashViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Neither button dismisses the dialog, so the listener must close it. Without a listener,
        // both clicks do nothing.
        binding.btnCancel.setOnClickListener(v -> {
            if (listener != null)
                listener.onDismiss();
        });

        binding.btnYes.setOnClickListener(v -> {

            if (listener != null)
                listener.onAgree();
        });

        binding.userXiy.setOnClickListener(v -> {

            // Only the title extra differs between the two links; WebViewActivity receives it
            // through the bundle.
            Bundle bundle = new Bundle();
            bundle.putString("title", "服务协议");

            MyActivityUtil.jumpActivity((Activity) mContext, WebViewActivity.class, bundle);


        });

        binding.yinXiy.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私协议");

            MyActivityUtil.jumpActivity((Activity) mContext, WebViewActivity.class, bundle);

        });


    }

    public void setonAgreeListener(onAgreeListener listener) {
        this.listener = listener;
    }


    public interface onAgreeListener {
        void onAgree();

        void onDismiss();
    }
}
