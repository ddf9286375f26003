/*
 * Binds the activity_register_next layout: a ConstraintLayout root plus ten child views, each held
 * in a final field of its concrete widget type. inflate turns the layout resource into views, bind
 * resolves each id in declaration order, and the private constructor stores the results. A binding
 * exists only if all ten lookups succeed, so callers can use every field without null checks.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityRegisterNextBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so bind fails with ClassCastException when given a view that is not
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordAgin;

  @NonNull
  public final Button setPassBtn;

  @NonNull
  public final ImageTitleBar topImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPact;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTwo;

  /**
   * Typed as CheckBox, so the layout's tvt view must be a CheckBox for bind to succeed.
   */
  @NonNull
  public final CheckBox tvt;

  @NonNull
  public final TextView tvtj;

  private ActivityRegisterNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText password, @NonNull EditText passwordAgin, @NonNull Button setPassBtn,
      @NonNull ImageTitleBar topImg, @NonNull TextView tv, @NonNull TextView tvPact,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTwo, @NonNull CheckBox tvt,
      @NonNull TextView tvtj) {
    this.rootView = rootView;
    this.password = password;
    this.passwordAgin = passwordAgin;
    this.setPassBtn = setPassBtn;
    this.topImg = topImg;
    this.tv = tv;
    this.tvPact = tvPact;
    this.tvPrivacy = tvPrivacy;
    this.tvTwo = tvTwo;
    this.tvt = tvt;
    this.tvtj = tvtj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater uses parent only for the root's layout params,
    // and attaching happens below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so on a missing view the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNextBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // name is reassigned before each lookup, so at the break it names exactly the view that was
    // not found; id tracks the same lookup.
    missingId: {
      id = R.id.password;
      name = "password";
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordAgin;
      name = "passwordAgin";
      EditText passwordAgin = rootView.findViewById(id);
      if (passwordAgin == null) {
        break missingId;
      }

      id = R.id.setPassBtn;
      name = "setPassBtn";
      Button setPassBtn = rootView.findViewById(id);
      if (setPassBtn == null) {
        break missingId;
      }

      id = R.id.topImg;
      name = "topImg";
      ImageTitleBar topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv;
      name = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvPact;
      name = "tvPact";
      TextView tvPact = rootView.findViewById(id);
      if (tvPact == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      name = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      name = "tvTwo";
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvt;
      name = "tvt";
      CheckBox tvt = rootView.findViewById(id);
      if (tvt == null) {
        break missingId;
      }

      id = R.id.tvtj;
      name = "tvtj";
      TextView tvtj = rootView.findViewById(id);
      if (tvtj == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ActivityRegisterNextBinding((ConstraintLayout) rootView, password, passwordAgin,
          setPassBtn, topImg, tv, tvPact, tvPrivacy, tvTwo, tvt, tvtj);
    }
    // For example, a layout lacking passwordAgin stops at the second lookup and throws with the
    // message "Missing required view with ID: passwordAgin", even if later views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
