package com.zd.windinfo.gourdcarclient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.databinding.WidgetDialogLoadingBinding;

public class DialogLoading extends Dialog {

    WidgetDialogLoadingBinding binding;

    public DialogLoading(@NonNull Context context) {

        // DialogLoad style; the dim flag is cleared after the content is set.
        super(context, R.style.DialogLoad);
        binding = WidgetDialogLoadingBinding.inflate(getLayoutInflater());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Clearing the dim flag leaves the screen behind the loading dialog undarkened.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * binding exists from the constructor, so the title can be set before show. A null or empty
     * title keeps the layout's text.
     */
    public void setTitle(String title) {

        if (!TextUtils.isEmpty(title)) {

            binding.title.setText(title);

        }

    }
}
