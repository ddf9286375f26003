/*
 * Binds the layout_empty layout, rooted in a RelativeLayout, to a TextView emptyTv and an
 * ImageView img. Instances come from inflate or bind. bind looks up each view by id and throws
 * NullPointerException naming the first absent one.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView img;

  private LayoutEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyTv,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The id name is empty_tv, yet a missing view is reported as "emptyTv".
      id = R.id.empty_tv;
      missingId = "emptyTv";
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.img;
      missingId = "img";
      // The found view must be an ImageView. Any other class under R.id.img throws
      // ClassCastException at this assignment rather than the missing-view error.
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout.
      return new LayoutEmptyBinding((RelativeLayout) rootView, emptyTv, img);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
