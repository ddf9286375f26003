/*
 * Binds R.layout.activity_login to final fields; the layout has a ConstraintLayout root, an
 * ImageView and three LinearLayouts. inflate builds the tree, and bind resolves line, loginCar,
 * loginPhone and loginWx in that order, throwing on the first one absent.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView loginCar;

  @NonNull
  public final LinearLayout loginPhone;

  @NonNull
  public final LinearLayout loginWx;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout line,
      @NonNull ImageView loginCar, @NonNull LinearLayout loginPhone, @NonNull LinearLayout loginWx) {
    this.rootView = rootView;
    this.line = line;
    this.loginCar = loginCar;
    this.loginPhone = loginPhone;
    this.loginWx = loginWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root. Attaching,
    // when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    String missingId;
    // For example, with line and loginCar present but loginPhone absent, missingId is "loginPhone"
    // at the break and loginWx is never searched.
    missingId: {
      missingId = "line";
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "loginCar";
      ImageView loginCar = rootView.findViewById(R.id.loginCar);
      if (loginCar == null) {
        break missingId;
      }

      missingId = "loginPhone";
      LinearLayout loginPhone = rootView.findViewById(R.id.loginPhone);
      if (loginPhone == null) {
        break missingId;
      }

      missingId = "loginWx";
      LinearLayout loginWx = rootView.findViewById(R.id.loginWx);
      if (loginWx == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views, so no field of the new object is null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, line, loginCar, loginPhone,
          loginWx);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
