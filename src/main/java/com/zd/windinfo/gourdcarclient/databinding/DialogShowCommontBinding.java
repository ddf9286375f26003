/*
 * Binds a dialog layout with a ConstraintLayout root and five TextViews: calcel, confirm, content,
 * line and title. inflate creates the tree and hands it to bind, which resolves every child before
 * constructing the holder. The holder only stores references and adds no behaviour of its own
 * beyond getRoot.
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

public final class DialogShowCommontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calcel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView title;

  private DialogShowCommontBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calcel,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull TextView line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.calcel = calcel;
    this.confirm = confirm;
    this.content = content;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCommontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only via addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_show_commont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCommontBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Looks up calcel, confirm, content, line and title in that order. The recorded name is the
    // field name, which here matches each resource id.
    missingId: {
      missingId = "calcel";
      // A view with this id that is not a TextView fails the implicit cast of findViewById's
      // result with ClassCastException, instead of reaching the null check.
      TextView calcel = rootView.findViewById(R.id.calcel);
      if (calcel == null) {
        break missingId;
      }

      missingId = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DialogShowCommontBinding((ConstraintLayout) rootView, calcel, confirm, content,
          line, title);
    }
    // Example: if calcel and confirm are found but content is not, the message names content and
    // the lookups for line and title are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
