/*
 * Binds the activity_driving layout into one object with a final field per child. That layout
 * holds an AMap MapView, a RoundedImageView, many text views, a button, several linear layouts and
 * a title bar. inflate builds R.layout.activity_driving, then bind resolves twenty child views in
 * field order. bind stops at the first missing view with a NullPointerException that names it. The
 * root is kept as a ConstraintLayout, so a layout whose top-level view has another type fails at
 * the cast in bind.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityDrivingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btom;

  @NonNull
  public final RoundedImageView detalisAvatar;

  @NonNull
  public final TextView detalisCarDesc;

  @NonNull
  public final TextView detalisCarNum;

  @NonNull
  public final TextView detalisFraction;

  @NonNull
  public final TextView detalisName;

  @NonNull
  public final TextView detalisOrderNum;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView mainCurLoc;

  /**
   * The map widget from the AMap SDK; this class only holds the reference and calls none of its
   * methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView orderCallDriver;

  @NonNull
  public final TextView orderCallPhone;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final TextView orderCompaint;

  @NonNull
  public final LinearLayout orderEnd;

  @NonNull
  public final Button orderPay;

  @NonNull
  public final LinearLayout orderStart;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStatusDesc;

  @NonNull
  public final ImageTitleBar title;

  /**
   * Twenty-one parameters in the same order as the fields. Since the constructor is private and
   * bind supplies every value after its null checks, none of the fields can be null.
   */
  private ActivityDrivingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btom,
      @NonNull RoundedImageView detalisAvatar, @NonNull TextView detalisCarDesc,
      @NonNull TextView detalisCarNum, @NonNull TextView detalisFraction,
      @NonNull TextView detalisName, @NonNull TextView detalisOrderNum,
      @NonNull ImageView imgStart, @NonNull ImageView mainCurLoc, @NonNull MapView mapView,
      @NonNull TextView orderCallDriver, @NonNull TextView orderCallPhone,
      @NonNull TextView orderCancel, @NonNull TextView orderCompaint, @NonNull LinearLayout orderEnd,
      @NonNull Button orderPay, @NonNull LinearLayout orderStart, @NonNull TextView orderStatus,
      @NonNull TextView orderStatusDesc, @NonNull ImageTitleBar title) {
    this.rootView = rootView;
    this.btom = btom;
    this.detalisAvatar = detalisAvatar;
    this.detalisCarDesc = detalisCarDesc;
    this.detalisCarNum = detalisCarNum;
    this.detalisFraction = detalisFraction;
    this.detalisName = detalisName;
    this.detalisOrderNum = detalisOrderNum;
    this.imgStart = imgStart;
    this.mainCurLoc = mainCurLoc;
    this.mapView = mapView;
    this.orderCallDriver = orderCallDriver;
    this.orderCallPhone = orderCallPhone;
    this.orderCancel = orderCancel;
    this.orderCompaint = orderCompaint;
    this.orderEnd = orderEnd;
    this.orderPay = orderPay;
    this.orderStart = orderStart;
    this.orderStatus = orderStatus;
    this.orderStatusDesc = orderStatusDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and attachToParent false, so the returned root is detached and no
    // parent is available to build layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so that the inflater returns the inflated root
    // itself for bind; had it attached the root, it would return the parent instead. Attaching
    // happens afterwards, only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child surfaces as an exception only once the tree
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the view name before searching, so a break exits with the name of the
    // failing lookup. For example, if the first nine resolve and mapView does not, the message
    // reads "Missing required view with ID: mapView" and the remaining ten views are never
    // searched.
    missingId: {
      missingId = "btom";
      LinearLayout btom = rootView.findViewById(R.id.btom);
      if (btom == null) {
        break missingId;
      }

      missingId = "detalisAvatar";
      RoundedImageView detalisAvatar = rootView.findViewById(R.id.detalisAvatar);
      if (detalisAvatar == null) {
        break missingId;
      }

      missingId = "detalisCarDesc";
      TextView detalisCarDesc = rootView.findViewById(R.id.detalisCarDesc);
      if (detalisCarDesc == null) {
        break missingId;
      }

      missingId = "detalisCarNum";
      TextView detalisCarNum = rootView.findViewById(R.id.detalisCarNum);
      if (detalisCarNum == null) {
        break missingId;
      }

      missingId = "detalisFraction";
      TextView detalisFraction = rootView.findViewById(R.id.detalisFraction);
      if (detalisFraction == null) {
        break missingId;
      }

      missingId = "detalisName";
      TextView detalisName = rootView.findViewById(R.id.detalisName);
      if (detalisName == null) {
        break missingId;
      }

      missingId = "detalisOrderNum";
      TextView detalisOrderNum = rootView.findViewById(R.id.detalisOrderNum);
      if (detalisOrderNum == null) {
        break missingId;
      }

      missingId = "imgStart";
      ImageView imgStart = rootView.findViewById(R.id.imgStart);
      if (imgStart == null) {
        break missingId;
      }

      missingId = "mainCurLoc";
      ImageView mainCurLoc = rootView.findViewById(R.id.mainCurLoc);
      if (mainCurLoc == null) {
        break missingId;
      }

      missingId = "mapView";
      // findViewById returns the declared type through its generic signature. A view with this id
      // but of another class therefore causes a ClassCastException here rather than a null result.
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      missingId = "orderCallDriver";
      TextView orderCallDriver = rootView.findViewById(R.id.orderCallDriver);
      if (orderCallDriver == null) {
        break missingId;
      }

      missingId = "orderCallPhone";
      TextView orderCallPhone = rootView.findViewById(R.id.orderCallPhone);
      if (orderCallPhone == null) {
        break missingId;
      }

      missingId = "orderCancel";
      TextView orderCancel = rootView.findViewById(R.id.orderCancel);
      if (orderCancel == null) {
        break missingId;
      }

      missingId = "orderCompaint";
      TextView orderCompaint = rootView.findViewById(R.id.orderCompaint);
      if (orderCompaint == null) {
        break missingId;
      }

      missingId = "orderEnd";
      LinearLayout orderEnd = rootView.findViewById(R.id.orderEnd);
      if (orderEnd == null) {
        break missingId;
      }

      missingId = "orderPay";
      Button orderPay = rootView.findViewById(R.id.orderPay);
      if (orderPay == null) {
        break missingId;
      }

      missingId = "orderStart";
      LinearLayout orderStart = rootView.findViewById(R.id.orderStart);
      if (orderStart == null) {
        break missingId;
      }

      missingId = "orderStatus";
      TextView orderStatus = rootView.findViewById(R.id.orderStatus);
      if (orderStatus == null) {
        break missingId;
      }

      missingId = "orderStatusDesc";
      TextView orderStatusDesc = rootView.findViewById(R.id.orderStatusDesc);
      if (orderStatusDesc == null) {
        break missingId;
      }

      missingId = "title";
      ImageTitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed; the cast of rootView to ConstraintLayout is
      // the one check on the root's own type.
      return new ActivityDrivingBinding((ConstraintLayout) rootView, btom, detalisAvatar,
          detalisCarDesc, detalisCarNum, detalisFraction, detalisName, detalisOrderNum, imgStart,
          mainCurLoc, mapView, orderCallDriver, orderCallPhone, orderCancel, orderCompaint,
          orderEnd, orderPay, orderStart, orderStatus, orderStatusDesc, title);
    }
    // Only reachable by a break, with missingId naming the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
