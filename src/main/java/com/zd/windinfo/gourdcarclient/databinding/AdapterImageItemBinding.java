/*
 * Binds the adapter_image_item layout, a ConstraintLayout root around one RoundedImageView, so
 * callers reach that image through a typed field. Both inflate overloads end in bind, which throws
 * if the image is absent.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarclient.R;

public final class AdapterImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  private AdapterImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.adapter_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "itemImg";
      // A view with this ID that is not a RoundedImageView, such as a plain ImageView, throws
      // ClassCastException at this assignment.
      RoundedImageView itemImg = rootView.findViewById(R.id.itemImg);
      if (itemImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterImageItemBinding((ConstraintLayout) rootView, itemImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
