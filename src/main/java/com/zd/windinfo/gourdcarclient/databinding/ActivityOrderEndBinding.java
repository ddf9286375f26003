/*
 * Collects the seventeen child views of the activity_order_end layout under one ConstraintLayout
 * root: five TextViews, a RoundedImageView, a Button, two FrameLayouts, two LinearLayouts, a
 * MapView, two SimpleRatingBars, two RecyclerViews and an ImageTitleBar. The inflate methods
 * produce the tree and always route it through bind, which resolves all seventeen ids one after
 * another and throws as soon as one is missing. The constructor is private, so a binding exists
 * only after every lookup has succeeded. It keeps the views as they were found, without changing
 * visibility, text or state.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityOrderEndBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the top view is reached through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final Button commint;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverOrderNum;

  @NonNull
  public final TextView driverSort;

  @NonNull
  public final FrameLayout lineCallPhone;

  /**
   * Both lineNoPl and linePl must be present in the layout for bind to succeed; the binding does
   * not set their visibility.
   */
  @NonNull
  public final LinearLayout lineNoPl;

  @NonNull
  public final LinearLayout linePl;

  @NonNull
  public final FrameLayout lineTous;

  @NonNull
  public final MapView mapView;

  /**
   * ratingWpl and ratingpl are two distinct SimpleRatingBar fields filled from separate ids; bind
   * gives them no initial rating.
   */
  @NonNull
  public final SimpleRatingBar ratingWpl;

  @NonNull
  public final SimpleRatingBar ratingpl;

  /**
   * recycpl and recycplTwo are stored as found; the binding attaches no adapter to either.
   */
  @NonNull
  public final RecyclerView recycpl;

  @NonNull
  public final RecyclerView recycplTwo;

  @NonNull
  public final ImageTitleBar title;

  /**
   * Takes the root plus seventeen views in the same order bind resolves them. Swapping two
   * same-typed arguments, such as two TextViews, would still compile but would store views under
   * the wrong fields.
   */
  private ActivityOrderEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView carName, @NonNull TextView carNum,
      @NonNull Button commint, @NonNull TextView driverName, @NonNull TextView driverOrderNum,
      @NonNull TextView driverSort, @NonNull FrameLayout lineCallPhone,
      @NonNull LinearLayout lineNoPl, @NonNull LinearLayout linePl, @NonNull FrameLayout lineTous,
      @NonNull MapView mapView, @NonNull SimpleRatingBar ratingWpl,
      @NonNull SimpleRatingBar ratingpl, @NonNull RecyclerView recycpl,
      @NonNull RecyclerView recycplTwo, @NonNull ImageTitleBar title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.carName = carName;
    this.carNum = carNum;
    this.commint = commint;
    this.driverName = driverName;
    this.driverOrderNum = driverOrderNum;
    this.driverSort = driverSort;
    this.lineCallPhone = lineCallPhone;
    this.lineNoPl = lineNoPl;
    this.linePl = linePl;
    this.lineTous = lineTous;
    this.mapView = mapView;
    this.ratingWpl = ratingWpl;
    this.ratingpl = ratingpl;
    this.recycpl = recycpl;
    this.recycplTwo = recycplTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToRoot false, so parent only supplies layout params. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_order_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEndBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    String missingId;
    // Lookups follow field order, avatar first and title last. findViewById searches rootView and
    // its descendants and returns the first match, so a duplicated id binds whichever view comes
    // first.
    missingId: {
      RoundedImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        missingId = "avatar";
        break missingId;
      }
      TextView carName = rootView.findViewById(R.id.carName);
      if (carName == null) {
        missingId = "carName";
        break missingId;
      }
      TextView carNum = rootView.findViewById(R.id.carNum);
      if (carNum == null) {
        missingId = "carNum";
        break missingId;
      }
      Button commint = rootView.findViewById(R.id.commint);
      if (commint == null) {
        missingId = "commint";
        break missingId;
      }
      TextView driverName = rootView.findViewById(R.id.driverName);
      if (driverName == null) {
        missingId = "driverName";
        break missingId;
      }
      TextView driverOrderNum = rootView.findViewById(R.id.driverOrderNum);
      if (driverOrderNum == null) {
        missingId = "driverOrderNum";
        break missingId;
      }
      TextView driverSort = rootView.findViewById(R.id.driverSort);
      if (driverSort == null) {
        missingId = "driverSort";
        break missingId;
      }
      FrameLayout lineCallPhone = rootView.findViewById(R.id.lineCallPhone);
      if (lineCallPhone == null) {
        missingId = "lineCallPhone";
        break missingId;
      }
      LinearLayout lineNoPl = rootView.findViewById(R.id.lineNoPl);
      if (lineNoPl == null) {
        missingId = "lineNoPl";
        break missingId;
      }
      LinearLayout linePl = rootView.findViewById(R.id.linePl);
      if (linePl == null) {
        missingId = "linePl";
        break missingId;
      }
      FrameLayout lineTous = rootView.findViewById(R.id.lineTous);
      if (lineTous == null) {
        missingId = "lineTous";
        break missingId;
      }
      // The MapView is found like any other view; the binding never calls onCreate or any other
      // lifecycle method on it.
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        missingId = "mapView";
        break missingId;
      }
      SimpleRatingBar ratingWpl = rootView.findViewById(R.id.ratingWpl);
      if (ratingWpl == null) {
        missingId = "ratingWpl";
        break missingId;
      }
      SimpleRatingBar ratingpl = rootView.findViewById(R.id.ratingpl);
      if (ratingpl == null) {
        missingId = "ratingpl";
        break missingId;
      }
      RecyclerView recycpl = rootView.findViewById(R.id.recycpl);
      if (recycpl == null) {
        missingId = "recycpl";
        break missingId;
      }
      RecyclerView recycplTwo = rootView.findViewById(R.id.recycplTwo);
      if (recycplTwo == null) {
        missingId = "recycplTwo";
        break missingId;
      }
      ImageTitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // Reached only when all seventeen checks have passed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityOrderEndBinding((ConstraintLayout) rootView, avatar, carName, carNum,
          commint, driverName, driverOrderNum, driverSort, lineCallPhone, lineNoPl, linePl, lineTous,
          mapView, ratingWpl, ratingpl, recycpl, recycplTwo, title);
    }
    // Example: a layout lacking both lineTous and mapView fails with "Missing required view with
    // ID: lineTous", since lineTous is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
