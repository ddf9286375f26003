/*
 * Wraps the activity_order_cancel layout in ten final fields. Its ConstraintLayout root holds two
 * ImageViews, two FrameLayouts, four TextViews, an AMap MapView and an ImageTitleBar. Callers go
 * through inflate, which always inflates detached, optionally adds the root to the parent, and
 * hands the result to bind. bind looks the ten views up by resource id in a fixed order inside a
 * labeled block. On success it returns the binding; any absent id breaks out to a single throw
 * naming that view.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityOrderCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final TextView lintTs;

  /**
   * The binding only stores this MapView; it calls none of its methods, including its lifecycle
   * ones.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView orderEndAddress;

  @NonNull
  public final TextView orderStartAddress;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final FrameLayout startLine;

  @NonNull
  public final ImageTitleBar title;

  private ActivityOrderCancelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgCancel, @NonNull FrameLayout line, @NonNull TextView lintTs,
      @NonNull MapView mapView, @NonNull TextView orderEndAddress,
      @NonNull TextView orderStartAddress, @NonNull TextView orderTime,
      @NonNull FrameLayout startLine, @NonNull ImageTitleBar title) {
    this.rootView = rootView;
    this.img = img;
    this.imgCancel = imgCancel;
    this.line = line;
    this.lintTs = lintTs;
    this.mapView = mapView;
    this.orderEndAddress = orderEndAddress;
    this.orderStartAddress = orderStartAddress;
    this.orderTime = orderTime;
    this.startLine = startLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_cancel, parent, false);
    // Adding the view manually after a detached inflate gives the same tree as attaching during
    // inflation. A true flag with a null parent fails with NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    String missingId;
    // The label lets each failed check jump straight past the return to the throw below, with
    // missingId set to the field name. Only a complete set of ten views reaches the constructor
    // call.
    missingId: {
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        missingId = "img";
        break missingId;
      }
      ImageView imgCancel = rootView.findViewById(R.id.imgCancel);
      if (imgCancel == null) {
        missingId = "imgCancel";
        break missingId;
      }
      FrameLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }
      TextView lintTs = rootView.findViewById(R.id.lintTs);
      if (lintTs == null) {
        missingId = "lintTs";
        break missingId;
      }
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        missingId = "mapView";
        break missingId;
      }
      TextView orderEndAddress = rootView.findViewById(R.id.orderEndAddress);
      if (orderEndAddress == null) {
        missingId = "orderEndAddress";
        break missingId;
      }
      TextView orderStartAddress = rootView.findViewById(R.id.orderStartAddress);
      if (orderStartAddress == null) {
        missingId = "orderStartAddress";
        break missingId;
      }
      TextView orderTime = rootView.findViewById(R.id.orderTime);
      if (orderTime == null) {
        missingId = "orderTime";
        break missingId;
      }
      FrameLayout startLine = rootView.findViewById(R.id.startLine);
      if (startLine == null) {
        missingId = "startLine";
        break missingId;
      }
      ImageTitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // Every argument is already non-null here, matching the @NonNull fields. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityOrderCancelBinding((ConstraintLayout) rootView, img, imgCancel, line,
          lintTs, mapView, orderEndAddress, orderStartAddress, orderTime, startLine, title);
    }
    // Example: a layout lacking both orderTime and title yields "Missing required view with ID:
    // orderTime", because orderTime is checked first and the block is left at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
