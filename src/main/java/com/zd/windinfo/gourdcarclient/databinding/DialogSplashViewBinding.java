/*
 * Binds the dialog_splash_view layout, rooted in a FrameLayout, to four required TextViews:
 * btnCancel, btnYes, userXiy and yinXiy. Instances come from inflate or bind. bind finds each view
 * by id under the given root and either builds the binding or throws naming the absent view.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class DialogSplashViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView userXiy;

  @NonNull
  public final TextView yinXiy;

  private DialogSplashViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnYes, @NonNull TextView userXiy, @NonNull TextView yinXiy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.userXiy = userXiy;
    this.yinXiy = yinXiy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that was passed to bind, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static DialogSplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so no parent supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_splash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The id is R.id.btn_cancel, but missingId holds the field name, so a missing view is
      // reported as "btnCancel", not by its id name. The same holds for btn_yes below.
      id = R.id.btn_cancel;
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      missingId = "btnYes";
      TextView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.userXiy;
      missingId = "userXiy";
      TextView userXiy = rootView.findViewById(id);
      if (userXiy == null) {
        break missingId;
      }

      id = R.id.yinXiy;
      missingId = "yinXiy";
      TextView yinXiy = rootView.findViewById(id);
      if (yinXiy == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new DialogSplashViewBinding((FrameLayout) rootView, btnCancel, btnYes, userXiy, yinXiy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
