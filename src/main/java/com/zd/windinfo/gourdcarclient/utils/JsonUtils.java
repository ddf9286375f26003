package com.zd.windinfo.gourdcarclient.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers for server replies.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * Never returns null: a null or malformed string gives an empty object, so optInt("code")
     * reads 0 and optJSONObject reads null.
     */
    public static JSONObject pareJsonObject(String json) {
        if (json == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            AppLog.e("json 解析失败 " + json);
            return new JSONObject();
        }
    }

    public static <T> T parse(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
