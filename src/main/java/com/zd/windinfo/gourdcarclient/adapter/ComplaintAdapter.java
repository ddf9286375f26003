/*
 * Binds complaint records into rows showing a status label, the linked order's start and end
 * addresses, and the creation time. Status 0 shows the under-review text, and any other value
 * shows the handled text.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.bean.MyComplaint;

public class ComplaintAdapter extends BaseQuickAdapter<MyComplaint, BaseViewHolder> {
    public ComplaintAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyComplaint item) {
        if (item == null) {
            return;
        }

        if (item.getStatus()==0){
            helper.setText(R.id.orderStatus,"审核中");
        }else {
            helper.setText(R.id.orderStatus,"已处理");
        }

        // Each complaint needs a non-null getDjOrder here, or binding throws.
        helper.setText(R.id.orderStartAddress, item.getDjOrder().getStartAddr());
        helper.setText(R.id.orderEndAddress, item.getDjOrder().getEndAddr());
        helper.setText(R.id.orderTime, item.getCreateTime());
    }
}
