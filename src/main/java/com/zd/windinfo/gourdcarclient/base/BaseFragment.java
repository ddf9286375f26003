/*
 * Base fragment that builds its view once through setLayout, initView and setUpView, then returns
 * that same view on later onCreateView calls until the fragment is destroyed.
 */
package com.zd.windinfo.gourdcarclient.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {


    protected abstract void initView() ;

    protected abstract void setUpView() ;

    protected abstract View setLayout(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) ;


    private   View rootView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // initView and setUpView run only while rootView is null, so later calls reuse the views
        // and any state those hooks set up.
        if (rootView == null) {
            rootView = setLayout(layoutInflater, viewGroup);
            initView();
            setUpView();
        }
        // 缓存的rootView需要判断是否已经被加过parent
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
       return  rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a new onCreateView call would build the layout again from setLayout.
        rootView = null;
    }
}
