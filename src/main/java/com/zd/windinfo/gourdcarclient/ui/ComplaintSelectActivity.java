/*
 * Collects a complaint about an order: one of five fixed reasons, optional free text and up to
 * nine photos, and then submits it. Photos are picked through PictureSelector, and their
 * compressed file paths are kept in dataList, which the grid adapter shows. On submit with no
 * photos, the complaint is posted directly. Otherwise each path is uploaded separately, and the
 * complaint is posted once the number of returned URLs equals the number of paths, with the URLs
 * joined by commas. A response with code 0 closes OrderComPlaintActivity, DrivingActivity and this
 * screen.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.AdapterSelectMedia;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityComplaintSelectBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.order.DrivingActivity;
import com.zd.windinfo.gourdcarclient.utils.ActivityManager;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.GlideEnginePicSelect;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyToastUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ComplaintSelectActivity extends BaseActivity implements View.OnClickListener {
    ActivityComplaintSelectBinding binding;
    /**
     * Indexed by selectId; its order must match the 0 to 4 mapping of the radio buttons in
     * setUpView.
     */
    private String[] cancelDesc = {"车内不干净","司机拖延时间","不安全行驶","司机未沟通自主取消订单","司机无法及时达到，又未与乘客沟通"};
    /**
     * -1 means no reason is checked; orderId is read from the extra key "orderId".
     */
    private int selectId=-1,orderId;
    private String ortherDesc;
    /**
     * Request code that onActivityResult matches to recognise the gallery result.
     */
    private final int REQUEST_OPEN_PHOTO = 101;
    private List<String> dataList;
    private AdapterSelectMedia adapterSelectMedia;
    /**
     * Holds server URLs from successful uploads in the order the responses arrive, which need not
     * match the order of dataList.
     */
    private List<String> upUrlList;
    @Override
    protected void setLayout() {
        binding = ActivityComplaintSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orderId = getIntent().getExtras().getInt("orderId");
    }
    @Override
    protected void initView(Bundle bundle) {
        binding.titleBack.setOnClickLeftListener(this);
        binding.driverNoj.setOnClickListener(this);
        binding.driverTime.setOnClickListener(this);
        binding.noSafe.setOnClickListener(this);
        binding.driverCancel.setOnClickListener(this);
        binding.driverNo.setOnClickListener(this);
        binding.commint.setOnClickListener(this);
        dataList =new ArrayList<>();
        adapterSelectMedia  = new AdapterSelectMedia(dataList);
        binding.recyc.setLayoutManager(new GridLayoutManager(this,3));
        binding.recyc.setAdapter(adapterSelectMedia);
        adapterSelectMedia.setonClickSelectImageListener(new AdapterSelectMedia.onClickSelectImageListener() {
            @Override
            public void addImage() {
                // Limits a pick to the slots left out of nine; for example, with 4 photos already
                // chosen at most 5 more can be selected. Images are compressed at quality 95, and
                // the camera is offered as well.
                PictureSelector.create(ComplaintSelectActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .isCompress(true)
                        .isCamera(true)
                        .compressQuality(95)
                        .maxSelectNum(9-dataList.size())
                        .forResult(REQUEST_OPEN_PHOTO);
            }
            @Override
            public void removeImge(int position) {
                // Removes the tapped path and pushes the list back to the adapter.
                if(dataList.size()>0){
                    dataList.remove(position);
                    adapterSelectMedia.setDataList(dataList);
                }
            }
        });
    }
    @Override
    protected void setUpView() {
        // Maps the checked radio button to the cancelDesc index; for example, noSafe gives 2.
        binding.group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.driverNoj:
                    selectId = 0;
                    break;
                case R.id.driverTime:
                    selectId  = 1;
                    break;
                case R.id.noSafe:
                    selectId  = 2;
                    break;
                case R.id.driverCancel:
                    selectId  = 3;
                    break;
                    case R.id.driverNo:
                    selectId  = 4;
                    break;
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commint:
                if(selectId ==-1){
                    MyToastUtils.showCenter("请选择投诉原因");
                    return;
                }
                // upUrlList is reset on every submit, so URLs from an earlier attempt do not count
                // toward this one.
                upUrlList =new ArrayList<>();
                ortherDesc = binding.ortherDesc.getText().toString();
                showProgressWaite(true);
                AppLog.e("投诉 "+dataList.toString());
                // An empty photo list is detected by comparing the list's string form with "[]".
                if(dataList.toString().equals("[]")){
                    sendPostComplain();
                }else{
                    upLoadFile();
                }
                break;
        }
    }
    private void upLoadFile(){
        // Starts one upload per path without waiting, so the responses may come back in any order.
        for (int i=0;i<dataList.size();i++){
            OkHttp3Utils.upLoadFile(dataList.get(i),UrlUtils.getUrlType(UrlUtils.UrlType.UPLOADFILE), new ResultListener() {
                @Override
                public void onSucess(Call call, final String result) {
                    JSONObject object = JsonUtils.pareJsonObject(result);
                    if(object.optInt("code")==0){
                        String url = object.optString("url");
                        upUrlList.add(url);
                        AppLog.e("投诉照片 "+url);
                        AppLog.e("投诉照片1 "+upUrlList.size()+"---  "+dataList.size());
                        // Only the response that brings the URL count up to the number of paths
                        // triggers the post; for example, three photos are posted after the third
                        // successful upload. If any upload fails or returns a non-zero code, the
                        // count never reaches the total and the complaint is not sent.
                        if(upUrlList.size() ==dataList.size()){
                            sendPostComplain();
                        }
                    }else{
                        MyToastUtils.showCenter(object.optString("msg"));
                    }
                    dissProgressWaite();
                }
                @Override
                public void onFilure(Call call) {
                    dissProgressWaite();
                }
            });
        }
    }
    private void sendPostComplain(){
        // With no uploaded URLs the photos field is the literal "[]", which the detail screen
        // reads as no photos; otherwise URLs are comma-joined, for example "u1,u2".
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMPLAINTADD),
                UrlParams.buildOrderComplaint(getDriverId(), orderId, cancelDesc[selectId],
                        ortherDesc,upUrlList.isEmpty() ? "[]" : TextUtils.join(",", upUrlList)), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("投诉  "+result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        if(object.optInt("code")==0){
                            MyToastUtils.showCenter("操作成功");
                            // On success the complaint entry screen and the order screen are
                            // closed along with this one.
                            ActivityManager.getAppManager().finishActivity(OrderComPlaintActivity.class);
                            ActivityManager.getAppManager().finishActivity(DrivingActivity.class);
                            finish();
                        }else{
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                        dissProgressWaite();
                    }
                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returns data is handled; a cancelled gallery leaves dataList
        // as it was.
        if(resultCode==RESULT_OK && data !=null){
            if(requestCode == REQUEST_OPEN_PHOTO){
                List<LocalMedia> imageList = PictureSelector.obtainMultipleResult (data);
                for (int i=0;i<imageList.size();i++){
                    LocalMedia media =imageList.get(i);
                    // Media that were not compressed are skipped, so only compressed file paths
                    // are added and later uploaded.
                    if (media.isCompressed()) {
                        dataList.add(media.getCompressPath());
                        adapterSelectMedia.setDataList(dataList);
                    }
                }
            }

        }
    }
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
