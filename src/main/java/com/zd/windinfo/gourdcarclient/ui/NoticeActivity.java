/*
 * Shows a pull-to-refresh list of announcements and opens NoticeInfoActivity with the content of a
 * tapped item. initView sets up the back button and the refresh gesture, and setUpView creates the
 * adapter, adds the item-click handler and starts the first load. loadNoticeList posts an
 * empty-parameter request, parses the "rows" array into NoticeModel items and replaces the adapter
 * data. loadNoticeList uses noticeAdapter, so it must not run before setUpView has created it.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.NoticeAdapter;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.NoticeModel;
import com.zd.windinfo.gourdcarclient.databinding.ActivityNoticeBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告列表
 */
public class NoticeActivity extends BaseActivity {
    ActivityNoticeBinding binding;
    private NoticeAdapter noticeAdapter;
    private List<NoticeModel> dataList;

    @Override
    protected void setLayout() {
        binding = ActivityNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.backTitle.setOnClickLeftListener(this);
        // The whole list comes in one request, so load-more is disabled.
        binding.refresh.setEnableLoadMore(false);
        // After a 500 ms delay the list reloads and the refresh indicator closes at once, not when
        // the reply arrives.
        binding.refresh.setOnRefreshListener(refreshLayout -> new Handler().postDelayed(() -> {
            loadNoticeList();
            refreshLayout.finishRefresh();
        }, 500));
    }

    @Override
    protected void setUpView() {
        noticeAdapter = new NoticeAdapter(R.layout.adapter_notice_item);
        binding.recyc.setLayoutManager(new LinearLayoutManager(this));
        binding.recyc.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeModel noticeModel = (NoticeModel) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // Only the notice's content is passed on; the detail screen gets nothing else from the
            // model.
            bundle.putString("content", noticeModel.getContent());
            MyActivityUtil.jumpActivity(this, NoticeInfoActivity.class, bundle);
        });
        // Loading starts here, after the adapter exists, because the response handler writes into
        // noticeAdapter.
        showProgressWaite(true);
        loadNoticeList();
    }

    /**
     * 加载公告列表
     */
    private void loadNoticeList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.NOTICELIST), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String msg) {
                AppLog.e("公告列表 " + msg);
                JSONObject jsonObject = JsonUtils.pareJsonObject(msg);
                // Each response builds a new list, so results replace the previous items; an error
                // code or a zero total leaves the adapter with this empty list.
                dataList = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {
                    if (jsonObject.optInt("total") > 0) {
                        JSONArray jsonArray = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                // A row that cannot be read as an object is logged and skipped,
                                // and the remaining rows still load.
                                NoticeModel noticeModel = JsonUtils.parse(jsonArray.getJSONObject(i).toString(), NoticeModel.class);
                                dataList.add(noticeModel);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // The empty view is installed only for a successful response with a zero
                        // "total"; an error code shows a toast instead.
                        noticeAdapter.setEmptyView(setEmpty());
                    }
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                noticeAdapter.setNewData(dataList);
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
