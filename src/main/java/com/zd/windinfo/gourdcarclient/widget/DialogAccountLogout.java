/*
 * Centered confirmation popup for account cancellation. The confirm button forwards to the
 * registered listener, and the cancel button only dismisses the popup.
 */
package com.zd.windinfo.gourdcarclient.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.gourdcarclient.R;

/**
 * 描述： 注销账号
 **/
public class DialogAccountLogout extends CenterPopupView {

    /**
     * 注销回调
     */
    OnClickLogOutListener listener;

    public DialogAccountLogout(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        // Confirm does not dismiss the popup, so the listener must close it if needed. With no
        // listener set, the click does nothing.
        findViewById(R.id.confirm).setOnClickListener(v -> {

            if (listener != null)
                listener.logOut();


        });

        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());

    }


    /**
     * 注销
     *
     * @param listener
     */
    public void setOnClickLogOutListener(OnClickLogOutListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_logout;
    }


    public  interface OnClickLogOutListener {
        void logOut();
    }

}
