/*
 * Holds typed references to the nine children of one order-list item layout whose root is a
 * SwipeMenuLayout. Both inflate overloads inflate the layout without attaching it, add the root to
 * the parent if asked, then call bind. bind resolves every child in a fixed order and stores them
 * in final fields. Code using the binding then reads content, deleteOrder, img, startLine and the
 * five order TextViews directly, and reaches the root only through getRoot.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zd.windinfo.gourdcarclient.R;

public final class AdapterOrderListBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, whose return type narrows the
   * ViewBinding contract to SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView deleteOrder;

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

  private AdapterOrderListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView deleteOrder, @NonNull ImageView img,
      @NonNull TextView orderEndAddress, @NonNull TextView orderStartAddress,
      @NonNull TextView orderStatus, @NonNull TextView orderTime, @NonNull TextView orderType,
      @NonNull FrameLayout startLine) {
    this.rootView = rootView;
    this.content = content;
    this.deleteOrder = deleteOrder;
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
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the inflated root has no container layout params
   * until something adds it.
   */
  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate always returns the inflated
    // root rather than the parent. The parent still supplies layout params. A true attachToParent
    // with a null parent ends in a NullPointerException on addView.
    View root = inflater.inflate(R.layout.adapter_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Lookups run in declaration order from content to startLine. Each name is stored before its
    // lookup, so a break leaves exactly that name behind.
    missingId: {
      missingId = "content";
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "deleteOrder";
      TextView deleteOrder = rootView.findViewById(R.id.deleteOrder);
      if (deleteOrder == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "orderEndAddress";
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException unless the
      // root is a SwipeMenuLayout.
      return new AdapterOrderListBinding((SwipeMenuLayout) rootView, content, deleteOrder, img,
          orderEndAddress, orderStartAddress, orderStatus, orderTime, orderType, startLine);
    }
    // Example: if content and deleteOrder are found but img is not, the later six lookups are
    // skipped and the message reads Missing required view with ID: img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
