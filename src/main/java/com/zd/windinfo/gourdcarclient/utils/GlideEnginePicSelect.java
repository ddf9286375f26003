/*
 * Lets PictureSelector load thumbnails, folder covers and previews through Glide, via one shared
 * instance.
 */
package com.zd.windinfo.gourdcarclient.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, backed by Glide.
 */
public class GlideEnginePicSelect implements ImageEngine {

    private static GlideEnginePicSelect instance;

    private GlideEnginePicSelect() {
    }

    /**
     * Synchronized so two threads asking at once still share one instance; the class holds no
     * state beyond that instance.
     */
    public static synchronized GlideEnginePicSelect getInstance() {
        if (instance == null) {
            instance = new GlideEnginePicSelect();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Plain load with Glide's defaults and no crop.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图: loaded into the plain ImageView as well.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Previews go into the ordinary ImageView with the same load as the three-argument
        // variant.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap decodes a still frame, so an animated GIF cover does not play, and centerCrop
        // fills the square cover.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // centerCrop fills each grid cell, cutting off edges rather than leaving empty bands.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
