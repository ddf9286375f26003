/*
 * Gives one adapter_coupon_item layout typed access to its ImageView, its Button and six
 * TextViews, under a root that must be a ConstraintLayout. The two inflate overloads differ only
 * in whether a parent supplies layout params and whether the root is added to it. Both then call
 * bind, which looks up all eight views in declaration order and throws on the first absent one.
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

public final class AdapterCouponItemBinding implements ViewBinding {
  /**
   * Stored from bind's cast and returned by getRoot without change.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView down;

  @NonNull
  public final Button itemBtn;

  @NonNull
  public final TextView itemGz;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPriceUnit;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView line;

  /**
   * Private, so every field is guaranteed non-null by bind.
   */
  private AdapterCouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView down,
      @NonNull Button itemBtn, @NonNull TextView itemGz, @NonNull TextView itemPrice,
      @NonNull TextView itemPriceUnit, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.down = down;
    this.itemBtn = itemBtn;
    this.itemGz = itemGz;
    this.itemPrice = itemPrice;
    this.itemPriceUnit = itemPriceUnit;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; the optional attach
    // happens next.
    View root = inflater.inflate(R.layout.adapter_coupon_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception can tell which one is missing.
    String missingId;
    // Breaking out of this block skips the return and lands on the throw.
    missingId: {
      missingId = "down";
      ImageView down = rootView.findViewById(R.id.down);
      if (down == null) {
        break missingId;
      }

      missingId = "itemBtn";
      Button itemBtn = rootView.findViewById(R.id.itemBtn);
      if (itemBtn == null) {
        break missingId;
      }

      missingId = "itemGz";
      TextView itemGz = rootView.findViewById(R.id.itemGz);
      if (itemGz == null) {
        break missingId;
      }

      missingId = "itemPrice";
      TextView itemPrice = rootView.findViewById(R.id.itemPrice);
      if (itemPrice == null) {
        break missingId;
      }

      missingId = "itemPriceUnit";
      TextView itemPriceUnit = rootView.findViewById(R.id.itemPriceUnit);
      if (itemPriceUnit == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(R.id.itemTime);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView itemTitle = rootView.findViewById(R.id.itemTitle);
      if (itemTitle == null) {
        break missingId;
      }

      missingId = "line";
      // line is declared as a TextView, so the view with this ID must be a TextView or a subclass,
      // or the assignment throws ClassCastException.
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new AdapterCouponItemBinding((ConstraintLayout) rootView, down, itemBtn, itemGz,
          itemPrice, itemPriceUnit, itemTime, itemTitle, line);
    }
    // Example: a layout with no itemGz fails right after down and itemBtn are found, with "Missing
    // required view with ID: itemGz".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
