/*
 * Binds the activity_cancel_select layout, giving typed access to nine views: five radio buttons,
 * a radio group, a button, an edit text and a title bar. Both inflate overloads end in bind. bind
 * checks each id in a fixed order and builds the instance only when all nine are found, so a
 * binding never holds a null view. The layout's root must be a LinearLayout, matching the cast at
 * the end of bind.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityCancelSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton calcelAdres;

  @NonNull
  public final RadioButton calcelDis;

  @NonNull
  public final RadioButton calcelMoney;

  @NonNull
  public final RadioButton calcelNocar;

  @NonNull
  public final RadioButton calcelcar;

  @NonNull
  public final Button commint;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final EditText ortherDesc;

  @NonNull
  public final ImageTitleBar titleBack;

  /**
   * Reachable only through bind, which has already verified every argument is non-null.
   */
  private ActivityCancelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton calcelAdres, @NonNull RadioButton calcelDis,
      @NonNull RadioButton calcelMoney, @NonNull RadioButton calcelNocar,
      @NonNull RadioButton calcelcar, @NonNull Button commint, @NonNull RadioGroup group,
      @NonNull EditText ortherDesc, @NonNull ImageTitleBar titleBack) {
    this.rootView = rootView;
    this.calcelAdres = calcelAdres;
    this.calcelDis = calcelDis;
    this.calcelMoney = calcelMoney;
    this.calcelNocar = calcelNocar;
    this.calcelcar = calcelcar;
    this.commint = commint;
    this.group = group;
    this.ortherDesc = ortherDesc;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's own root, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_cancel_select, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.calcelAdres;
      RadioButton calcelAdres = rootView.findViewById(id);
      if (calcelAdres == null) {
        break missingId;
      }

      id = R.id.calcelDis;
      RadioButton calcelDis = rootView.findViewById(id);
      if (calcelDis == null) {
        break missingId;
      }

      id = R.id.calcelMoney;
      RadioButton calcelMoney = rootView.findViewById(id);
      if (calcelMoney == null) {
        break missingId;
      }

      id = R.id.calcelNocar;
      RadioButton calcelNocar = rootView.findViewById(id);
      if (calcelNocar == null) {
        break missingId;
      }

      id = R.id.calcelcar;
      RadioButton calcelcar = rootView.findViewById(id);
      if (calcelcar == null) {
        break missingId;
      }

      id = R.id.commint;
      Button commint = rootView.findViewById(id);
      if (commint == null) {
        break missingId;
      }

      id = R.id.group;
      // The group is looked up after the five buttons. When several ids are absent, this order
      // decides which one is reported.
      RadioGroup group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ortherDesc;
      EditText ortherDesc = rootView.findViewById(id);
      if (ortherDesc == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageTitleBar titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout, after all nine lookups passed.
      return new ActivityCancelSelectBinding((LinearLayout) rootView, calcelAdres, calcelDis,
          calcelMoney, calcelNocar, calcelcar, commint, group, ortherDesc, titleBack);
    }
    // Example: with no view carrying R.id.ortherDesc, id keeps that value and the message ends in
    // "ortherDesc".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
