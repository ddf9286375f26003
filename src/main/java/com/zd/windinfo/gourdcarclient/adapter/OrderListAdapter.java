/*
 * Binds order records into list rows showing a colored status label, an order-type label, both
 * addresses and the creation time. Taps on the deleteOrder and content views are passed to the
 * host through the base adapter's child-click callback.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.bean.OrderListNewModel;

public class OrderListAdapter extends BaseQuickAdapter<OrderListNewModel, BaseViewHolder> {
    public OrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListNewModel item) {
        if (item == null) {
            return;
        }
        helper.addOnClickListener(R.id.deleteOrder);
        helper.addOnClickListener(R.id.content);
        // Status codes map to labels: -1 closed, 0 dispatching, 1 to 3 in progress, 4 arrived, 5
        // paid and 6 completed. Orange marks codes 0 to 3, and grey marks the rest. Any other code
        // matches no case, so the row keeps the text and color from its previous binding.
        switch (item.getOrderStatus()){
            case -1:
                helper.setText(R.id.orderStatus,"已关闭 >");
                helper.setTextColor(R.id.orderStatus,Color.parseColor("#4C4A49"));
                break;
            case 0:
                helper.setText(R.id.orderStatus,"正在派单 >");
                helper.setTextColor(R.id.orderStatus,Color.parseColor("#FF770C"));
                break;
            case 1:
            case 2:
            case 3:
                helper.setText(R.id.orderStatus,"进行中 >");
                helper.setTextColor(R.id.orderStatus,Color.parseColor("#FF770C"));
                break;
            case 4:
                helper.setText(R.id.orderStatus,"到达目的地 >");
                helper.setTextColor(R.id.orderStatus,Color.parseColor("#4C4A49"));
                break;
            case 5:
                helper.setText(R.id.orderStatus,"已付款 >");
                helper.setTextColor(R.id.orderStatus,Color.parseColor("#4C4A49"));
                break;
            case 6:
                helper.setText(R.id.orderStatus,"已完成 >");
                helper.setTextColor(R.id.orderStatus,Color.parseColor("#4C4A49"));
                break;
        }

        // Type 0 gets the immediate-ride label, and any other type gets the reservation label.
        if (item.getType()==0){
            helper.setText(R.id.orderType,"我要打车");
        }else {
            helper.setText(R.id.orderType,"预约打车");
        }
        helper.setText(R.id.orderStartAddress, item.getStartAddr());
        helper.setText(R.id.orderEndAddress, item.getEndAddr());
        helper.setText(R.id.orderTime, item.getCreateTime());
    }
}
