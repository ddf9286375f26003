/*
 * Wraps the activity_complaint_select layout so each named child view is found once and then
 * reached through a final field. Callers either call inflate, which builds the view tree from
 * R.layout.activity_complaint_select and hands it to bind, or call bind directly on a tree they
 * already hold. bind looks up all ten children in a fixed order. It either builds the object or
 * throws an exception naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityComplaintSelectBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the tree's root to that
   * type; getRoot returns this same view unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commint;

  @NonNull
  public final RadioButton driverCancel;

  @NonNull
  public final RadioButton driverNo;

  @NonNull
  public final RadioButton driverNoj;

  @NonNull
  public final RadioButton driverTime;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton noSafe;

  @NonNull
  public final EditText ortherDesc;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final ImageTitleBar titleBack;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after every
   * lookup has found a view.
   */
  private ActivityComplaintSelectBinding(@NonNull LinearLayout rootView, @NonNull Button commint,
      @NonNull RadioButton driverCancel, @NonNull RadioButton driverNo, @NonNull RadioButton driverNoj,
      @NonNull RadioButton driverTime, @NonNull RadioGroup group, @NonNull RadioButton noSafe,
      @NonNull EditText ortherDesc, @NonNull RecyclerView recyc, @NonNull ImageTitleBar titleBack) {
    this.rootView = rootView;
    this.commint = commint;
    this.driverCancel = driverCancel;
    this.driverNo = driverNo;
    this.driverNoj = driverNoj;
    this.driverTime = driverTime;
    this.group = group;
    this.noSafe = noSafe;
    this.ortherDesc = ortherDesc;
    this.recyc = recyc;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the new tree has no parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters for the root;
    // attachToRoot is false, and attaching, when asked, is done by the addView below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_complaint_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintSelectBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out of this labelled block leaves it
    // holding the name of the view just searched for. For example, if commint and driverCancel
    // resolve but driverNo does not, the exception message ends in "driverNo". No later view is
    // searched after the first miss.
    missingId: {
      missingId = "commint";
      Button commint = rootView.findViewById(R.id.commint);
      if (commint == null) {
        break missingId;
      }

      missingId = "driverCancel";
      RadioButton driverCancel = rootView.findViewById(R.id.driverCancel);
      if (driverCancel == null) {
        break missingId;
      }

      missingId = "driverNo";
      RadioButton driverNo = rootView.findViewById(R.id.driverNo);
      if (driverNo == null) {
        break missingId;
      }

      missingId = "driverNoj";
      RadioButton driverNoj = rootView.findViewById(R.id.driverNoj);
      if (driverNoj == null) {
        break missingId;
      }

      missingId = "driverTime";
      RadioButton driverTime = rootView.findViewById(R.id.driverTime);
      if (driverTime == null) {
        break missingId;
      }

      missingId = "group";
      RadioGroup group = rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      missingId = "noSafe";
      RadioButton noSafe = rootView.findViewById(R.id.noSafe);
      if (noSafe == null) {
        break missingId;
      }

      missingId = "ortherDesc";
      EditText ortherDesc = rootView.findViewById(R.id.ortherDesc);
      if (ortherDesc == null) {
        break missingId;
      }

      missingId = "recyc";
      RecyclerView recyc = rootView.findViewById(R.id.recyc);
      if (recyc == null) {
        break missingId;
      }

      missingId = "titleBack";
      ImageTitleBar titleBack = rootView.findViewById(R.id.titleBack);
      if (titleBack == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityComplaintSelectBinding((LinearLayout) rootView, commint, driverCancel,
          driverNo, driverNoj, driverTime, group, noSafe, ortherDesc, recyc, titleBack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
