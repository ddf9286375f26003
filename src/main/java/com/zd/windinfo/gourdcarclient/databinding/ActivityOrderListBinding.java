/*
 * Binds the activity_order_list layout, a LinearLayout with a RecyclerView, a SmartRefreshLayout
 * and an ImageTitleBar, to three public fields. Both inflate overloads end in bind, which looks
 * the views up in the order recyc, refresh, titleBack. It throws NullPointerException naming the
 * first one absent, so each returned binding has all three set.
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

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding attaches no adapter to this list.
   */
  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageTitleBar titleBack;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyc,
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
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    String missingId;
    missingId: {
      // recyc is checked before refresh, so a layout missing both reports recyc.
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
      ImageTitleBar titleBack = rootView.findViewById(R.id.titleBack);
      if (titleBack == null) {
        missingId = "titleBack";
        break missingId;
      }
      // Throws ClassCastException instead of returning if the root is not a LinearLayout.
      return new ActivityOrderListBinding((LinearLayout) rootView, recyc, refresh, titleBack);
    }
    // The message carries the field name, for example "Missing required view with ID: titleBack"
    // when only the title bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
