/*
 * Fills coupon rows from CouPonNewModel items, putting the getJian value into tvPrice and the name
 * into item_desc, inside the row layout whose id the constructor receives.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.bean.CouPonNewModel;

public class AdapterHb extends BaseQuickAdapter<CouPonNewModel, BaseViewHolder> {
    public AdapterHb(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouPonNewModel item) {
        // A null entry is skipped, and the row keeps whatever text it showed before.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tvPrice, item.getJian());
        helper.setText(R.id.item_desc, item.getName());
    }
}
