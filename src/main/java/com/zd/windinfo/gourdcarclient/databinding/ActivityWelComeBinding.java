/*
 * Exposes the single ImageView of the activity_wel_come layout, whose root is a LinearLayout,
 * through a typed binding built by bind.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class ActivityWelComeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView welCome;

  private ActivityWelComeBinding(@NonNull LinearLayout rootView, @NonNull ImageView welCome) {
    this.rootView = rootView;
    this.welCome = welCome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the inflated root. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wel_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelComeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The recorded name is the field name welCome, not the layout ID wel_come, so that is what
      // the exception message shows.
      missingId = "welCome";
      ImageView welCome = rootView.findViewById(R.id.wel_come);
      if (welCome == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and a root of another class throws ClassCastException.
      return new ActivityWelComeBinding((LinearLayout) rootView, welCome);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
