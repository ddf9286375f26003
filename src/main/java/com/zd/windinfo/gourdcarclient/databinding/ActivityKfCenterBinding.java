/*
 * Binds R.layout.activity_kf_center, whose children include a TabLayout and a ViewPager, to final
 * fields. inflate creates the tree, and bind finds the five children and wraps them with the
 * LinearLayout root. bind fails with a NullPointerException on the first child missing. This class
 * only holds the tab layout and the pager and does not connect them.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zd.windinfo.gourdcarclient.R;

public final class ActivityKfCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnKf;

  @NonNull
  public final FrameLayout kfBack;

  @NonNull
  public final TabLayout kfTab;

  @NonNull
  public final ViewPager kfViewPager;

  @NonNull
  public final ImageView titleLeftImg;

  /**
   * Private; bind is the sole caller and passes a non-null view for every field.
   */
  private ActivityKfCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnKf,
      @NonNull FrameLayout kfBack, @NonNull TabLayout kfTab, @NonNull ViewPager kfViewPager,
      @NonNull ImageView titleLeftImg) {
    this.rootView = rootView;
    this.btnKf = btnKf;
    this.kfBack = kfBack;
    this.kfTab = kfTab;
    this.kfViewPager = kfViewPager;
    this.titleLeftImg = titleLeftImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKfCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself for bind. When
    // attachToParent is true, the root is attached by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_kf_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKfCenterBinding bind(@NonNull View rootView) {
    String missingId;
    // The name stored in missingId is the field name, not the resource id, so a missing
    // R.id.kf_view_pager is reported as "kfViewPager". Lookups stop at the first miss, so each
    // failure names only one view.
    missingId: {
      missingId = "btnKf";
      ImageView btnKf = rootView.findViewById(R.id.btn_kf);
      if (btnKf == null) {
        break missingId;
      }

      missingId = "kfBack";
      FrameLayout kfBack = rootView.findViewById(R.id.kf_back);
      if (kfBack == null) {
        break missingId;
      }

      missingId = "kfTab";
      TabLayout kfTab = rootView.findViewById(R.id.kf_tab);
      if (kfTab == null) {
        break missingId;
      }

      missingId = "kfViewPager";
      ViewPager kfViewPager = rootView.findViewById(R.id.kf_view_pager);
      if (kfViewPager == null) {
        break missingId;
      }

      missingId = "titleLeftImg";
      ImageView titleLeftImg = rootView.findViewById(R.id.title_left_img);
      if (titleLeftImg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new ActivityKfCenterBinding((LinearLayout) rootView, btnKf, kfBack, kfTab, kfViewPager,
          titleLeftImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
