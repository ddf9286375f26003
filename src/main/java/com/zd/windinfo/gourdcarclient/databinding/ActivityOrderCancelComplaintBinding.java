/*
 * Maps the activity_order_cancel_complaint layout onto six public fields: a LinearLayout root
 * holding a Button, a RadioGroup, two RadioButtons, an EditText and an ImageTitleBar. inflate
 * builds the tree detached, attaches it only on request, and passes it to bind. bind resolves the
 * six ids in declaration order and throws NullPointerException naming the first one not found, so
 * a returned binding never holds a null view.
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

public final class ActivityOrderCancelComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commint;

  /**
   * driverCancel and driverNo are looked up from the root on their own, so bind does not check
   * that they sit inside group.
   */
  @NonNull
  public final RadioButton driverCancel;

  @NonNull
  public final RadioButton driverNo;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final EditText ortherDesc;

  @NonNull
  public final ImageTitleBar titleBack;

  private ActivityOrderCancelComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull Button commint, @NonNull RadioButton driverCancel, @NonNull RadioButton driverNo,
      @NonNull RadioGroup group, @NonNull EditText ortherDesc,
      @NonNull ImageTitleBar titleBack) {
    this.rootView = rootView;
    this.commint = commint;
    this.driverCancel = driverCancel;
    this.driverNo = driverNo;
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
  public static ActivityOrderCancelComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not in any hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_cancel_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelComplaintBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    String missingId;
    missingId: {
      Button commint = rootView.findViewById(R.id.commint);
      if (commint == null) {
        missingId = "commint";
        break missingId;
      }
      RadioButton driverCancel = rootView.findViewById(R.id.driverCancel);
      if (driverCancel == null) {
        missingId = "driverCancel";
        break missingId;
      }
      RadioButton driverNo = rootView.findViewById(R.id.driverNo);
      if (driverNo == null) {
        missingId = "driverNo";
        break missingId;
      }
      // The RadioGroup is checked after both buttons, so a layout missing a button and the group
      // reports the button.
      RadioGroup group = rootView.findViewById(R.id.group);
      if (group == null) {
        missingId = "group";
        break missingId;
      }
      EditText ortherDesc = rootView.findViewById(R.id.ortherDesc);
      if (ortherDesc == null) {
        missingId = "ortherDesc";
        break missingId;
      }
      ImageTitleBar titleBack = rootView.findViewById(R.id.titleBack);
      if (titleBack == null) {
        missingId = "titleBack";
        break missingId;
      }
      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // NullPointerException below.
      return new ActivityOrderCancelComplaintBinding((LinearLayout) rootView, commint, driverCancel,
          driverNo, group, ortherDesc, titleBack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
