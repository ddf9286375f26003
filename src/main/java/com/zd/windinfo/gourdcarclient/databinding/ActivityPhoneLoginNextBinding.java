/*
 * Holds the activity_phone_login_next layout's root ConstraintLayout and eight typed child views.
 * Inflating through either overload ends in bind, which looks up each view by id in order. bind
 * throws a NullPointerException naming the first view that is absent. Each instance is immutable
 * once built.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

/**
 * Instances exist only after bind has found every listed view.
 */
public final class ActivityPhoneLoginNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText phoneCodeInput;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView yzm;

  /**
   * Four of the arguments are TextViews. Their order must match the fields, since the compiler
   * cannot catch a swap.
   */
  private ActivityPhoneLoginNextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView codeTv, @NonNull Button loginBtn, @NonNull EditText phoneCodeInput,
      @NonNull TextView phoneTv, @NonNull ImageView topImg, @NonNull TextView tv,
      @NonNull TextView yzm) {
    this.rootView = rootView;
    this.back = back;
    this.codeTv = codeTv;
    this.loginBtn = loginBtn;
    this.phoneCodeInput = phoneCodeInput;
    this.phoneTv = phoneTv;
    this.topImg = topImg;
    this.tv = tv;
    this.yzm = yzm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes stay unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. This lets bind always receive the layout root while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_phone_login_next, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginNextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every null lookup breaks here to the throw, leaving the name of that view in missingId.
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.codeTv;
      missingId = "codeTv";
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      missingId = "loginBtn";
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      // The id must belong to an EditText in the layout. Any other view class with this id throws
      // ClassCastException on assignment.
      id = R.id.phoneCodeInput;
      missingId = "phoneCodeInput";
      EditText phoneCodeInput = rootView.findViewById(id);
      if (phoneCodeInput == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      missingId = "phoneTv";
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.topImg;
      missingId = "topImg";
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.yzm;
      missingId = "yzm";
      TextView yzm = rootView.findViewById(id);
      if (yzm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPhoneLoginNextBinding((ConstraintLayout) rootView, back, codeTv, loginBtn,
          phoneCodeInput, phoneTv, topImg, tv, yzm);
    }
    // Example: missing loginBtn means back and codeTv resolve, then the message ends in
    // "loginBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
