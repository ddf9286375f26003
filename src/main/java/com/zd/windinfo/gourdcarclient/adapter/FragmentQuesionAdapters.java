/*
 * Pages question categories in a view pager. Each page is a FragmentQusteion built from the
 * category's id and titled with its name. The page count follows the list given to the
 * constructor, which is stored as passed in.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zd.windinfo.gourdcarclient.bean.QuestionListModel;
import com.zd.windinfo.gourdcarclient.fragment.FragmentQusteion;

import java.util.List;

public class FragmentQuesionAdapters extends FragmentPagerAdapter {
    private List<QuestionListModel> models;

    public FragmentQuesionAdapters(FragmentManager fm, List<QuestionListModel> models) {
        super(fm);
        this.models = models;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when it has no fragment for the position yet, so a new
        // instance is made once per position.
        return FragmentQusteion.getInstance(models.get(position).getId());
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.models.get(position).getName();
    }
}
