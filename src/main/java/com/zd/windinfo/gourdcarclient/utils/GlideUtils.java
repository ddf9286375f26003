/*
 * Four Glide helpers, named per use, that all make the same request: load from a URL or path,
 * center-crop, and show in the given view.
 */
package com.zd.windinfo.gourdcarclient.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading with Glide.
 */
public class GlideUtils {

    /**
     * 头像
     */
    public static void glideNetHeard(String url, ImageView imageView) {
        // Glide.with(imageView) ties the request to the view's host, so it is dropped when that
        // screen goes away.
        Glide.with(imageView).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    /**
     * 网络图片
     */
    public static void glideNetWorkPic(String url, ImageView imageView) {
        // Same request as the avatar helper.
        Glide.with(imageView).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    /**
     * 启动页图片, fills the screen
     */
    public static void glideWelcomePic(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    /**
     * 本地图片或视频的缩略图 (Glide takes a video's first frame)
     */
    public static void glideVideoThum(String path, ImageView imageView) {
        // The path may be local; Glide's video decoder gives a frame for video files.
        Glide.with(imageView).load(path).apply(RequestOptions.centerCropTransform()).into(imageView);
    }
}
