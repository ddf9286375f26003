/*
 * Binds the activity_web_view layout, a LinearLayout root holding an ImageTitleBar and a WebView,
 * to typed fields. Both inflate overloads end in bind, which returns a populated binding or throws
 * on the first view it cannot find.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar webTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private so that both fields are known non-null, having come through bind's checks.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar webTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webTitle = webTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root. addView below attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception can tell which one is missing.
    String missingId;
    // Both lookups must succeed before the constructor runs, and either break lands on the throw.
    missingId: {
      missingId = "webTitle";
      ImageTitleBar webTitle = rootView.findViewById(R.id.webTitle);
      if (webTitle == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. A missing webTitle
      // stops the method before webView is searched.
      return new ActivityWebViewBinding((LinearLayout) rootView, webTitle, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
