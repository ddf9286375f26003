/*
 * Base fragment that caches its view the same way and calls lzayLoad once. That call happens the
 * first time the view exists and setUserVisibleHint has reported the page visible, in whichever
 * order those two events arrive. It also offers the wait dialog and the stored-login lookup that
 * BaseActivity has.
 */
package com.zd.windinfo.gourdcarclient.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.widget.DialogLoading;

public abstract class BaseLazyFragment extends Fragment {


    private DialogLoading dialogLoading;
    View rootVeiw;
    //视图已创建
    private boolean isInitView = false;
    //是显示的
    private boolean isVisibily = false;
    //第一次加载
    private boolean isFirstload = true;
    private LoginInfoBean bean;


    protected abstract View setLayout(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void setUpView();

    public abstract void lzayLoad();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootVeiw == null) {
            rootVeiw = setLayout(inflater, container);
            initView();
            setUpView();
        }
        ViewGroup parent = (ViewGroup) rootVeiw.getParent();
        if (parent != null) {
            parent.removeView(rootVeiw);
        }
        // Set on every onCreateView, so the check below can fire when visibility was reported
        // first.
        isInitView = true;
        isCanLoadData();
        return rootVeiw;
    }

    private void isCanLoadData() {
        // Example: setUserVisibleHint(true) before the view exists sets isVisibily but loads
        // nothing; the later onCreateView sets isInitView and lzayLoad runs. Once isFirstload is
        // false, lzayLoad never runs again.
        if (isVisibily && isInitView && isFirstload) {
            //业务逻辑  或数据加载
            lzayLoad();
            isFirstload = false;
            isVisibily = false;
            isInitView = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before the check because isCanLoadData reads this field.
        isVisibily = isVisibleToUser;
        if (isVisibleToUser) {
            isCanLoadData();
        } else {
            isVisibily = false;
        }
    }
    public View setEmpty(){
        // With a null parent, the empty layout's root gets no layout parameters from a container.
        return  LayoutInflater.from(getContext()).inflate(R.layout.layout_empty,null);
    }


    public void showProgressWaite(boolean cancancel) {
        // The dialog is shown before its cancelable flag is set. One is built only when none is
        // held, so a second call before dissProgressWaite shows the same one.
        if (dialogLoading == null) dialogLoading = new DialogLoading(getActivity());
        dialogLoading.show();
        if (cancancel) {
            dialogLoading.setCancelable(true);
        } else {
            dialogLoading.setCancelable(false);
        }
    }

    /*
      获取当前 登陆用户信息
       */
    public LoginInfoBean getLoginInfo() {
        String string = SPUtils.getInstance().getString("login_info");
        if (TextUtils.isEmpty(string)) {
            // Returns null when nothing is stored under "login_info".
            return null;
        }
        AppLog.e("当前用户信息 " + string);
        bean = GsonUtils.fromJson(string, LoginInfoBean.class);
        return bean;
    }


    public void dissProgressWaite() {
        if (null != dialogLoading) {
            dialogLoading.dismiss();
            // Cleared so the next showProgressWaite builds a fresh dialog.
            dialogLoading = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dissProgressWaite();
    }
}
