/*
 * Shows a list of image address strings, one per row, by passing each string and the row's itemImg
 * view to GlideUtils.glideNetWorkPic, inside the layout whose id the constructor receives.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.utils.GlideUtils;

public class AdapterImageList extends BaseQuickAdapter<String, BaseViewHolder> {

    public AdapterImageList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.glideNetWorkPic(item,helper.getView(R.id.itemImg));
    }
}
