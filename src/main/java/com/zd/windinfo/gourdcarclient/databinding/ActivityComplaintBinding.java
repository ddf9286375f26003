/*
 * Binds the activity_complaint layout to three final fields: a RecyclerView, a SmartRefreshLayout
 * and a title bar. inflate feeds bind, which returns a full binding or throws, naming the first
 * absent id in the order recyc, refresh, titleBack.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageTitleBar titleBack;

  private ActivityComplaintBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyc,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageTitleBar titleBack) {
    // Set only from bind, after each reference has passed its null check.
    this.rootView = rootView;
    this.recyc = recyc;
    this.refresh = refresh;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is this layout's top view, not parent; parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.recyc;
      RecyclerView recyc = rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Only the reference is stored; the binding registers no refresh or load listeners on it.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageTitleBar titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityComplaintBinding((LinearLayout) rootView, recyc, refresh, titleBack);
    }
    // Example: if refresh is absent, id holds R.id.refresh and the message ends in "refresh".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
