/*
 * Gives typed, null-checked access to the views of the activity_setting_center layout: one Button,
 * six FrameLayouts and an ImageTitleBar under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and then hand the root to bind. bind is also the entry point for a view that
 * was inflated some other way. bind finds every view by ID and passes them to the private
 * constructor. The resulting object only holds references, so it keeps pointing at the same views
 * and never searches the tree again.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivitySettingCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the view it is given to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOut;

  @NonNull
  public final FrameLayout lineAbout;

  @NonNull
  public final FrameLayout lineLogout;

  @NonNull
  public final FrameLayout lineSetPass;

  @NonNull
  public final FrameLayout lineSetPhone;

  @NonNull
  public final FrameLayout lineSugest;

  @NonNull
  public final FrameLayout lineUser;

  @NonNull
  public final ImageTitleBar setTitle;

  /**
   * Private, so every instance comes from bind and has passed all of its null checks.
   */
  private ActivitySettingCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOut,
      @NonNull FrameLayout lineAbout, @NonNull FrameLayout lineLogout,
      @NonNull FrameLayout lineSetPass, @NonNull FrameLayout lineSetPhone,
      @NonNull FrameLayout lineSugest, @NonNull FrameLayout lineUser,
      @NonNull ImageTitleBar setTitle) {
    this.rootView = rootView;
    this.btnOut = btnOut;
    this.lineAbout = lineAbout;
    this.lineLogout = lineLogout;
    this.lineSetPass = lineSetPass;
    this.lineSetPhone = lineSetPhone;
    this.lineSugest = lineSugest;
    this.lineUser = lineUser;
    this.setTitle = setTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, so after an inflate call it is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no parent layout params and attaches it
    // nowhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent only supplies
    // layout params and the returned view is the layout root bind needs; inflating with attach
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_setting_center, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception can tell which one is missing.
    String missingId;
    // Any break jumps past the return to the throw below, so the constructor runs only after all
    // eight lookups succeed.
    missingId: {
      missingId = "btnOut";
      // findViewById searches rootView and its descendants. Assigning the result to Button inserts
      // a cast, so a view with this ID of another class throws ClassCastException instead of
      // taking the null path.
      Button btnOut = rootView.findViewById(R.id.btnOut);
      if (btnOut == null) {
        break missingId;
      }

      missingId = "lineAbout";
      FrameLayout lineAbout = rootView.findViewById(R.id.lineAbout);
      if (lineAbout == null) {
        break missingId;
      }

      missingId = "lineLogout";
      FrameLayout lineLogout = rootView.findViewById(R.id.lineLogout);
      if (lineLogout == null) {
        break missingId;
      }

      missingId = "lineSetPass";
      FrameLayout lineSetPass = rootView.findViewById(R.id.lineSetPass);
      if (lineSetPass == null) {
        break missingId;
      }

      missingId = "lineSetPhone";
      FrameLayout lineSetPhone = rootView.findViewById(R.id.lineSetPhone);
      if (lineSetPhone == null) {
        break missingId;
      }

      missingId = "lineSugest";
      FrameLayout lineSugest = rootView.findViewById(R.id.lineSugest);
      if (lineSugest == null) {
        break missingId;
      }

      missingId = "lineUser";
      FrameLayout lineUser = rootView.findViewById(R.id.lineUser);
      if (lineUser == null) {
        break missingId;
      }

      missingId = "setTitle";
      ImageTitleBar setTitle = rootView.findViewById(R.id.setTitle);
      if (setTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySettingCenterBinding((ConstraintLayout) rootView, btnOut, lineAbout,
          lineLogout, lineSetPass, lineSetPhone, lineSugest, lineUser, setTitle);
    }
    // Example: if btnOut and lineAbout are found but lineLogout is not, missingId holds
    // "lineLogout", the message reads "Missing required view with ID: lineLogout", and the later
    // views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
