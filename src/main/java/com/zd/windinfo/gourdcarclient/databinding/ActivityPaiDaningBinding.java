/*
 * Groups the views of the activity_pai_daning layout into one object whose public final fields
 * give typed access to ten child views. Either inflate overload builds the view tree and passes it
 * to bind, which looks up every child by id in a fixed order. If one is absent, bind throws a
 * NullPointerException naming the first one missing. Once built, the object never changes, and
 * getRoot hands back the outer ConstraintLayout.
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

import com.amap.api.maps.MapView;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

/**
 * Only the static factories can create instances, because the constructor is private, so every
 * instance has passed the full lookup in bind.
 */
public final class ActivityPaiDaningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callCarLine;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView endAddressTwo;

  @NonNull
  public final LinearLayout lineTimey;

  /**
   * This class only stores the map reference. Nothing here calls the MapView's own lifecycle
   * methods.
   */
  @NonNull
  public final MapView mapNav;

  @NonNull
  public final TextView priceXs;

  @NonNull
  public final TextView startAddressTwo;

  @NonNull
  public final ImageTitleBar titleCall;

  @NonNull
  public final TextView yTimeTwo;

  /**
   * Arguments are matched by position, and six of them are TextViews. Swapping two of those in a
   * call would still compile but would wire each field to the wrong view.
   */
  private ActivityPaiDaningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callCarLine, @NonNull TextView cancelOrder, @NonNull TextView distance,
      @NonNull TextView endAddressTwo, @NonNull LinearLayout lineTimey, @NonNull MapView mapNav,
      @NonNull TextView priceXs, @NonNull TextView startAddressTwo,
      @NonNull ImageTitleBar titleCall, @NonNull TextView yTimeTwo) {
    this.rootView = rootView;
    this.callCarLine = callCarLine;
    this.cancelOrder = cancelOrder;
    this.distance = distance;
    this.endAddressTwo = endAddressTwo;
    this.lineTimey = lineTimey;
    this.mapNav = mapNav;
    this.priceXs = priceXs;
    this.startAddressTwo = startAddressTwo;
    this.titleCall = titleCall;
    this.yTimeTwo = yTimeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiDaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiDaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. With a parent, the inflater uses it only to create layout
    // params. Attaching is done by hand below so that bind always receives the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_pai_daning, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiDaningBinding bind(@NonNull View rootView) {
    // Both are declared outside the labeled block so that, after a break, they still hold the
    // values from the lookup that failed.
    int id;
    String missingId;
    // Each lookup that returns null leaves the block early and skips the constructor. The block
    // only finishes by returning a complete binding.
    missingId: {
      id = R.id.callCarLine;
      missingId = "callCarLine";
      // findViewById searches rootView and all its descendants. If the id belongs to a view of
      // another class, the assignment throws ClassCastException instead of taking the null path.
      LinearLayout callCarLine = rootView.findViewById(id);
      if (callCarLine == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      missingId = "cancelOrder";
      TextView cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.distance;
      missingId = "distance";
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.endAddressTwo;
      missingId = "endAddressTwo";
      TextView endAddressTwo = rootView.findViewById(id);
      if (endAddressTwo == null) {
        break missingId;
      }

      id = R.id.lineTimey;
      missingId = "lineTimey";
      LinearLayout lineTimey = rootView.findViewById(id);
      if (lineTimey == null) {
        break missingId;
      }

      id = R.id.mapNav;
      missingId = "mapNav";
      MapView mapNav = rootView.findViewById(id);
      if (mapNav == null) {
        break missingId;
      }

      id = R.id.priceXs;
      missingId = "priceXs";
      TextView priceXs = rootView.findViewById(id);
      if (priceXs == null) {
        break missingId;
      }

      id = R.id.startAddressTwo;
      missingId = "startAddressTwo";
      TextView startAddressTwo = rootView.findViewById(id);
      if (startAddressTwo == null) {
        break missingId;
      }

      id = R.id.titleCall;
      missingId = "titleCall";
      ImageTitleBar titleCall = rootView.findViewById(id);
      if (titleCall == null) {
        break missingId;
      }

      id = R.id.yTimeTwo;
      missingId = "yTimeTwo";
      TextView yTimeTwo = rootView.findViewById(id);
      if (yTimeTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Calling bind on any other kind
      // of view throws ClassCastException here.
      return new ActivityPaiDaningBinding((ConstraintLayout) rootView, callCarLine, cancelOrder,
          distance, endAddressTwo, lineTimey, mapNav, priceXs, startAddressTwo, titleCall,
          yTimeTwo);
    }
    // Example: a layout lacking distance passes the first two lookups and fails the third. The
    // message then reads "Missing required view with ID: distance", and later views are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
