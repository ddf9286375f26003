/*
 * Centered popup that lists CouPonNewModel items through AdapterHb in a vertical RecyclerView,
 * with one button that fires the receive listener. The list given to the constructor is handed to
 * the adapter when the popup is created.
 */
package com.zd.windinfo.gourdcarclient.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.AdapterHb;
import com.zd.windinfo.gourdcarclient.bean.CouPonNewModel;

import java.util.List;

public class DialogShowHb extends CenterPopupView {

    private TextView price;

    private RecyclerView recyclerView;

    /**
     * Created with the popup, using item_hb for each row, and attached to the RecyclerView in
     * onCreate.
     */
    AdapterHb adapterHb = new AdapterHb(R.layout.item_hb);

    private OnReceiveLister lister;

    private String msg;

    private Context mContext;

    private List<CouPonNewModel> dataList;

    /**
     * The list is stored as given and is not shown until onCreate runs.
     */
    public DialogShowHb(@NonNull Context context, List<CouPonNewModel> dataList) {
        super(context);

        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        price = findViewById(R.id.tvPrice);

        // The button only notifies the listener. It neither dismisses the popup nor changes the
        // list.
        findViewById(R.id.btnHb).setOnClickListener(v -> {
            if (lister != null) {
                lister.onRceive();
            }
        });


        recyclerView = findViewById(R.id.line);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapterHb);

        // The list reaches the adapter only here. setDataList replaces the field but shows nothing
        // new unless it runs before creation.
        adapterHb.setNewData(dataList);


    }

    public void setDataList(List<CouPonNewModel> dataList) {
        this.dataList = dataList;
    }


    public void setOnReceiveLister(OnReceiveLister lister) {
        this.lister = lister;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_hb;
    }


    public interface OnReceiveLister {

        void onRceive();
    }
}
