/*
 * Binds the activity_complaint_detalis layout, exposing twenty-eight views under a LinearLayout
 * root through final fields. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks each id up across the whole subtree and calls the private constructor only when
 * all are found, so no field of a returned binding is null. The fields mix text views, image
 * views, frame and constraint layouts and a RecyclerView. The binding stores only references;
 * text, images, adapters and listeners are left to its user.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityComplaintDetalisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descKf;

  /**
   * Typed as RoundedImageView, so its own API is usable without a cast; a view with this id of any
   * other type fails in bind.
   */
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
  public final TextView detalisStatus;

  @NonNull
  public final ImageTitleBar detalisTitle;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final FrameLayout lineKf;

  @NonNull
  public final ConstraintLayout lineLayout;

  @NonNull
  public final FrameLayout lineOne;

  @NonNull
  public final FrameLayout lineThree;

  @NonNull
  public final ConstraintLayout lineTop;

  @NonNull
  public final FrameLayout lineTwo;

  @NonNull
  public final FrameLayout linefour;

  @NonNull
  public final TextView orderEnd;

  @NonNull
  public final TextView orderLable;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderStart;

  @NonNull
  public final TextView orderTime;

  /**
   * The binding sets neither an adapter nor a layout manager on this list.
   */
  @NonNull
  public final RecyclerView recycPic;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLinet;

  @NonNull
  public final TextView tvLinetw;

  @NonNull
  public final TextView tvbq;

  /**
   * Private, so the only path to an instance is through bind, where every argument has been
   * checked. The argument order must match the constructor call there.
   */
  private ActivityComplaintDetalisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descKf, @NonNull RoundedImageView detalisAvatar,
      @NonNull TextView detalisCarDesc, @NonNull TextView detalisCarNum,
      @NonNull TextView detalisFraction, @NonNull TextView detalisName,
      @NonNull TextView detalisOrderNum, @NonNull TextView detalisStatus,
      @NonNull ImageTitleBar detalisTitle, @NonNull ImageView imgStart, @NonNull FrameLayout lineKf,
      @NonNull ConstraintLayout lineLayout, @NonNull FrameLayout lineOne,
      @NonNull FrameLayout lineThree, @NonNull ConstraintLayout lineTop,
      @NonNull FrameLayout lineTwo, @NonNull FrameLayout linefour, @NonNull TextView orderEnd,
      @NonNull TextView orderLable, @NonNull TextView orderNum, @NonNull TextView orderStart,
      @NonNull TextView orderTime, @NonNull RecyclerView recycPic, @NonNull TextView remark,
      @NonNull TextView tvLine, @NonNull TextView tvLinet, @NonNull TextView tvLinetw,
      @NonNull TextView tvbq) {
    this.rootView = rootView;
    this.descKf = descKf;
    this.detalisAvatar = detalisAvatar;
    this.detalisCarDesc = detalisCarDesc;
    this.detalisCarNum = detalisCarNum;
    this.detalisFraction = detalisFraction;
    this.detalisName = detalisName;
    this.detalisOrderNum = detalisOrderNum;
    this.detalisStatus = detalisStatus;
    this.detalisTitle = detalisTitle;
    this.imgStart = imgStart;
    this.lineKf = lineKf;
    this.lineLayout = lineLayout;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTop = lineTop;
    this.lineTwo = lineTwo;
    this.linefour = linefour;
    this.orderEnd = orderEnd;
    this.orderLable = orderLable;
    this.orderNum = orderNum;
    this.orderStart = orderStart;
    this.orderTime = orderTime;
    this.recycPic = recycPic;
    this.remark = remark;
    this.tvLine = tvLine;
    this.tvLinet = tvLinet;
    this.tvLinetw = tvLinetw;
    this.tvbq = tvbq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root; calling it repeatedly gives the same view, not a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityComplaintDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. With true,
    // LayoutInflater returns parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_complaint_detalis, parent, false);
    // attachToParent true with a null parent fails here, so only pass true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a missing id throws while the view is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintDetalisBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    // Lookups run in a fixed order; with several ids absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.descKf;
      TextView descKf = rootView.findViewById(id);
      if (descKf == null) {
        break missingId;
      }

      id = R.id.detalisAvatar;
      // The generic findViewById result is assigned without a cast; a view with this id but
      // another type fails with ClassCastException.
      RoundedImageView detalisAvatar = rootView.findViewById(id);
      if (detalisAvatar == null) {
        break missingId;
      }

      id = R.id.detalisCarDesc;
      TextView detalisCarDesc = rootView.findViewById(id);
      if (detalisCarDesc == null) {
        break missingId;
      }

      id = R.id.detalisCarNum;
      TextView detalisCarNum = rootView.findViewById(id);
      if (detalisCarNum == null) {
        break missingId;
      }

      id = R.id.detalisFraction;
      TextView detalisFraction = rootView.findViewById(id);
      if (detalisFraction == null) {
        break missingId;
      }

      id = R.id.detalisName;
      TextView detalisName = rootView.findViewById(id);
      if (detalisName == null) {
        break missingId;
      }

      id = R.id.detalisOrderNum;
      TextView detalisOrderNum = rootView.findViewById(id);
      if (detalisOrderNum == null) {
        break missingId;
      }

      id = R.id.detalisStatus;
      TextView detalisStatus = rootView.findViewById(id);
      if (detalisStatus == null) {
        break missingId;
      }

      id = R.id.detalisTitle;
      ImageTitleBar detalisTitle = rootView.findViewById(id);
      if (detalisTitle == null) {
        break missingId;
      }

      id = R.id.imgStart;
      ImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.lineKf;
      FrameLayout lineKf = rootView.findViewById(id);
      if (lineKf == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      // findViewById walks the whole subtree, so views nested inside containers like this one are
      // found directly. Their parents do not need to be found first.
      ConstraintLayout lineLayout = rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.lineOne;
      FrameLayout lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineThree;
      FrameLayout lineThree = rootView.findViewById(id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.lineTop;
      ConstraintLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      FrameLayout lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.linefour;
      FrameLayout linefour = rootView.findViewById(id);
      if (linefour == null) {
        break missingId;
      }

      id = R.id.orderEnd;
      TextView orderEnd = rootView.findViewById(id);
      if (orderEnd == null) {
        break missingId;
      }

      id = R.id.orderLable;
      TextView orderLable = rootView.findViewById(id);
      if (orderLable == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.orderStart;
      TextView orderStart = rootView.findViewById(id);
      if (orderStart == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.recycPic;
      RecyclerView recycPic = rootView.findViewById(id);
      if (recycPic == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLinet;
      TextView tvLinet = rootView.findViewById(id);
      if (tvLinet == null) {
        break missingId;
      }

      id = R.id.tvLinetw;
      TextView tvLinetw = rootView.findViewById(id);
      if (tvLinetw == null) {
        break missingId;
      }

      id = R.id.tvbq;
      TextView tvbq = rootView.findViewById(id);
      if (tvbq == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout, after all twenty-eight lookups
      // have succeeded.
      return new ActivityComplaintDetalisBinding((LinearLayout) rootView, descKf, detalisAvatar,
          detalisCarDesc, detalisCarNum, detalisFraction, detalisName, detalisOrderNum,
          detalisStatus, detalisTitle, imgStart, lineKf, lineLayout, lineOne, lineThree, lineTop,
          lineTwo, linefour, orderEnd, orderLable, orderNum, orderStart, orderTime, recycPic,
          remark, tvLine, tvLinet, tvLinetw, tvbq);
    }
    // Example: if tvbq is the first id not found, id holds R.id.tvbq, its entry name is "tvbq",
    // and the message reads "Missing required view with ID: tvbq".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
