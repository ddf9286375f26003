/*
 * Binds the activity_set_login_pass_next layout, whose root is a LinearLayout, to six typed final
 * fields: two EditTexts, a Button, an ImageTitleBar and two TextViews. inflate builds the tree and
 * bind fills the fields, throwing if any of the six ids has no view.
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

public final class ActivitySetLoginPassNextBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots elsewhere; getRoot returns this type,
   * so callers get LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passwordAgin;

  @NonNull
  public final EditText passwordAginTwo;

  @NonNull
  public final Button setPassBtn;

  @NonNull
  public final ImageTitleBar setTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTwo;

  private ActivitySetLoginPassNextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText passwordAgin, @NonNull EditText passwordAginTwo,
      @NonNull Button setPassBtn, @NonNull ImageTitleBar setTitle, @NonNull TextView tv,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.passwordAgin = passwordAgin;
    this.passwordAginTwo = passwordAginTwo;
    this.setPassBtn = setPassBtn;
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
  public static ActivitySetLoginPassNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPassNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater.inflate returns the parent rather than the root when it attaches itself, so
    // attaching manually keeps the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_set_login_pass_next, parent, false);
    // A true attachToParent needs a non-null parent; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPassNextBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Lookups run in field order; the first null one breaks to the throw with name set to that
    // field.
    missingId: {
      id = R.id.passwordAgin;
      name = "passwordAgin";
      EditText passwordAgin = rootView.findViewById(id);
      if (passwordAgin == null) {
        break missingId;
      }

      id = R.id.passwordAginTwo;
      name = "passwordAginTwo";
      EditText passwordAginTwo = rootView.findViewById(id);
      if (passwordAginTwo == null) {
        break missingId;
      }

      id = R.id.setPassBtn;
      name = "setPassBtn";
      Button setPassBtn = rootView.findViewById(id);
      if (setPassBtn == null) {
        break missingId;
      }

      // Assigned to ImageTitleBar, so the layout must declare the setTitle view with that class or
      // a subclass.
      id = R.id.setTitle;
      name = "setTitle";
      ImageTitleBar setTitle = rootView.findViewById(id);
      if (setTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      name = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      name = "tvTwo";
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // All six views were found; the cast of rootView to LinearLayout is the last check that can
      // fail.
      return new ActivitySetLoginPassNextBinding((LinearLayout) rootView, passwordAgin,
          passwordAginTwo, setPassBtn, setTitle, tv, tvTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
