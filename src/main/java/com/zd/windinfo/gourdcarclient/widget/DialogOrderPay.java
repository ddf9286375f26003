/*
 * Bottom popup offering two ways to pay for an order. Each choice calls the matching listener
 * method and then closes the popup, while the close button dismisses it with no callback.
 */
package com.zd.windinfo.gourdcarclient.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zd.windinfo.gourdcarclient.R;

public class DialogOrderPay extends BottomPopupView {

    OnOrderPayListener listener;

    public DialogOrderPay(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.dialogClose).setOnClickListener(v -> dismiss());

        findViewById(R.id.dialogPayOffline).setOnClickListener(v -> {
            // dismiss sits inside the null check, so with no listener set this button does nothing
            // and the popup stays open; the same holds for the discount button.
            if (listener != null) {
                listener.payOffLine();
                dismiss();
            }
        });

        findViewById(R.id.dialogDiscount).setOnClickListener(v -> {
            if (listener != null) {
                listener.payDisCount();
                dismiss();
            }
        });

    }

    public void setOnOrderPayListener(OnOrderPayListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_pay;
    }

    public interface OnOrderPayListener {
        void payOffLine();

        void payDisCount();

    }
}
