/*
 * Holds typed references to the title bar, list and refresh container of the activity_notice
 * layout, so callers can use them without their own findViewById calls. Instances come from the
 * two inflate methods, which build the tree and pass it to bind, or from calling bind on a tree
 * that already exists. bind throws as soon as one view is absent, so any object it returns has
 * every field set. getRoot gives back the top ConstraintLayout that owns them all.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTitleBar backTitle;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTitleBar backTitle, @NonNull RecyclerView recyc,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.backTitle = backTitle;
    this.recyc = recyc;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches the view itself and parent only
    // lends layout params. When attachToParent is true, addView runs afterwards, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    String missingId;
    missingId: {
      ImageTitleBar backTitle = rootView.findViewById(R.id.backTitle);
      if (backTitle == null) {
        missingId = "backTitle";
        break missingId;
      }
      RecyclerView recyc = rootView.findViewById(R.id.recyc);
      if (recyc == null) {
        missingId = "recyc";
        break missingId;
      }
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }
      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityNoticeBinding((ConstraintLayout) rootView, backTitle, recyc, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
