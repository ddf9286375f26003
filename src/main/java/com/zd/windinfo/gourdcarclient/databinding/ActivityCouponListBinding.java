/*
 * Binds the coupon list layout: inflate builds R.layout.activity_coupon_list and passes the tree
 * to bind. bind looks up the RecyclerView, the SmartRefreshLayout and the title bar in that order
 * and fails on the first one absent.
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

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageTitleBar titleBack;

  /**
   * Only bind calls this, after every lookup succeeded, so each final field is non-null for the
   * life of the object.
   */
  private ActivityCouponListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyc,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageTitleBar titleBack) {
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
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, because the parent only
    // supplies layout parameters. Attaching is done by addView only when attachToParent is true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    String missingId;
    // If recyc is found but refresh is not, missingId is "refresh" when the break leaves the
    // block, and the thrown message names it.
    missingId: {
      missingId = "recyc";
      RecyclerView recyc = rootView.findViewById(R.id.recyc);
      if (recyc == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "titleBack";
      ImageTitleBar titleBack = rootView.findViewById(R.id.titleBack);
      if (titleBack == null) {
        break missingId;
      }

      return new ActivityCouponListBinding((LinearLayout) rootView, recyc, refresh, titleBack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
