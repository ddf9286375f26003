/*
 * Shows options as rows, putting each name into item_tv and setting that view's selected state
 * from isSelect. A change of selection therefore needs the item updated and the row rebound before
 * it is shown.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.bean.PublishBean;

public class PublishAdapter extends BaseQuickAdapter<PublishBean, BaseViewHolder> {
    public PublishAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishBean item) {
        TextView textView = helper.getView(R.id.item_tv);
        textView.setText(item.getName());
        textView.setSelected(item.isSelect());
    }
}
