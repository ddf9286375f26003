/*
 * Wraps the activity_pay_off_line layout so callers get eleven typed child views plus the root
 * ConstraintLayout through one immutable object. Both inflate overloads build the tree and
 * delegate to bind. bind resolves each child by id in declaration order and throws a
 * NullPointerException naming the first view it cannot find. Layouts that lack any listed view, or
 * whose root is not a ConstraintLayout, cannot be bound.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

/**
 * The private constructor means every instance comes from bind, after all eleven lookups have
 * succeeded.
 */
public final class ActivityPayOffLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button complaint;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPriceUnit;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * This is a nested ConstraintLayout inside the layout, separate from the private root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout linetv;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvSucess;

  @NonNull
  public final TextView type;

  /**
   * Parameter order must follow the field list. Several TextView arguments share a type, so a
   * misordered call would compile and still bind the wrong views.
   */
  private ActivityPayOffLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull Button complaint, @NonNull ImageView img, @NonNull TextView itemPrice,
      @NonNull TextView itemPriceUnit, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull ConstraintLayout linetv, @NonNull RelativeLayout top, @NonNull TextView tvSucess,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.complaint = complaint;
    this.img = img;
    this.itemPrice = itemPrice;
    this.itemPriceUnit = itemPriceUnit;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.linetv = linetv;
    this.top = top;
    this.tvSucess = tvSucess;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOffLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's own layout attributes therefore get no
    // parent to resolve against until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, which keeps the
    // value handed to bind equal to the layout root.
    View root = inflater.inflate(R.layout.activity_pay_off_line, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOffLineBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any lookup that returns null breaks out of this block to the throw below, skipping the
    // return.
    missingId: {
      id = R.id.backImg;
      missingId = "backImg";
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.complaint;
      missingId = "complaint";
      Button complaint = rootView.findViewById(id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.img;
      missingId = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      missingId = "itemPrice";
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemPriceUnit;
      missingId = "itemPriceUnit";
      TextView itemPriceUnit = rootView.findViewById(id);
      if (itemPriceUnit == null) {
        break missingId;
      }

      id = R.id.itemTime;
      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      missingId = "itemTitle";
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.linetv;
      missingId = "linetv";
      ConstraintLayout linetv = rootView.findViewById(id);
      if (linetv == null) {
        break missingId;
      }

      id = R.id.top;
      missingId = "top";
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The resource id is spelled tv_sucess while the error message uses the field name tvSucess.
      // Search the layout XML for the former when this lookup fails.
      id = R.id.tv_sucess;
      missingId = "tvSucess";
      TextView tvSucess = rootView.findViewById(id);
      if (tvSucess == null) {
        break missingId;
      }

      id = R.id.type;
      missingId = "type";
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's outer
      // element is another type.
      return new ActivityPayOffLineBinding((ConstraintLayout) rootView, backImg, complaint, img,
          itemPrice, itemPriceUnit, itemTime, itemTitle, linetv, top, tvSucess, type);
    }
    // Example: if complaint is missing, backImg resolves, the second lookup returns null, and the
    // message ends in "complaint". Views after it, such as img, are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
