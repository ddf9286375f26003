/*
 * Bottom popup where the user types an amount, picks one of two payment rows, then presses pay to
 * hand the trimmed amount and the choice to the listener. The choice is kept in type, and only the
 * row clicks change it; they also swap the two selection icons.
 */
package com.zd.windinfo.gourdcarclient.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zd.windinfo.gourdcarclient.R;

public class DialogReseverShow extends BottomPopupView {

    private Button payBtn;
    private ImageView closeImg;
    private EditText inputPrice;

    onClickPayListner listner;

    private FrameLayout payWx, payAli;

    private ImageView wxSrc, aliSrc;

    /**
     * 0 for the Wx row, the starting value, and 1 for the Ali row.
     */
    private int type = 0;

    public DialogReseverShow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();

    }

    private void initView() {
        inputPrice = findViewById(R.id.inputMoney);
        payBtn = findViewById(R.id.pay);
        closeImg = findViewById(R.id.close);

        payWx = findViewById(R.id.lineWx);
        payAli = findViewById(R.id.lineAli);

        wxSrc = findViewById(R.id.imgSelectWx);
        aliSrc = findViewById(R.id.imgSelectAli);

        closeImg.setOnClickListener(v -> dismiss());

        payWx.setOnClickListener(v -> {
            wxSrc.setBackgroundResource(R.drawable.ico_select);
            aliSrc.setBackgroundResource(R.drawable.ico_un_select);
            type = 0;
        });

        payAli.setOnClickListener(v -> {
            wxSrc.setBackgroundResource(R.drawable.ico_un_select);
            aliSrc.setBackgroundResource(R.drawable.ico_select);
            type = 1;
        });

        // The text is passed exactly as typed apart from trimming, so it may be empty or not a
        // number. The listener must validate it, and must dismiss the popup itself, since this
        // click leaves it open.
        payBtn.setOnClickListener(v -> {
            String price = inputPrice.getText().toString().trim();

            if (listner != null)
                listner.payPrice(price, type);
        });
    }

    public void setOnClickPayListner(onClickPayListner listner) {
        this.listner = listner;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reserver_show;
    }

    public interface onClickPayListner {
        void payPrice(String price, int type);
    }
}
