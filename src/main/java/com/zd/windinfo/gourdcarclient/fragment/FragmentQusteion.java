/*
 * Shows a list of questions for the number passed to getInstance and opens a detail screen for a
 * tapped item. getInstance stores the number in the arguments under "id". setUpView reads it back
 * and starts a POST request, and the response fills dataList, which the adapter then shows.
 * initView must run before setUpView, because setUpView uses the adapter and list that initView
 * creates.
 */
package com.zd.windinfo.gourdcarclient.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.adapter.AdapterQuestion;
import com.zd.windinfo.gourdcarclient.base.BaseFragment;
import com.zd.windinfo.gourdcarclient.bean.QuestionModel;
import com.zd.windinfo.gourdcarclient.databinding.FragmentLoginQuestionBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.ui.ActivityQuestionDestail;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentQusteion extends BaseFragment {

    FragmentLoginQuestionBinding binding;
    private List<QuestionModel> dataList;
    private AdapterQuestion adapterQuestion;
    private int posItem;

    /**
     * setUpView expects the arguments to exist and reads "id" from them, so this factory is the
     * way to create the fragment.
     */
    public static FragmentQusteion getInstance(int posItem) {
        FragmentQusteion qusteion = new FragmentQusteion();
        Bundle bundle = new Bundle();
        bundle.putInt("id", posItem);
        qusteion.setArguments(bundle);
        return qusteion;
    }

    @Override
    protected void initView() {
        dataList = new ArrayList<>();
        adapterQuestion = new AdapterQuestion(R.layout.adapter_question_item);
        binding.recyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyc.setAdapter(adapterQuestion);
        // A tap reads the model from the adapter's current data and hands only its title and
        // content to ActivityQuestionDestail.
        adapterQuestion.setOnItemClickListener((adapter, view, position) -> {
            QuestionModel model = (QuestionModel) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("title", model.getTitle());
            bundle.putString("content", model.getContent());
            MyActivityUtil.jumpActivity(getActivity(), ActivityQuestionDestail.class, bundle);
        });
    }

    @Override
    protected void setUpView() {
        Bundle bundle = getArguments();
        posItem = bundle.getInt("id");
        getQuestion(posItem);
        // Binds the still empty list right away; the request callback fills this same list and
        // binds it again.
        adapterQuestion.setNewData(dataList);
    }

    private void getQuestion(int posItem) {
        // Posts to the QUESTIONdETALIS URL with parameters built from posItem. A failure is
        // ignored, and the list stays as it is.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.QUESTIONdETALIS), UrlParams.buildGetQustion(posItem), new ResultListener() {
            @Override
            public void onFilure(Call call) {

            }

            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("问题详情 " + result);
                JSONObject json = JsonUtils.pareJsonObject(result);
                // Only a response with code 0 updates the list; any other code leaves the adapter
                // untouched.
                if (json.optInt("code") == 0) {
                    JSONArray jsonArray = json.optJSONArray("data");
                    // A missing or empty "data" array skips parsing, but the list below is still
                    // rebound.
                    if (jsonArray != null && !jsonArray.toString().equals("[]")) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = null;
                            // An element that is not a JSON object is caught and skipped, and
                            // parsing goes on with the next one.
                            try {
                                jsonObject = jsonArray.getJSONObject(i);
                                QuestionModel model = JsonUtils.parse(jsonObject.toString(), QuestionModel.class);
                                // Items are appended to the earlier ones rather than replacing
                                // them, so the list grows with each successful call.
                                dataList.add(model);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    adapterQuestion.setNewData(dataList);
                }

            }
        });
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_login_question, container, false);
        binding = FragmentLoginQuestionBinding.bind(view);
        return view;
    }
}
