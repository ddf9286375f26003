/*
 * Shows the logged-in user's messages in a pull-to-refresh RecyclerView and lets the user delete
 * or mark messages read in bulk. Every load goes through sendPostMsgList, which replaces the
 * adapter data with the server's rows. It runs on each onResume, on pull-to-refresh, and after a
 * successful delete or read. Edit mode is held only in the text of imageTitleRight: "编辑" is normal
 * browsing, and "完成" shows the bottom bar and each row's check control through setShowEdit. Check
 * flags live on the MsgListModel objects, so a reload that parses fresh models replaces them.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.AdapterMsgList;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.MsgListModel;
import com.zd.windinfo.gourdcarclient.databinding.ActivityMsgListBinding;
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

public class ActivityMagList extends BaseActivity implements View.OnClickListener {

    ActivityMsgListBinding binding;
    /**
     * Rebuilt as a new list on each successful load and handed to the adapter, so the adapter's
     * data is the list that is read back.
     */
    private List<MsgListModel> dataList;
    private AdapterMsgList adapterMsgList;
    /**
     * The server's "total" count. It decides between parsing "rows" and showing the empty view.
     */
    private int total = 0;

    @Override
    protected void setLayout() {
        binding = ActivityMsgListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.imageBack.setOnClickListener(this);
        binding.imageTitleRight.setOnClickListener(this);
        binding.deleteTv.setOnClickListener(this);
        binding.readTv.setOnClickListener(this);
        adapterMsgList = new AdapterMsgList(R.layout.adapter_msg_item);
        binding.recycMsg.setLayoutManager(new LinearLayoutManager(this));
        binding.recycMsg.setAdapter(adapterMsgList);
        // Only pull-down refresh is used, because the whole list comes back in one request.
        binding.refsh.setEnableLoadMore(false);
        binding.refsh.setOnRefreshListener(refreshLayout -> {
            // After a one-second delay the list is requested and the refresh indicator is stopped
            // at once, without waiting for the response.
            new Handler().postDelayed(() -> {
                sendPostMsgList(true);
                refreshLayout.finishRefresh();
            }, 1000);
        });
    }

    /**
     * Requests the message list for the logged-in user's id and replaces the adapter data on
     * success. It also dismisses any progress dialog, whether the request succeeds or fails.
     */
    private void sendPostMsgList(boolean isShow) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGELIST),
                UrlParams.buildMsgList(getLoginInfo().getId()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        // A non-zero code skips parsing, and the adapter is still given whatever
                        // dataList already holds.
                        if (object.optInt("code") == 0) {
                            total = object.optInt("total");
                            dataList = new ArrayList<>();
                            if (total > 0) {
                                JSONArray jsonArray = object.optJSONArray("rows");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        // A row that fails to parse is logged and skipped, so the
                                        // shown list can be shorter than "rows".
                                        MsgListModel beans = JsonUtils.parse(jsonArray.getJSONObject(i).toString(), MsgListModel.class);
                                        dataList.add(beans);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // With total 0 the empty view is set, and an empty list is applied
                                // below, which clears the old rows.
                                adapterMsgList.setEmptyView(setEmpty());
                            }
                        }
                        adapterMsgList.setNewData(dataList);
                        binding.refsh.finishLoadMore();

                        AppLog.e("消息列表 " + result);
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }

    @Override
    protected void setUpView() {
        // Opens the detail screen with the message id as a string. Taps are ignored while in edit
        // mode.
        adapterMsgList.setOnItemClickListener((adapter, view, position) -> {
            if (binding.imageTitleRight.getText().toString().equals("完成")) {
                return;
            }
            MsgListModel msgListModel = (MsgListModel) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", msgListModel.getId() + "");
            MyActivityUtil.jumpActivity(this, ActivityMsgInfo.class, bundle);
        });
        // Only taps on the check control are handled here. Each tap flips that model's check flag
        // and redraws the whole list.
        adapterMsgList.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_check_v) {
                AppLog.e("点击  选择  ");
                MsgListModel msgListModel = (MsgListModel) adapter.getData().get(position);
                if (msgListModel.isCheck()) {
                    msgListModel.setCheck(false);
                } else {
                    msgListModel.setCheck(true);
                }
                adapterMsgList.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_title_right:
                // Switches modes by comparing the current label. Entering edit mode shows every
                // row's check control, and leaving it hides them.
                if (binding.imageTitleRight.getText().toString().equals("编辑")) {
                    showAdapterDelete();
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.imageTitleRight.setText("完成");
                } else if (binding.imageTitleRight.getText().toString().equals("完成")) {
                    hideAdapterDelete();
                    binding.llBottom.setVisibility(View.GONE);
                    binding.imageTitleRight.setText("编辑");
                }
                break;
            case R.id.delete_tv:
                // Builds a comma-separated list from the ids of checked rows only. For example,
                // checked ids 3 and 7 give "3,7,", and the trailing comma is trimmed to "3,7".
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < adapterMsgList.getData().size(); i++) {
                    MsgListModel msgListModel = adapterMsgList.getData().get(i);
                    if (msgListModel.isCheck()) {
                        buffer.append(msgListModel.getId() + ",");
                    }
                }
                String s = buffer.toString();
                if (buffer.length() > 0) {
                    s = s.substring(0, s.length() - 1);
                    showProgressWaite(true);
                    String finalS = s;
                    // The progress dialog is shown first and the delete request is sent 300 ms
                    // later. sendPostDelete dismisses the dialog on success or failure.
                    new Handler().postDelayed(() -> {
                        sendPostDelete(finalS, true);
                    }, 300);
                } else {
                    // Nothing checked means no request is sent, only a toast.
                    MyToastUtils.showCenter("请勾选相关的信息");
                }
                break;
            case R.id.read_tv:
                StringBuffer buf = new StringBuffer();
                // Unlike delete, this collects the id of every row, checked or not. An empty list
                // sends no request.
                for (int i = 0; i < adapterMsgList.getData().size(); i++) {
                    MsgListModel msgListModel = adapterMsgList.getData().get(i);
                    buf.append(msgListModel.getId() + ",");
                }
                String s2 = buf.toString();
                if (buf.length() > 0) {
                    s2 = s2.substring(0, s2.length() - 1);
                    sendPostRead(s2, true);
                }
                break;
        }
    }

    /**
     * Sends the id list for deletion. On code 0 it leaves edit mode and reloads the list.
     */
    private void sendPostDelete(String s, boolean showDialog) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGEDELETE),
                UrlParams.buildReadMessage(s), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("批量删除 " + result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        if (object.optInt("code") == 0) {
                            binding.llBottom.setVisibility(View.GONE);
                            binding.imageTitleRight.setText("编辑");
                            hideAdapterDelete();
                            sendPostMsgList(true);
                        }
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }

    /**
     * Sends the id list to be marked read. On code 0 it leaves edit mode and triggers both the
     * refresh layout's auto-refresh and a direct reload. A failed request shows a toast and does
     * not dismiss any progress dialog.
     */
    private void sendPostRead(String s, boolean showDialog) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGEREAD),
                UrlParams.buildReadMessage(s), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("批量已读 " + result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        if (object.optInt("code") == 0) {
                            binding.llBottom.setVisibility(View.GONE);
                            binding.imageTitleRight.setText("编辑");
                            hideAdapterDelete();
                            binding.refsh.autoRefresh();//自动刷新
                            sendPostMsgList(true);
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        MyToastUtils.showCenter("操作失败");
                    }
                });
    }

    /**
     * Clears the edit flag on every loaded model. Calling it on an empty list does nothing.
     */
    private void hideAdapterDelete() {
        for (int i = 0; i < adapterMsgList.getData().size(); i++) {
            adapterMsgList.getData().get(i).setShowEdit(false);
            adapterMsgList.notifyDataSetChanged();
        }
    }

    /**
     * Sets the edit flag on every loaded model so each row shows its check control.
     */
    private void showAdapterDelete() {
        for (int i = 0; i < adapterMsgList.getData().size(); i++) {
            adapterMsgList.getData().get(i).setShowEdit(true);
            adapterMsgList.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the progress dialog and reloads the list whenever the screen returns to the
        // foreground, including on return from ActivityMsgInfo.
        showProgressWaite(true);
        sendPostMsgList(true);
    }
}
