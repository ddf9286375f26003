/*
 * Bundles fifteen typed child views of the activity_phone_login layout with its root
 * ConstraintLayout. The inflate overloads create the tree, and bind then walks the fifteen ids in
 * declaration order. bind stops at the first view that cannot be found and throws a
 * NullPointerException naming it. A successful bind returns an object whose fields are final, so
 * the references stay fixed for its lifetime.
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

/**
 * Only the static factories can construct this, which guarantees all fifteen references are
 * non-null.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final TextView loginPass;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final ImageView phoneBack;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Button phoneLogin;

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
   * Declared as a CheckBox, so the view with this id in the layout must be a CheckBox or a
   * subclass of one.
   */
  @NonNull
  public final CheckBox tvt;

  @NonNull
  public final TextView tvtj;

  /**
   * Sixteen positional arguments, eight of them TextViews. Their order must match the fields
   * exactly, since a swap between same-typed views would compile silently.
   */
  private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linePhone, @NonNull TextView loginPass,
      @NonNull TextView loginRegister, @NonNull ImageView loginWx, @NonNull ImageView phoneBack,
      @NonNull EditText phoneInput, @NonNull Button phoneLogin, @NonNull ImageView topImg,
      @NonNull TextView tv, @NonNull TextView tv8, @NonNull TextView tvPact,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTwo, @NonNull CheckBox tvt,
      @NonNull TextView tvtj) {
    this.rootView = rootView;
    this.linePhone = linePhone;
    this.loginPass = loginPass;
    this.loginRegister = loginRegister;
    this.loginWx = loginWx;
    this.phoneBack = phoneBack;
    this.phoneInput = phoneInput;
    this.phoneLogin = phoneLogin;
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

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller is then responsible for placing
    // the root and giving it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A non-null parent here only provides layout params, and
    // the manual addView below keeps the layout root as the value bound.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // Setting attachToParent without a parent makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Declared before the label so their last values survive a break and feed the exception
    // message.
    int id;
    String missingId;
    // Lookups run in the order the views are declared. A null result jumps past all remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.linePhone;
      missingId = "linePhone";
      LinearLayout linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.loginPass;
      missingId = "loginPass";
      TextView loginPass = rootView.findViewById(id);
      if (loginPass == null) {
        break missingId;
      }

      id = R.id.loginRegister;
      missingId = "loginRegister";
      TextView loginRegister = rootView.findViewById(id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.loginWx;
      missingId = "loginWx";
      ImageView loginWx = rootView.findViewById(id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.phoneBack;
      missingId = "phoneBack";
      ImageView phoneBack = rootView.findViewById(id);
      if (phoneBack == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      missingId = "phoneInput";
      // Must resolve to an EditText. A view of an unrelated class with this id throws
      // ClassCastException on assignment rather than breaking out.
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneLogin;
      missingId = "phoneLogin";
      Button phoneLogin = rootView.findViewById(id);
      if (phoneLogin == null) {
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

      id = R.id.tv8;
      missingId = "tv8";
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tvPact;
      missingId = "tvPact";
      TextView tvPact = rootView.findViewById(id);
      if (tvPact == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvt;
      missingId = "tvt";
      CheckBox tvt = rootView.findViewById(id);
      if (tvt == null) {
        break missingId;
      }

      id = R.id.tvtj;
      missingId = "tvtj";
      TextView tvtj = rootView.findViewById(id);
      if (tvtj == null) {
        break missingId;
      }

      // The root cast requires the layout's outer element to be a ConstraintLayout.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, linePhone, loginPass,
          loginRegister, loginWx, phoneBack, phoneInput, phoneLogin, topImg, tv, tv8, tvPact,
          tvPrivacy, tvTwo, tvt, tvtj);
    }
    // Example: with tvPact missing, the first ten lookups succeed, the eleventh returns null, and
    // the message reads "Missing required view with ID: tvPact". tvPrivacy, tvTwo, tvt and tvtj
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
