/*
 * Binds the content-picture item layout, a RelativeLayout root holding the ImageView itemClose and
 * the RoundedImageView itemPic, into final fields. inflate builds the view tree, attaches it to a
 * parent only when asked, and passes the root to bind. bind resolves both children before the
 * holder exists, so no instance has a null field.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarclient.R;

public final class AdapterWorkItemContentPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemClose;

  @NonNull
  public final RoundedImageView itemPic;

  private AdapterWorkItemContentPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemClose, @NonNull RoundedImageView itemPic) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemPic = itemPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkItemContentPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root starts detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkItemContentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation; with attachToParent true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.adapter_work_item_content_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkItemContentPicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // itemClose is searched first, so when both views are missing the message names itemClose
    // only.
    missingId: {
      missingId = "itemClose";
      ImageView itemClose = rootView.findViewById(R.id.item_close);
      if (itemClose == null) {
        break missingId;
      }

      missingId = "itemPic";
      RoundedImageView itemPic = rootView.findViewById(R.id.item_pic);
      if (itemPic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AdapterWorkItemContentPicBinding((RelativeLayout) rootView, itemClose, itemPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
