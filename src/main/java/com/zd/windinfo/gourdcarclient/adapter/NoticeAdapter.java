/*
 * Shows notice records as rows with the creation time, the title and a network image from
 * getPhoto, loaded through GlideUtils.glideNetWorkPic.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.bean.NoticeModel;
import com.zd.windinfo.gourdcarclient.utils.GlideUtils;

public class NoticeAdapter  extends BaseQuickAdapter<NoticeModel, BaseViewHolder> {
    public NoticeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeModel item) {
        // A null entry is skipped, leaving the recycled row's earlier text and image in place.
        if (item==null){
            return;
        }

        helper.setText(R.id.itemTime,item.getCreateTime());
        helper.setText(R.id.itemTitle,item.getTitle());
        GlideUtils.glideNetWorkPic(item.getPhoto(),helper.getView(R.id.itemImg));
    }
}
