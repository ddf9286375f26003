/*
 * Binds each coupon's nested getDjCoupons data into a row: amount, end time, name and a remark
 * that can be expanded. Taps on itemBtn reach the host through the base adapter's child-click
 * callback, while the down arrow toggles the remark inside the row.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.bean.CouPonListModel;

public class CouponAdapter extends BaseQuickAdapter<CouPonListModel, BaseViewHolder> {
    public CouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouPonListModel item) {
        if (item == null) {
            return;
        }
        helper.addOnClickListener(R.id.itemBtn);
        // Every field comes from getDjCoupons, so a record whose nested coupon is null fails here.
        helper.setText(R.id.itemPrice, item.getDjCoupons().getJian());
        helper.setText(R.id.itemTime, item.getDjCoupons().getEndTime());
        helper.setText(R.id.itemTitle, item.getDjCoupons().getName());
        TextView item_gz = helper.getView(R.id.itemGz);
        item_gz.setText(item.getDjCoupons().getRemark());
        // A recycled row may come expanded from another coupon: each starts collapsed.
        item_gz.setMaxLines(1);
        ImageView down = helper.getView(R.id.down);
        // A remark showing one line opens to three, and any other count collapses it back to one.
        // The state lives only in the view, so the reset above undoes it whenever the row is
        // rebound.
        down.setOnClickListener(v -> {
            int max = 1;
            if (item_gz.getMaxLines() == 1) {
                max = 3;
            }
            item_gz.setMaxLines(max);
        });
    }
}
