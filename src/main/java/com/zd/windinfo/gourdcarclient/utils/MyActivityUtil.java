/*
 * Wraps startActivity and startActivityForResult, for plain starts, starts that carry a Bundle,
 * starts that close the caller, and starts that expect a result.
 */
package com.zd.windinfo.gourdcarclient.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities by class, with optional extras.
 */
public class MyActivityUtil {

    public static void jumpActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void jumpActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        // The bundle is copied into the intent's extras, so later changes to it do not reach the
        // started activity.
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Starts cls, then finishes the caller.
     */
    public static void jumpActivityFinish(Activity activity, Class<?> cls) {
        jumpActivity(activity, cls);
        // finish runs after startActivity, so the new screen is already queued; the caller leaves
        // the back stack and Back does not return to it.
        activity.finish();
    }

    public static void jumpActivityFinish(Activity activity, Class<?> cls, Bundle bundle) {
        jumpActivity(activity, cls, bundle);
        activity.finish();
    }

    /**
     * The result comes back to activity's onActivityResult with requestCode.
     */
    public static void jumpActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        // requestCode must be 0 or more; a negative one starts the activity without delivering a
        // result.
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }
}
