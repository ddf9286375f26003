/*
 * Binds the widget_img_titlebar layout, rooted in a LinearLayout, to a TextView titleCenterTv and
 * an ImageView titleLeftImg. Both inflate overloads create the view tree and return bind's result.
 * bind finds the two views by id, in that order, and throws NullPointerException naming the first
 * absent one.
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

public final class WidgetImgTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ImageView titleLeftImg;

  private WidgetImgTitlebarBinding(@NonNull LinearLayout rootView, @NonNull TextView titleCenterTv,
      @NonNull ImageView titleLeftImg) {
    this.rootView = rootView;
    this.titleCenterTv = titleCenterTv;
    this.titleLeftImg = titleLeftImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImgTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImgTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_img_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImgTitlebarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The resource ids use underscores, title_center_tv and title_left_img, while missingId
      // holds the camel-case field names used in the error message.
      id = R.id.title_center_tv;
      missingId = "titleCenterTv";
      TextView titleCenterTv = rootView.findViewById(id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      missingId = "titleLeftImg";
      ImageView titleLeftImg = rootView.findViewById(id);
      if (titleLeftImg == null) {
        break missingId;
      }

      // Both views exist here. A root that is not a LinearLayout throws ClassCastException at this
      // cast.
      return new WidgetImgTitlebarBinding((LinearLayout) rootView, titleCenterTv, titleLeftImg);
    }
    // Reached only by a break, e.g. "Missing required view with ID: titleLeftImg" when the title
    // text view was found but the image was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
