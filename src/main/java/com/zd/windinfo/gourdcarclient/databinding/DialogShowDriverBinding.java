/*
 * Binds a dialog layout with a ConstraintLayout root, three TextViews (dialogCall, dialogCancel
 * and dialogContact) and a LinearLayout named line. The inflate overloads inflate without
 * attaching, add the root to a parent only on request, and delegate to bind. bind looks up the
 * four children once and rejects the layout if any is missing. getRoot returns the same root view
 * that bind received.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class DialogShowDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCall;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogContact;

  @NonNull
  public final LinearLayout line;

  private DialogShowDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCall, @NonNull TextView dialogCancel,
      @NonNull TextView dialogContact, @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.dialogCall = dialogCall;
    this.dialogCancel = dialogCancel;
    this.dialogContact = dialogContact;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowDriverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Lookups run in the order dialogCall, dialogCancel, dialogContact, line, and only the first
    // missing one is reported.
    missingId: {
      missingId = "dialogCall";
      TextView dialogCall = rootView.findViewById(R.id.dialogCall);
      if (dialogCall == null) {
        break missingId;
      }

      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(R.id.dialogCancel);
      if (dialogCancel == null) {
        break missingId;
      }

      missingId = "dialogContact";
      TextView dialogContact = rootView.findViewById(R.id.dialogContact);
      if (dialogContact == null) {
        break missingId;
      }

      missingId = "line";
      // In this layout, line must be a LinearLayout; a view of another type with this id fails the
      // implicit cast with ClassCastException.
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new DialogShowDriverBinding((ConstraintLayout) rootView, dialogCall, dialogCancel,
          dialogContact, line);
    }
    // Example: if dialogCall is found and dialogCancel is missing, the last two lookups are
    // skipped and the message names dialogCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
