/*
 * Binds message rows with a title, content, an unread marker and a check box that appears only in
 * edit mode. Taps on the check box are reported to the host through the base adapter's child-click
 * callback.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.bean.MsgListModel;

public class AdapterMsgList extends BaseQuickAdapter<MsgListModel, BaseViewHolder> {
    public AdapterMsgList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListModel item) {
        helper.setText(R.id.item_title_tv, item.getTitle());
        helper.setText(R.id.item_content, item.getContent());
        // Registering item_check_v here sends its taps to the host's child-click listener, so
        // toggling a message's check state happens outside this class.
        helper.addOnClickListener(R.id.item_check_v);
        // Status 0 shows the msg_read_v marker, and any other status hides it.
        if (item.getStatus()==0) {
            helper.getView(R.id.msg_read_v).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.msg_read_v).setVisibility(View.GONE);
        }
        // Visibility and background are both set in every case, so a recycled row never keeps
        // another message's edit or check state.
        if (item.isShowEdit()) {
            helper.getView(R.id.item_check_v).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_check_v).setVisibility(View.GONE);
        }
        if (item.isCheck()) {
            helper.getView(R.id.item_check_v).setBackgroundResource(R.drawable.ico_c_check);
        } else {
            helper.getView(R.id.item_check_v).setBackgroundResource(R.mipmap.ico_c_encheck);
        }
    }
}
