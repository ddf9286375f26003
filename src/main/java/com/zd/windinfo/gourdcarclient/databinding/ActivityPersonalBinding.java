/*
 * Binds the activity_personal layout, exposing eight typed child views and the ConstraintLayout
 * root. Callers inflate through either overload or pass an existing tree to bind. bind finds each
 * view by id in turn and throws a NullPointerException naming the first one missing. The resulting
 * object holds only final references and is not changed after construction.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

/**
 * Construction goes only through the static factories, so a live instance always has all eight
 * views resolved.
 */
public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final FrameLayout linet;

  @NonNull
  public final FrameLayout lineth;

  /**
   * The type comes from the roundedimageview library, so the layout must declare a
   * RoundedImageView with this id, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView perAvatar;

  @NonNull
  public final TextView perId;

  @NonNull
  public final TextView perNick;

  @NonNull
  public final TextView perPhone;

  @NonNull
  public final ImageTitleBar titleBack;

  /**
   * The three FrameLayouts and three TextViews are each passed in a fixed order. Reordering
   * same-typed arguments compiles but mixes up the fields.
   */
  private ActivityPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout line,
      @NonNull FrameLayout linet, @NonNull FrameLayout lineth,
      @NonNull RoundedImageView perAvatar, @NonNull TextView perId, @NonNull TextView perNick,
      @NonNull TextView perPhone, @NonNull ImageTitleBar titleBack) {
    this.rootView = rootView;
    this.line = line;
    this.linet = linet;
    this.lineth = lineth;
    this.perAvatar = perAvatar;
    this.perId = perId;
    this.perNick = perNick;
    this.perPhone = perPhone;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent-derived layout params until someone
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Adding happens manually below, so bind
    // gets the layout root either way.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks to the throw below, carrying its name in missingId.
    missingId: {
      id = R.id.line;
      missingId = "line";
      FrameLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linet;
      missingId = "linet";
      FrameLayout linet = rootView.findViewById(id);
      if (linet == null) {
        break missingId;
      }

      id = R.id.lineth;
      missingId = "lineth";
      FrameLayout lineth = rootView.findViewById(id);
      if (lineth == null) {
        break missingId;
      }

      // The XML id uses underscores (per_avatar) while the reported name is the camel-case field
      // name perAvatar. The same holds for the next three lookups.
      id = R.id.per_avatar;
      missingId = "perAvatar";
      RoundedImageView perAvatar = rootView.findViewById(id);
      if (perAvatar == null) {
        break missingId;
      }

      id = R.id.per_id;
      missingId = "perId";
      TextView perId = rootView.findViewById(id);
      if (perId == null) {
        break missingId;
      }

      id = R.id.per_nick;
      missingId = "perNick";
      TextView perNick = rootView.findViewById(id);
      if (perNick == null) {
        break missingId;
      }

      id = R.id.per_phone;
      missingId = "perPhone";
      TextView perPhone = rootView.findViewById(id);
      if (perPhone == null) {
        break missingId;
      }

      id = R.id.titleBack;
      missingId = "titleBack";
      ImageTitleBar titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPersonalBinding((ConstraintLayout) rootView, line, linet, lineth,
          perAvatar, perId, perNick, perPhone, titleBack);
    }
    // Example: with lineth absent, line and linet resolve and the message ends in "lineth".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
