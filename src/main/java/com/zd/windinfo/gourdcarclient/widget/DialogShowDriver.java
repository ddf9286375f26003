/*
 * Bottom popup with two call actions and a cancel button. The actions are forwarded to the
 * registered onClickCallPhone, and only cancel dismisses the popup.
 */
package com.zd.windinfo.gourdcarclient.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zd.windinfo.gourdcarclient.R;

public class DialogShowDriver extends BottomPopupView {

    onClickCallPhone clickCallPhone;

    public DialogShowDriver(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.dialogCancel).setOnClickListener(v -> dismiss());

        // Neither call action closes the popup, and each is ignored when no listener is set.
        findViewById(R.id.dialogCall).setOnClickListener(v -> {

            if (clickCallPhone != null)
                clickCallPhone.callPhone110();
        });

        findViewById(R.id.dialogContact).setOnClickListener(v -> {
            if (clickCallPhone != null)
                clickCallPhone.callContact();
        });

    }

    public void setOnClickCallPhone(onClickCallPhone call) {
        this.clickCallPhone = call;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_driver;
    }


    public interface onClickCallPhone {

        void callPhone110();

        void callContact();

    }

}
