/*
 * Holds typed references to the seven views of one adapter_complaint_item layout: an ImageView,
 * five TextViews and a FrameLayout, under a ConstraintLayout root. Calling the three-argument
 * inflate with a parent and attachToParent false gives the root that parent's layout params
 * without adding it. bind accepts a view inflated elsewhere. Every path ends in bind, which either
 * returns a fully populated binding or throws.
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

import com.zd.windinfo.gourdcarclient.R;

public final class AdapterComplaintItemBinding implements ViewBinding {
  /**
   * Set from bind's cast, so it is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView orderEndAddress;

  @NonNull
  public final TextView orderStartAddress;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final FrameLayout startLine;

  /**
   * Private, so the only way to get an instance is through bind and its null checks.
   */
  private AdapterComplaintItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView orderEndAddress, @NonNull TextView orderStartAddress,
      @NonNull TextView orderStatus, @NonNull TextView orderTime, @NonNull TextView orderType,
      @NonNull FrameLayout startLine) {
    this.rootView = rootView;
    this.img = img;
    this.orderEndAddress = orderEndAddress;
    this.orderStartAddress = orderStartAddress;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params and returns the root itself,
    // which bind needs.
    View root = inflater.inflate(R.layout.adapter_complaint_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplaintItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception can tell which one is missing.
    String missingId;
    // A break anywhere inside skips the constructor call and reaches the throw.
    missingId: {
      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "orderEndAddress";
      // The TextView assignment inserts a cast, so a view with this ID of another class throws
      // ClassCastException instead of returning null.
      TextView orderEndAddress = rootView.findViewById(R.id.orderEndAddress);
      if (orderEndAddress == null) {
        break missingId;
      }

      missingId = "orderStartAddress";
      TextView orderStartAddress = rootView.findViewById(R.id.orderStartAddress);
      if (orderStartAddress == null) {
        break missingId;
      }

      missingId = "orderStatus";
      TextView orderStatus = rootView.findViewById(R.id.orderStatus);
      if (orderStatus == null) {
        break missingId;
      }

      missingId = "orderTime";
      TextView orderTime = rootView.findViewById(R.id.orderTime);
      if (orderTime == null) {
        break missingId;
      }

      missingId = "orderType";
      TextView orderType = rootView.findViewById(R.id.orderType);
      if (orderType == null) {
        break missingId;
      }

      missingId = "startLine";
      FrameLayout startLine = rootView.findViewById(R.id.startLine);
      if (startLine == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout, and any other class throws
      // ClassCastException.
      return new AdapterComplaintItemBinding((ConstraintLayout) rootView, img, orderEndAddress,
          orderStartAddress, orderStatus, orderTime, orderType, startLine);
    }
    // Example: if only orderTime is absent, the first four lookups pass and missingId is
    // "orderTime" at the break. orderType and startLine are never searched, and the message ends
    // with orderTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
