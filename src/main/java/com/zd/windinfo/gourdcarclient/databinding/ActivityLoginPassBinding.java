/*
 * Wraps the password-login layout so callers reach its sixteen child views through typed final
 * fields instead of repeated lookups. Both inflate overloads load R.layout.activity_login_pass and
 * hand the resulting tree to bind. bind resolves every field by id, then either builds the holder
 * through the private constructor or throws an exception naming the first view it could not find.
 * getRoot returns the top ConstraintLayout.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class ActivityLoginPassBinding implements ViewBinding {
  /**
   * The top view of the tree, kept private and handed out only through getRoot; bind casts the
   * very view it receives to ConstraintLayout, so this is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final TextView loginFast;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final Button passLogin;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView phoneBack;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvPact;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTwo;

  /**
   * Declared as a CheckBox, unlike the TextView fields around it, so callers get isChecked and
   * setChecked without a cast.
   */
  @NonNull
  public final CheckBox tvt;

  @NonNull
  public final TextView tvtj;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is assigned once here and never changes afterwards.
   */
  private ActivityLoginPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linePhone, @NonNull TextView loginFast,
      @NonNull TextView loginRegister, @NonNull ImageView loginWx, @NonNull Button passLogin,
      @NonNull EditText password, @NonNull ImageView phoneBack, @NonNull EditText phoneInput,
      @NonNull ImageView topImg, @NonNull TextView tv, @NonNull TextView tv8,
      @NonNull TextView tvPact, @NonNull TextView tvPrivacy, @NonNull TextView tvTwo,
      @NonNull CheckBox tvt, @NonNull TextView tvtj) {
    this.rootView = rootView;
    this.linePhone = linePhone;
    this.loginFast = loginFast;
    this.loginRegister = loginRegister;
    this.loginWx = loginWx;
    this.passLogin = passLogin;
    this.password = password;
    this.phoneBack = phoneBack;
    this.phoneInput = phoneInput;
    this.topImg = topImg;
    this.tv = tv;
    this.tv8 = tv8;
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

  /**
   * Inflates with no parent and no attach, so the returned root is detached and its layout params
   * are not resolved against any container; the caller decides where it goes.
   */
  @NonNull
  public static ActivityLoginPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for that
   * container, and attach is always false; the root is then added by hand when attachToParent is
   * true. parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order inside a labeled block; every step records the field name
   * before the lookup, so a failed lookup can break out and the throw below reports exactly that
   * name. When several views are absent, only the first in this order is named. The cast to
   * ConstraintLayout fails with ClassCastException if rootView is some other type.
   */
  @NonNull
  public static ActivityLoginPassBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.linePhone;
      missingName = "linePhone";
      // The generic findViewById result is cast by the assignment, so a view that has this id but
      // another class fails here with ClassCastException rather than yielding null.
      LinearLayout linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.loginFast;
      missingName = "loginFast";
      TextView loginFast = rootView.findViewById(id);
      if (loginFast == null) {
        break missingId;
      }

      id = R.id.loginRegister;
      missingName = "loginRegister";
      TextView loginRegister = rootView.findViewById(id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.loginWx;
      missingName = "loginWx";
      ImageView loginWx = rootView.findViewById(id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.passLogin;
      missingName = "passLogin";
      Button passLogin = rootView.findViewById(id);
      if (passLogin == null) {
        break missingId;
      }

      id = R.id.password;
      missingName = "password";
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phoneBack;
      missingName = "phoneBack";
      ImageView phoneBack = rootView.findViewById(id);
      if (phoneBack == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      missingName = "phoneInput";
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.topImg;
      missingName = "topImg";
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv;
      missingName = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv8;
      missingName = "tv8";
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tvPact;
      missingName = "tvPact";
      TextView tvPact = rootView.findViewById(id);
      if (tvPact == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      missingName = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      missingName = "tvTwo";
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvt;
      missingName = "tvt";
      CheckBox tvt = rootView.findViewById(id);
      if (tvt == null) {
        break missingId;
      }

      id = R.id.tvtj;
      missingName = "tvtj";
      TextView tvtj = rootView.findViewById(id);
      if (tvtj == null) {
        break missingId;
      }

      return new ActivityLoginPassBinding((ConstraintLayout) rootView, linePhone, loginFast,
          loginRegister, loginWx, passLogin, password, phoneBack, phoneInput, topImg, tv, tv8,
          tvPact, tvPrivacy, tvTwo, tvt, tvtj);
    }
    // Reached only through a break. For example, if the layout lacks loginWx, missingName was set
    // to "loginWx" just before that lookup, so the message ends in loginWx.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
