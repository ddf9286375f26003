/*
 * Splash screen that loads a remote splash image and routes the user once privacy consent is
 * settled. The stored consent flag is checked first. When it is "0", a privacy dialog the user
 * cannot cancel must be answered: agreeing stores "1", starts Bugly and JPush and opens
 * MainActivity or LoginActivity based on the saved "is_login" flag, while dismissing closes the
 * app screen. On later launches the same start-up runs at once, and routing follows after 3000 ms.
 * initBugly restricts crash uploads to the main process by comparing the name read from /proc with
 * the package name.
 */
package com.zd.windinfo.gourdcarclient.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.zd.windinfo.gourdcarclient.MainActivity;
import com.zd.windinfo.gourdcarclient.base.BaseActivity;
import com.zd.windinfo.gourdcarclient.databinding.ActivityWelComeBinding;
import com.zd.windinfo.gourdcarclient.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarclient.http.ResultListener;
import com.zd.windinfo.gourdcarclient.utils.AppLog;
import com.zd.windinfo.gourdcarclient.utils.GlideUtils;
import com.zd.windinfo.gourdcarclient.utils.JsonUtils;
import com.zd.windinfo.gourdcarclient.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarclient.utils.SharedPreferencesHelper;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;
import com.zd.windinfo.gourdcarclient.widget.DialogSplashView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import okhttp3.Call;

import org.json.JSONObject;

public class WelComeActivity extends BaseActivity {

    ActivityWelComeBinding binding;
    /**
     * Holds the consent flag: "0" means the privacy dialog has not been agreed to yet.
     */
    private SharedPreferencesHelper preferencesHelper;

    @Override
    protected boolean isSetStatusBar() {
        // The status bar setup runs inside this callback, before it returns true.
        statusBarConfig().init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityWelComeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created here because initView reads the consent flag from it.
        preferencesHelper = new SharedPreferencesHelper(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getSplash();
        String data = preferencesHelper.getData();
        // Read once, before any dialog; the lambdas and the listener below capture this value.
        boolean isLogin = SPUtils.getInstance().getBoolean("is_login", false);
        // Only an exact "0" shows the dialog; any other stored value counts as consent already
        // given.
        if (data.equals("0")) {
            //表示第一次同意隐私规则
            DialogSplashView splashView = new DialogSplashView(this);
            // Not cancelable, so the back key cannot skip the choice; only onAgree or onDismiss
            // closes it.
            splashView.setCancelable(false);
            splashView.show();
            splashView.setonAgreeListener(new DialogSplashView.onAgreeListener() {
                @Override
                public void onAgree() {
                    splashView.dismiss();
                    // The flag is saved before start-up and routing, so the next launch takes the
                    // else branch.
                    preferencesHelper.putData("1");
                    //统一初始化
                    initBugly();
                    JPushInterface.init(WelComeActivity.this);
                    if (isLogin) {
                        MyActivityUtil.jumpActivityFinish(WelComeActivity.this, MainActivity.class);
                    } else {
                        MyActivityUtil.jumpActivityFinish(WelComeActivity.this, LoginActivity.class);
                    }
                }

                @Override
                public void onDismiss() {
                    splashView.dismiss();
                    // Declining closes this screen without starting Bugly or JPush and without
                    // routing anywhere.
                    finish();
                }
            });
        } else {
            // Consent was given on an earlier launch: set up crash reporting and push again.
            initBugly();
            JPushInterface.init(this);
            // Returning users stay on the splash for 3000 ms before being routed, unless they
            // left it by then.
            new Handler().postDelayed(() -> {
                if (isFinishing()) return;
                if (isLogin) {
                    MyActivityUtil.jumpActivityFinish(this, MainActivity.class);
                } else {
                    MyActivityUtil.jumpActivityFinish(this, LoginActivity.class);
                }
            }, 3000);
        }
    }

    /**
     * 获取启动页面
     */
    private void getSplash() {
        // Runs whatever the consent state is; on failure nothing happens and the layout's own
        // image stays.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WELCOME), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String info) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(info);
                AppLog.e("启动页 " + info);
                if (jsonObject.optInt("code") == 0) {
                    // The image URL comes from the "user" field of the "data" object.
                    String url = jsonObject.optJSONObject("data").optString("user");
                    GlideUtils.glideWelcomePic(url, binding.welCome);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * 初始化Bugly
     */
    private void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash upload is on only when the process name equals the package name, or when it could
        // not be read; for example, "com.example.app:push" would turn it off.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false, strategy);
        //初始化自动检查更新
        Beta.autoCheckUpgrade = true;
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, so the automatic upgrade check runs at most once a
        // day.
        Beta.upgradeCheckPeriod = 24 * 60 * 60 * 1000;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline; trim() also removes trailing NUL characters,
     * because it strips every char at or below U+0020, which lets the result match a package name.
     * Any error returns null.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid
                    + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // This finally block runs on both the return path and the error path, so the reader is
            // closed whenever it was opened.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void setUpView() {

    }
}
