/*
 * Wraps the activity_call_car layout so callers reach eighteen views under its root through typed
 * final fields instead of repeated lookups. Control runs from either inflate overload into bind.
 * bind finds every listed id under the root and builds the instance through the private
 * constructor only when all of them are present. Each field is set once, so a binding reflects the
 * view tree as it stood when bind ran. Because bind throws when any id is absent, a returned
 * binding never holds a null view.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityCallCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button callCarBtn;

  @NonNull
  public final LinearLayout callCarLine;

  /**
   * The binding only holds a reference to this map view; it forwards no lifecycle calls to it, so
   * that stays with whoever uses the binding.
   */
  @NonNull
  public final MapView callMapView;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final LinearLayout defaultLine;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView endAddressTwo;

  @NonNull
  public final LinearLayout lineTime;

  @NonNull
  public final LinearLayout lineTimey;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout moneyXsLine;

  @NonNull
  public final TextView priceXs;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startAddressTwo;

  @NonNull
  public final ImageTitleBar titleCall;

  @NonNull
  public final TextView yTime;

  @NonNull
  public final TextView yTimeTwo;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * argument order here must match the call at the end of bind.
   */
  private ActivityCallCarBinding(@NonNull ConstraintLayout rootView, @NonNull Button callCarBtn,
      @NonNull LinearLayout callCarLine, @NonNull MapView callMapView,
      @NonNull TextView cancelOrder, @NonNull LinearLayout defaultLine, @NonNull TextView distance,
      @NonNull TextView endAddress, @NonNull TextView endAddressTwo, @NonNull LinearLayout lineTime,
      @NonNull LinearLayout lineTimey, @NonNull TextView money, @NonNull LinearLayout moneyXsLine,
      @NonNull TextView priceXs, @NonNull TextView startAddress, @NonNull TextView startAddressTwo,
      @NonNull ImageTitleBar titleCall, @NonNull TextView yTime, @NonNull TextView yTimeTwo) {
    this.rootView = rootView;
    this.callCarBtn = callCarBtn;
    this.callCarLine = callCarLine;
    this.callMapView = callMapView;
    this.cancelOrder = cancelOrder;
    this.defaultLine = defaultLine;
    this.distance = distance;
    this.endAddress = endAddress;
    this.endAddressTwo = endAddressTwo;
    this.lineTime = lineTime;
    this.lineTimey = lineTimey;
    this.money = money;
    this.moneyXsLine = moneyXsLine;
    this.priceXs = priceXs;
    this.startAddress = startAddress;
    this.startAddressTwo = startAddressTwo;
    this.titleCall = titleCall;
    this.yTime = yTime;
    this.yTimeTwo = yTimeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // decides where to place it.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may be true only with a non-null parent, because parent.addView
   * is called directly.
   */
  @NonNull
  public static ActivityCallCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
    // layout's own top view. With attachToRoot true, LayoutInflater would return the parent
    // instead, and bind would search and cast the wrong view. Passing parent still lets the
    // inflater build layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_call_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-id exception is thrown after the view has already
    // been attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCallCarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    // id always holds the id most recently tried, so a break leaves it at the failing one for the
    // message after the block.
    missingId: {
      id = R.id.callCarBtn;
      // findViewById searches rootView and all its descendants. Its generic return is assigned
      // without a cast, so a view with this id but another type fails with ClassCastException
      // rather than a null.
      Button callCarBtn = rootView.findViewById(id);
      if (callCarBtn == null) {
        break missingId;
      }

      id = R.id.callCarLine;
      LinearLayout callCarLine = rootView.findViewById(id);
      if (callCarLine == null) {
        break missingId;
      }

      id = R.id.callMapView;
      MapView callMapView = rootView.findViewById(id);
      if (callMapView == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      TextView cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.defaultLine;
      LinearLayout defaultLine = rootView.findViewById(id);
      if (defaultLine == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.endAddress;
      TextView endAddress = rootView.findViewById(id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.endAddressTwo;
      TextView endAddressTwo = rootView.findViewById(id);
      if (endAddressTwo == null) {
        break missingId;
      }

      id = R.id.lineTime;
      LinearLayout lineTime = rootView.findViewById(id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.lineTimey;
      LinearLayout lineTimey = rootView.findViewById(id);
      if (lineTimey == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneyXsLine;
      LinearLayout moneyXsLine = rootView.findViewById(id);
      if (moneyXsLine == null) {
        break missingId;
      }

      id = R.id.priceXs;
      TextView priceXs = rootView.findViewById(id);
      if (priceXs == null) {
        break missingId;
      }

      id = R.id.startAddress;
      TextView startAddress = rootView.findViewById(id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.startAddressTwo;
      TextView startAddressTwo = rootView.findViewById(id);
      if (startAddressTwo == null) {
        break missingId;
      }

      id = R.id.titleCall;
      ImageTitleBar titleCall = rootView.findViewById(id);
      if (titleCall == null) {
        break missingId;
      }

      id = R.id.yTime;
      TextView yTime = rootView.findViewById(id);
      if (yTime == null) {
        break missingId;
      }

      id = R.id.yTimeTwo;
      TextView yTimeTwo = rootView.findViewById(id);
      if (yTimeTwo == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, ClassCastException is thrown here, only after all
      // eighteen lookups have succeeded.
      return new ActivityCallCarBinding((ConstraintLayout) rootView, callCarBtn, callCarLine,
          callMapView, cancelOrder, defaultLine, distance, endAddress, endAddressTwo, lineTime,
          lineTimey, money, moneyXsLine, priceXs, startAddress, startAddressTwo, titleCall, yTime,
          yTimeTwo);
    }
    // Example: if nothing under the root has R.id.priceXs, id still holds that value, its entry
    // name is "priceXs", and the message reads "Missing required view with ID: priceXs".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
