/*
 * Binds the item_hb layout, rooted in a ConstraintLayout, to the TextViews itemDesc, tv and
 * tvPrice and to a nested ConstraintLayout named line. inflate builds the tree, and bind looks up
 * the four views in that order and throws on the first absent one. Fields hold references to the
 * live views, so edits through them change what is displayed.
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

public final class ItemHbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDesc;

  /**
   * Typed as ConstraintLayout, so the view with R.id.line must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  private ItemHbBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDesc,
      @NonNull ConstraintLayout line, @NonNull TextView tv, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.line = line;
    this.tv = tv;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root its parent's layout parameters without
    // adding it to parent.
    View root = inflater.inflate(R.layout.item_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The id is R.id.item_desc, while the reported name is the field name "itemDesc".
      id = R.id.item_desc;
      missingId = "itemDesc";
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      ConstraintLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when itemDesc, line, tv and tvPrice were all found. The root must itself be a
      // ConstraintLayout for the cast.
      return new ItemHbBinding((ConstraintLayout) rootView, itemDesc, line, tv, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
