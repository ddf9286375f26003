/*
 * Shows one complaint passed in as JSON under the extra key "data": its status, text, related
 * order and driver profile, plus a three-column grid of attached photos. initView parses the model
 * and sets up the grid before setUpView fills the views, so setUpView depends on that order.
 * Status 0 shows the pending label; any other value shows the completed label and reveals the
 * section with the handling reply.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.AdapterImageList;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.bean.DjDriver;
import com.zd.windinfo.gourdcarclient.bean.MyComplaint;
import com.zd.windinfo.gourdcarclient.databinding.ActivityComplaintDetalisBinding;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.GlideUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplaintDetalisActivity extends BaseActivity {
    ActivityComplaintDetalisBinding binding;
    private AdapterImageList adapterImageList;
    private List<String> dataList;
    private MyComplaint model;
    @Override
    protected void setLayout() {
        binding = ActivityComplaintDetalisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
    @Override
    protected void initView(Bundle bundle) {
        binding.detalisTitle.setOnClickLeftListener(this);
        // Parses the JSON string that the list screen wrote with GsonUtils back into a
        // MyComplaint; setUpView relies on model being set here.
        model = JsonUtils.parse(getIntent().getExtras().getString("data"),MyComplaint.class);
        adapterImageList = new AdapterImageList(R.layout.adapter_image_item);
        binding.recycPic.setLayoutManager(new GridLayoutManager(this,3));
        binding.recycPic.setAdapter(adapterImageList);
    }
    @Override
    protected void setUpView() {
        // Wraps the view filling because the order, order-driver or driver objects may be absent;
        // any exception is printed and the remaining fields stay unset, but the photo handling
        // below still runs.
        try{
            if(model.getStatus()==0){
                binding.detalisStatus.setText("审核中");
            }else{
                binding.detalisStatus.setText("已完成");
                binding.lineKf.setVisibility(View.VISIBLE);
                binding.descKf.setText(model.getChuli());
            }
            binding.remark.setText(model.getContent());
            binding.orderLable.setText(model.getTitle());
            binding.orderTime.setText(model.getCreateTime());
            binding.orderNum.setText(model.getDjOrder().getOrderNo());
            binding.orderStart.setText(model.getDjOrder().getStartAddr());
            binding.orderEnd.setText(model.getDjOrder().getEndAddr());
            DjDriver djDriver = model.getDjOrder().getDjOrderDriver().getDjDriver();
            GlideUtils.glideNetHeard(djDriver.getTouxiang(),binding.detalisAvatar);
            binding.detalisCarNum.setText(djDriver.getCarno());
            binding.detalisCarDesc.setText(djDriver.getCarxinhao()+"·"+djDriver.getCaryanse());
            binding.detalisName.setText(djDriver.getXs()+"师傅");
            binding.detalisFraction.setText(djDriver.getScore()+"分");
            // An empty order count is shown as "0单" rather than the bare suffix.
            if(TextUtils.isEmpty(djDriver.getOrdernum())){
                binding.detalisOrderNum.setText("0单");
            }else{
                binding.detalisOrderNum.setText(djDriver.getOrdernum()+"单");
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
        // photos is either a comma-joined URL string or the literal "[]", matching what the submit
        // screen sends. For example, "a.jpg,b.jpg" becomes two grid items, and a single URL
        // without a comma becomes one item.
        String photos = model.getPhotos();
        dataList =new ArrayList<>();
        AppLog.e("投诉 图片 "+photos);
        // With "[]" the adapter is never given data, so the grid stays empty.
        if(!photos.equals("[]")){
            if(photos.contains(",")){
                String[] strings = photos.split(",");
                for (int i=0;i<strings.length;i++){
                    dataList.add(strings[i]);
                }
            }else{
                dataList.add(photos);
            }
            adapterImageList.setNewData(dataList);
        }
    }
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
