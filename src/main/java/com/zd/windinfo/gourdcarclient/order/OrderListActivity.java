/*
 * Lists the current user's orders and sends each tap to the screen that matches the order's
 * status. The list is loaded in onResume, so it refreshes each time the activity comes back into
 * view, and it can also be refreshed by pulling down. Each row has a delete action that removes
 * the row once the server confirms.
 */
package com.zd.windinfo.gourdcarclient.order;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.OrderListAdapter;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.OrderListNewModel;
import com.zd.windinfo.gourdcarclient.databinding.ActivityOrderListBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.ui.PaiDaningActivity;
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

public class OrderListActivity extends BaseActivity {

    ActivityOrderListBinding binding;

    private OrderListAdapter adapteOrder;
    /**
     * Replaced with a new list on every successful load reply and handed to the adapter as its
     * data.
     */
    private List<OrderListNewModel> dataList;

    @Override
    protected void setLayout() {
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBack.setOnClickLeftListener(this);
        // Load-more is off, so the list is always one full reload and never paged.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // The reload starts after a one-second delay. finishRefresh is called right after the
            // request is sent, so the pull spinner does not wait for the reply.
            new Handler().postDelayed(() -> {
                loadOrderList();
                refreshLayout.finishRefresh();
            }, 1000);
        });
    }

    @Override
    protected void setUpView() {
        dataList = new ArrayList<>();
        adapteOrder = new OrderListAdapter(R.layout.adapter_order_list);
        binding.recyc.setLayoutManager(new LinearLayoutManager(this));
        binding.recyc.setAdapter(adapteOrder);

        adapteOrder.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListNewModel bean = (OrderListNewModel) adapter.getData().get(position);
            Bundle bundle;
            switch (view.getId()) {
                case R.id.deleteOrder:
                    deleteOrder(bean.getId(), adapter, position);
                    break;
                case R.id.content:
                    // Order status picks the target screen. 0 opens PaiDaningActivity, 1 to 4 open
                    // DrivingActivity, 5 and 6 open OrderEndActivity, and -1 opens
                    // OrderCancelInfoActivity. Any other status does nothing. Each screen gets the
                    // order id under "id".
                    switch (bean.getOrderStatus()) {
                        case 0:
                            bundle = new Bundle();
                            bundle.putInt("id", bean.getId());
                            MyActivityUtil.jumpActivity(this, PaiDaningActivity.class, bundle);
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            bundle = new Bundle();
                            bundle.putInt("id", bean.getId());
                            MyActivityUtil.jumpActivity(this, DrivingActivity.class, bundle);
                            break;
                        case 5:
                        case 6:
                            bundle = new Bundle();
                            bundle.putInt("id", bean.getId());
                            MyActivityUtil.jumpActivity(this, OrderEndActivity.class, bundle);
                            break;
                        case -1:
                            bundle = new Bundle();
                            bundle.putInt("id", bean.getId());
                            MyActivityUtil.jumpActivity(this, OrderCancelInfoActivity.class, bundle);
                            break;
                    }
                    break;
            }

        });
    }


    /**
     * The row is removed only when the server answers code 0. An error code or network failure
     * leaves the list unchanged with no message. The row is looked up by order id when the answer
     * comes, since rows may have been removed or reloaded after the tap.
     */
    private void deleteOrder(int id, BaseQuickAdapter adapter, int position) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELETEORDER), UrlParams.buildDelete(id), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject object = JsonUtils.pareJsonObject(result);
                if (object.optInt("code") == 0) {
                    for (int i = 0; i < adapteOrder.getData().size(); i++) {
                        if (adapteOrder.getData().get(i).getId() == id) {
                            adapter.remove(i);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }


    /**
     * Reloads every time the screen becomes visible, so changes made on the detail screens show up
     * when the user returns here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showProgressWaite(true);
        loadOrderList();
    }

    private void loadOrderList() {
        // Requests orders for the id returned by getDriverId().
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERLIST), UrlParams.buildOrderList(getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("订单列表 " + result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                dataList = new ArrayList<>();
                // On code 0 with total above zero, each row is parsed and a malformed row is
                // skipped. A total of zero sets the empty view. Any other code shows the server's
                // msg.
                if (object.optInt("code") == 0) {
                    if (object.optInt("total") > 0) {
                        JSONArray array = object.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                OrderListNewModel bean = JsonUtils.parse(array.getJSONObject(i).toString(), OrderListNewModel.class);
                                dataList.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        adapteOrder.setEmptyView(setEmpty());
                    }
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                // Runs for every reply that arrives, so a zero total or an error code replaces the
                // old rows with an empty list. A network failure leaves the shown rows as they
                // were.
                adapteOrder.setNewData(dataList);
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
