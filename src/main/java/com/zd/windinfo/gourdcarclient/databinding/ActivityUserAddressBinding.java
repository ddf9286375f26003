/*
 * Collects the eleven views of the activity_user_address layout into one object with typed final
 * fields: two ConstraintLayouts, two ImageViews, six TextViews and an ImageTitleBar. Both inflate
 * overloads inflate the layout and delegate to bind. bind looks the views up in a fixed order and
 * fails on the first one absent. Because every field is set once in the private constructor, the
 * binding never queries the view tree again.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityUserAddressBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteComPlait;

  @NonNull
  public final TextView deleteIco;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgt;

  @NonNull
  public final ConstraintLayout lineComplant;

  @NonNull
  public final ConstraintLayout lineHome;

  @NonNull
  public final ImageTitleBar titleBack;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvs;

  /**
   * Kept private so every instance has passed the null checks in bind.
   */
  private ActivityUserAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteComPlait, @NonNull TextView deleteIco, @NonNull ImageView img,
      @NonNull ImageView imgt, @NonNull ConstraintLayout lineComplant,
      @NonNull ConstraintLayout lineHome, @NonNull ImageTitleBar titleBack, @NonNull TextView tv,
      @NonNull TextView tvCompany, @NonNull TextView tvHome, @NonNull TextView tvs) {
    this.rootView = rootView;
    this.deleteComPlait = deleteComPlait;
    this.deleteIco = deleteIco;
    this.img = img;
    this.imgt = imgt;
    this.lineComplant = lineComplant;
    this.lineHome = lineHome;
    this.titleBack = titleBack;
    this.tv = tv;
    this.tvCompany = tvCompany;
    this.tvHome = tvHome;
    this.tvs = tvs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params. Attaching is done separately so that
    // the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_user_address, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception can tell which one is missing.
    String missingId;
    // A break from this block skips the return and falls through to the throw, discarding any
    // views already found.
    missingId: {
      missingId = "deleteComPlait";
      TextView deleteComPlait = rootView.findViewById(R.id.deleteComPlait);
      if (deleteComPlait == null) {
        break missingId;
      }

      missingId = "deleteIco";
      TextView deleteIco = rootView.findViewById(R.id.deleteIco);
      if (deleteIco == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "imgt";
      ImageView imgt = rootView.findViewById(R.id.imgt);
      if (imgt == null) {
        break missingId;
      }

      missingId = "lineComplant";
      // The typed assignment inserts a cast, so a view with this ID that is not a ConstraintLayout
      // throws ClassCastException rather than reaching the null check.
      ConstraintLayout lineComplant = rootView.findViewById(R.id.lineComplant);
      if (lineComplant == null) {
        break missingId;
      }

      missingId = "lineHome";
      ConstraintLayout lineHome = rootView.findViewById(R.id.lineHome);
      if (lineHome == null) {
        break missingId;
      }

      missingId = "titleBack";
      ImageTitleBar titleBack = rootView.findViewById(R.id.titleBack);
      if (titleBack == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = rootView.findViewById(R.id.tvCompany);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvHome";
      TextView tvHome = rootView.findViewById(R.id.tvHome);
      if (tvHome == null) {
        break missingId;
      }

      missingId = "tvs";
      TextView tvs = rootView.findViewById(R.id.tvs);
      if (tvs == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUserAddressBinding((ConstraintLayout) rootView, deleteComPlait, deleteIco,
          img, imgt, lineComplant, lineHome, titleBack, tv, tvCompany, tvHome, tvs);
    }
    // missingId names the Java field of the first absent view. Example: a layout holding every
    // earlier view but lacking tvCompany yields "Missing required view with ID: tvCompany", and
    // tvHome and tvs are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
