/*
 * Binds the activity_fead_back layout: inflate builds the tree and hands it to bind. bind resolves
 * inputBack, passLogin, setTitle, tv and tvTwo in that order and wraps them with the LinearLayout
 * root.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityFeadBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputBack;

  @NonNull
  public final Button passLogin;

  @NonNull
  public final ImageTitleBar setTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTwo;

  /**
   * Called only from bind once all five lookups returned views, so every public field is non-null.
   */
  private ActivityFeadBackBinding(@NonNull LinearLayout rootView, @NonNull EditText inputBack,
      @NonNull Button passLogin, @NonNull ImageTitleBar setTitle, @NonNull TextView tv,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.inputBack = inputBack;
    this.passLogin = passLogin;
    this.setTitle = setTitle;
    this.tv = tv;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeadBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeadBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only informs the root's layout parameters here.
    // When attachToParent is true, the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fead_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeadBackBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets one throw cover all five lookups, since each sets missingId first.
    // For example, if only tv is absent, the message ends in "tv" and tvTwo is never looked up.
    missingId: {
      missingId = "inputBack";
      EditText inputBack = rootView.findViewById(R.id.inputBack);
      if (inputBack == null) {
        break missingId;
      }

      missingId = "passLogin";
      Button passLogin = rootView.findViewById(R.id.passLogin);
      if (passLogin == null) {
        break missingId;
      }

      missingId = "setTitle";
      ImageTitleBar setTitle = rootView.findViewById(R.id.setTitle);
      if (setTitle == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tvTwo);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityFeadBackBinding((LinearLayout) rootView, inputBack, passLogin, setTitle,
          tv, tvTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
