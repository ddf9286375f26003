/*
 * Sends form POSTs, GET queries and single-file uploads through one shared OkHttpClient. Each
 * public method builds a Request and hands it to enqueue, which runs it on OkHttp's threads, reads
 * the body there, then posts the listener call onto the main thread. A listener therefore may
 * touch views, but must not block, and gets onSucess only with a 2xx reply's full body as text.
 */
package com.zd.windinfo.gourdcarclient.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Static helpers around one shared OkHttpClient. Every request is asynchronous, and every
 * ResultListener callback runs on the main thread. A network error or a non-2xx reply calls
 * onFilure.
 */
public class OkHttp3Utils {

    /**
     * One client for all calls, so its connection pool and dispatcher threads are shared.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    //表单 POST
    public static void sendPostRequest(String url, Map<String, String> params, ResultListener listener) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null map sends an empty form body.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // FormBody rejects null values, so a missing value is sent as "".
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), listener);
    }

    //GET，参数拼在地址后
    public static void sendGetRequest(String url, Map<String, String> params, ResultListener listener) {
        // url must be an absolute http or https URL: HttpUrl.parse returns null for anything else,
        // and newBuilder is then called on null.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter percent-encodes both name and value, so callers pass them raw.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), listener);
    }

    //上传文件，表单字段名 file
    public static void upLoadFile(String filePath, String url, ResultListener listener) {
        // The file is read when OkHttp writes the body, not here, so a missing file surfaces later
        // through onFilure.
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        enqueue(new Request.Builder().url(url).post(body).build(), listener);
    }

    private static void enqueue(Request request, ResultListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls this on its own thread, so the listener is posted to the main
                // looper.
                handler.post(() -> listener.onFilure(call));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read here, off the main thread; only the callback is posted.
                try (Response r = response) {
                    // A non-2xx status counts as failure, and its body is never read.
                    if (!r.isSuccessful()) {
                        handler.post(() -> listener.onFilure(call));
                        return;
                    }
                    // string() reads the whole body into memory and may throw IOException if the
                    // stream breaks.
                    String body = r.body().string();
                    handler.post(() -> listener.onSucess(call, body));
                } catch (IOException e) {
                    handler.post(() -> listener.onFilure(call));
                }
            }
        });
    }
}
