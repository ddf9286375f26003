/*
 * Binds the dialog_show_kf layout to two required TextViews, dialogCall and dialogCancel, held
 * with the ConstraintLayout root in final fields. Callers get an instance from inflate, which
 * inflates and then binds, or from bind on an already inflated view.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class DialogShowKfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCall;

  @NonNull
  public final TextView dialogCancel;

  private DialogShowKfBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogCall,
      @NonNull TextView dialogCancel) {
    this.rootView = rootView;
    this.dialogCall = dialogCall;
    this.dialogCancel = dialogCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowKfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowKfBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order. The first one that returns null exits the labeled block with its
    // name still in missingId, so later views are not searched.
    missingId: {
      id = R.id.dialogCall;
      missingId = "dialogCall";
      TextView dialogCall = rootView.findViewById(id);
      if (dialogCall == null) {
        break missingId;
      }

      id = R.id.dialogCancel;
      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogShowKfBinding((ConstraintLayout) rootView, dialogCall, dialogCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
