/*
 * Holds the ConstraintLayout root and nine child views of the activity_set_contact layout in final
 * fields typed as ImageView, EditText, FrameLayout or TextView. bind is the single place views are
 * resolved. Both inflate overloads inflate the resource and call it, and it either returns a fully
 * populated binding or throws.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class ActivitySetContactBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ConstraintLayout; bind's cast enforces that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgt;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final TextView saveContact;

  /**
   * Looked up by the resource id title_left_img, while its field and error name are in camel case.
   */
  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvt;

  /**
   * Stores the views unchanged; reachable only from bind, after each has been checked for null.
   */
  private ActivitySetContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgt, @NonNull EditText inputName, @NonNull EditText inputPhone,
      @NonNull FrameLayout line, @NonNull TextView saveContact, @NonNull ImageView titleLeftImg,
      @NonNull TextView tv, @NonNull TextView tvt) {
    this.rootView = rootView;
    this.img = img;
    this.imgt = imgt;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.line = line;
    this.saveContact = saveContact;
    this.titleLeftImg = titleLeftImg;
    this.tv = tv;
    this.tvt = tvt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null the inflated root has no layout params from a container; with a parent they
    // are created from it, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_set_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked before the next starts, so lookups run in the field order shown and
   * stop at the first failure.
   */
  @NonNull
  public static ActivitySetContactBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.img;
      name = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgt;
      name = "imgt";
      ImageView imgt = rootView.findViewById(id);
      if (imgt == null) {
        break missingId;
      }

      id = R.id.inputName;
      name = "inputName";
      EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      name = "inputPhone";
      EditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.line;
      name = "line";
      FrameLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.saveContact;
      name = "saveContact";
      TextView saveContact = rootView.findViewById(id);
      if (saveContact == null) {
        break missingId;
      }

      // The error text uses the name string, not the resource name, so a missing title_left_img is
      // reported as "Missing required view with ID: titleLeftImg".
      id = R.id.title_left_img;
      name = "titleLeftImg";
      ImageView titleLeftImg = rootView.findViewById(id);
      if (titleLeftImg == null) {
        break missingId;
      }

      id = R.id.tv;
      name = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvt;
      name = "tvt";
      TextView tvt = rootView.findViewById(id);
      if (tvt == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout, even when all nine
      // children were found.
      return new ActivitySetContactBinding((ConstraintLayout) rootView, img, imgt, inputName,
          inputPhone, line, saveContact, titleLeftImg, tv, tvt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
