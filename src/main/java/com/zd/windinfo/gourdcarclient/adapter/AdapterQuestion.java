/*
 * Lists question models by writing each title into item_question, inside the row layout whose id
 * the caller gives the constructor.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.bean.QuestionModel;

public class AdapterQuestion extends BaseQuickAdapter<QuestionModel, BaseViewHolder> {
    public AdapterQuestion(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionModel item) {
        // A null entry is skipped, leaving whatever the recycled row showed last.
        if (item == null) {
            return;
        }
        helper.setText(R.id.item_question, item.getTitle());
    }
}
