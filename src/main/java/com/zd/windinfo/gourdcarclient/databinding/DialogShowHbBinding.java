/*
 * Wraps the view tree of the dialog_show_hb layout in an immutable object that holds its root, the
 * TextView btnHb and the RecyclerView line. Both inflate overloads build the tree and hand it to
 * bind, which looks up each view by id and throws if one is absent.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class DialogShowHbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnHb;

  @NonNull
  public final RecyclerView line;

  private DialogShowHbBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnHb,
      @NonNull RecyclerView line) {
    this.rootView = rootView;
    this.btnHb = btnHb;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout parameters without adding the
    // root to it. If attachToParent is true, parent must not be null, or the addView call below
    // fails.
    View root = inflater.inflate(R.layout.dialog_show_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowHbBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so a break reaches the throw naming the view that
    // failed, e.g. "btnHb" if that one is absent.
    missingId: {
      id = R.id.btnHb;
      missingId = "btnHb";
      TextView btnHb = rootView.findViewById(id);
      if (btnHb == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      RecyclerView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new DialogShowHbBinding((ConstraintLayout) rootView, btnHb, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
