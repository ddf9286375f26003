/*
 * Centered popup with a title, a message and two buttons. The text given to the setters is copied
 * into the views when the popup is created; confirm calls the listener and cancel dismisses.
 */
package com.zd.windinfo.gourdcarclient.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.gourdcarclient.R;

public class DialogShowComont extends CenterPopupView {

    private TextView cancelBtn, confirmBtn, titleTv, contentTv;

    private String titleMsg, contentMsg;

    private OnCancelListener listener;

    public DialogShowComont(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleTv = findViewById(R.id.title);
        contentTv = findViewById(R.id.content);

        cancelBtn = findViewById(R.id.calcel);
        confirmBtn = findViewById(R.id.confirm);

        // Confirm leaves the popup open, so the listener decides whether to dismiss it. With no
        // listener, the click does nothing.
        confirmBtn.setOnClickListener(v -> {
            if (listener != null)
                listener.confirm();
        });

        cancelBtn.setOnClickListener(v -> dismiss());

        // The stored text is read only here, so setTitleMsg and setContentMsg must run before the
        // popup is first shown. Later calls change nothing on screen.
        titleTv.setText(titleMsg);
        contentTv.setText(contentMsg);


    }

    public void setTitleMsg(String msg) {
        this.titleMsg = msg;
    }

    public void setContentMsg(String msg) {
        this.contentMsg = msg;
    }


    public void setOnCancelListener(OnCancelListener listener) {

        this.listener = listener;

    }

    public interface OnCancelListener {
        void confirm();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_commont;
    }
}
