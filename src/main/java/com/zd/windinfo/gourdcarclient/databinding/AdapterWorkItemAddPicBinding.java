/*
 * Binds a RelativeLayout-rooted layout holding a single RoundedImageView, itemAddPic, so callers
 * get it as a typed field after inflate or bind.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarclient.R;

public final class AdapterWorkItemAddPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemAddPic;

  private AdapterWorkItemAddPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemAddPic) {
    this.rootView = rootView;
    this.itemAddPic = itemAddPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkItemAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkItemAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_work_item_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkItemAddPicBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: the single lookup throws directly, naming the
    // field itemAddPic rather than the resource id item_add_pic.
    RoundedImageView itemAddPic = rootView.findViewById(R.id.item_add_pic);
    if (itemAddPic == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemAddPic"));
    }

    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new AdapterWorkItemAddPicBinding((RelativeLayout) rootView, itemAddPic);
  }
}
