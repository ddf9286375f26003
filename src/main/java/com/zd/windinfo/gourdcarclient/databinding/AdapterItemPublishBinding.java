/*
 * Wraps the adapter_item_publish layout, whose root is a FrameLayout holding one TextView, in a
 * typed binding. Both inflate overloads end in bind.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class AdapterItemPublishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTv;

  private AdapterItemPublishBinding(@NonNull FrameLayout rootView, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root reaches bind. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPublishBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "itemTv";
      // The lookup uses the layout ID item_tv, while the exception text uses the field name itemTv
      // recorded above.
      TextView itemTv = rootView.findViewById(R.id.item_tv);
      if (itemTv == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, and any other root class throws ClassCastException.
      return new AdapterItemPublishBinding((FrameLayout) rootView, itemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
