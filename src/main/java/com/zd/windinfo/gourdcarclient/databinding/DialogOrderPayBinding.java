/*
 * Gives typed access to the order-pay dialog layout: a ConstraintLayout root with the ImageView
 * dialogClose, the Buttons dialogDiscount and dialogPayOffline, and a TextView field tv. inflate
 * produces the view tree and bind resolves all four children up front. A layout lacking one of
 * them therefore fails when the binding is created, not when a field is first used.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class DialogOrderPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final Button dialogDiscount;

  @NonNull
  public final Button dialogPayOffline;

  @NonNull
  public final TextView tv;

  private DialogOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull Button dialogDiscount,
      @NonNull Button dialogPayOffline, @NonNull TextView tv) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogDiscount = dialogDiscount;
    this.dialogPayOffline = dialogPayOffline;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. An explicit addView follows when requested, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Lookups run in the order dialogClose, dialogDiscount, dialogPayOffline, tv. The first null
    // ends the block with missingId still naming that view.
    missingId: {
      missingId = "dialogClose";
      ImageView dialogClose = rootView.findViewById(R.id.dialogClose);
      if (dialogClose == null) {
        break missingId;
      }

      missingId = "dialogDiscount";
      Button dialogDiscount = rootView.findViewById(R.id.dialogDiscount);
      if (dialogDiscount == null) {
        break missingId;
      }

      missingId = "dialogPayOffline";
      Button dialogPayOffline = rootView.findViewById(R.id.dialogPayOffline);
      if (dialogPayOffline == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DialogOrderPayBinding((ConstraintLayout) rootView, dialogClose, dialogDiscount,
          dialogPayOffline, tv);
    }
    // Example: if dialogClose and both buttons are found but tv is missing, missingId is tv and
    // the message reads Missing required view with ID: tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
