/*
 * Shows search results as rows, with the title in title_ad and the getAdName value in ad_name,
 * inside the row layout whose id the caller passes to the constructor.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.bean.SearchModel;

public class AdapterSearchList extends BaseQuickAdapter<SearchModel, BaseViewHolder> {
    public AdapterSearchList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchModel item) {
        helper.setText(R.id.title_ad, item.getTitle());
        helper.setText(R.id.ad_name, item.getAdName());
    }
}
