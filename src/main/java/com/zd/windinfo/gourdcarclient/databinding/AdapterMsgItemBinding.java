/*
 * Binds one adapter_msg_item layout: a LinearLayout root with an ImageView, three TextViews and
 * one plain View. Both inflate overloads end in bind. bind checks the five views in declaration
 * order and throws for the first one absent, so a returned binding always has every field set.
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

public final class AdapterMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheckV;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Declared as plain View, so a view of any class with this ID is accepted; only its absence
   * fails.
   */
  @NonNull
  public final View msgReadV;

  private AdapterMsgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCheckV,
      @NonNull TextView itemContent, @NonNull TextView itemTime, @NonNull TextView itemTitleTv,
      @NonNull View msgReadV) {
    this.rootView = rootView;
    this.itemCheckV = itemCheckV;
    this.itemContent = itemContent;
    this.itemTime = itemTime;
    this.itemTitleTv = itemTitleTv;
    this.msgReadV = msgReadV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, so the returned view is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.adapter_msg_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception can tell which one is missing.
    String missingId;
    // A break skips the constructor and falls through to the throw.
    missingId: {
      missingId = "itemCheckV";
      // Lookups use the layout's snake_case IDs, while missingId holds the camelCase field name,
      // so a missing item_check_v is reported as itemCheckV.
      ImageView itemCheckV = rootView.findViewById(R.id.item_check_v);
      if (itemCheckV == null) {
        break missingId;
      }

      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemTitleTv";
      TextView itemTitleTv = rootView.findViewById(R.id.item_title_tv);
      if (itemTitleTv == null) {
        break missingId;
      }

      missingId = "msgReadV";
      View msgReadV = rootView.findViewById(R.id.msg_read_v);
      if (msgReadV == null) {
        break missingId;
      }

      // Runs only when all five views were found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AdapterMsgItemBinding((LinearLayout) rootView, itemCheckV, itemContent, itemTime,
          itemTitleTv, msgReadV);
    }
    // Example: if itemTime is missing, itemCheckV and itemContent have passed, the message ends
    // with "itemTime", and itemTitleTv and msgReadV are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
