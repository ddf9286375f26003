/*
 * Receives JPush callbacks. Custom messages are only logged. Tapping a notification logs it and
 * opens the message-list screen.
 */
package com.zd.windinfo.gourdcarclient.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.zd.windinfo.gourdcarclient.ui.ActivityMagList;
import com.zd.windinfo.gourdcarclient.utils.AppLog;

public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        AppLog.e("[接受信息onMessage] " + customMessage.toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        AppLog.e("[打开onNotifyMessageOpened] " + message.toString());
        try {
            Intent intent = new Intent(context, ActivityMagList.class);
            // NEW_TASK is required because the receiver's context is not an Activity; CLEAR_TOP
            // clears any activities above an existing message-list screen so that screen is
            // reused.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable throwable) {
        }
    }

}
