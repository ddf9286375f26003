/*
 * Binds the search-item layout, a LinearLayout root with the TextViews adName and titleAd and one
 * ImageView, to final fields of a holder object. Callers either inflate through an overload or
 * pass an already inflated view to bind. bind finds each child once, so later reads go through the
 * fields instead of repeated findViewById calls.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class AdapterSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView titleAd;

  private AdapterSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull ImageView img, @NonNull TextView titleAd) {
    this.rootView = rootView;
    this.adName = adName;
    this.img = img;
    this.titleAd = titleAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attachment happens only through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Lookup order is adName, img, titleAd. With adName present and img absent, the exception
    // names img and titleAd is never searched for.
    missingId: {
      missingId = "adName";
      TextView adName = rootView.findViewById(R.id.ad_name);
      if (adName == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "titleAd";
      TextView titleAd = rootView.findViewById(R.id.title_ad);
      if (titleAd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new AdapterSearchItemBinding((LinearLayout) rootView, adName, img, titleAd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
