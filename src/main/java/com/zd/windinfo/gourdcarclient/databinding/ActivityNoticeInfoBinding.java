/*
 * Binds the activity_notice_info layout, a LinearLayout with an ImageTitleBar and a WebView, to
 * two public fields. The inflate overloads build the view tree and delegate to bind. bind checks
 * topImg before web and either returns a complete binding or throws NullPointerException naming
 * the first absent view.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityNoticeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar topImg;

  /**
   * Only the reference is stored; no WebView settings are applied here.
   */
  @NonNull
  public final WebView web;

  private ActivityNoticeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageTitleBar topImg,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.topImg = topImg;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to resolve against,
    // and LayoutInflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    String missingId;
    missingId: {
      ImageTitleBar topImg = rootView.findViewById(R.id.topImg);
      if (topImg == null) {
        missingId = "topImg";
        break missingId;
      }
      WebView web = rootView.findViewById(R.id.web);
      if (web == null) {
        missingId = "web";
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNoticeInfoBinding((LinearLayout) rootView, topImg, web);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
