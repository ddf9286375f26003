/*
 * Callback pair for an OkHttp request: the body text on success, only the Call on failure.
 */
package com.zd.windinfo.gourdcarclient.http;

import okhttp3.Call;

public interface ResultListener {

    void onSucess(Call call, String s);

    void onFilure(Call call);

}
