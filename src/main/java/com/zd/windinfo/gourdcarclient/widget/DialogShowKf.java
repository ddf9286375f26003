/*
 * Bottom popup whose call button also shows the customer-service number. Pressing it calls the
 * listener, and cancel dismisses the popup.
 */
package com.zd.windinfo.gourdcarclient.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zd.windinfo.gourdcarclient.R;

public class DialogShowKf extends BottomPopupView {

    private String phoneNum;

    onClickCallPhone clickCallPhone;

    public DialogShowKf(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The dialogCall view is both the button and the label. Its text is built from phoneNum
        // during creation, so setPhoneTv must run before the first show.
        findViewById(R.id.dialogCall).setOnClickListener(v -> {

            if (clickCallPhone != null)
                clickCallPhone.callPhone();
        });

        findViewById(R.id.dialogCancel).setOnClickListener(v -> dismiss());

        ((TextView) findViewById(R.id.dialogCall)).setText("客服：" + phoneNum);

    }

    /**
     * Only stored here; the number reaches the screen when onCreate runs.
     */
    public void setPhoneTv(String phone) {
        this.phoneNum = phone;
    }


    public void setOnClickCallPhone(onClickCallPhone call) {
        this.clickCallPhone = call;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_kf;
    }

    public interface onClickCallPhone {
        void callPhone();

    }

}
