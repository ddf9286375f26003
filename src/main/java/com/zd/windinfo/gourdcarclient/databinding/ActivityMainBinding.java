/*
 * Gives typed access to the main screen's view tree, whose top is a DrawerLayout, through 24 child
 * fields that include a MapView, a ViewPager with a TabLayout, and a ViewFlipper. Both inflate
 * overloads load R.layout.activity_main and pass the tree to bind. bind resolves every child by id
 * in a fixed order, then either calls the private constructor or throws an exception naming the
 * first absent view. Views from outside libraries, such as MapView, TabLayout and
 * RoundedImageView, are located exactly like platform views.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarclient.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The DrawerLayout that bind was given; getRoot returns it with that type, so callers can use
   * drawer methods on it without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout btomLine;

  @NonNull
  public final TextView couPonNum;

  /**
   * Found by id like every other child. If the root itself carries R.id.drawable, findViewById
   * returns the root, and this field is then the same object as getRoot().
   */
  @NonNull
  public final DrawerLayout drawable;

  @NonNull
  public final FrameLayout leftAddress;

  @NonNull
  public final FrameLayout leftComplaint;

  @NonNull
  public final FrameLayout leftCoupon;

  @NonNull
  public final RoundedImageView leftHead;

  @NonNull
  public final TextView leftId;

  @NonNull
  public final FrameLayout leftOrder;

  @NonNull
  public final ConstraintLayout leftPersonal;

  @NonNull
  public final TextView leftPhone;

  @NonNull
  public final FrameLayout leftQuestion;

  @NonNull
  public final FrameLayout leftSetting;

  @NonNull
  public final ConstraintLayout leftView;

  @NonNull
  public final ImageView mainCurLoc;

  @NonNull
  public final RoundedImageView mainHead;

  @NonNull
  public final ImageView mainMsg;

  @NonNull
  public final FrameLayout mainNoticeLine;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final TabLayout mainTab;

  /**
   * Exposed as the map library's own MapView type, so callers reach its map methods directly; bind
   * only locates it and calls nothing on it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Typed as a ViewFlipper, so it holds child views that it flips between, rather than text of its
   * own.
   */
  @NonNull
  public final ViewFlipper noticeTv;

  @NonNull
  public final ImageView safeCenter;

  @NonNull
  public final FrameLayout top;

  /**
   * Private, so the only way to get an instance is bind, after all 24 lookups have succeeded;
   * every field is final and set once here.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout btomLine,
      @NonNull TextView couPonNum, @NonNull DrawerLayout drawable,
      @NonNull FrameLayout leftAddress, @NonNull FrameLayout leftComplaint,
      @NonNull FrameLayout leftCoupon, @NonNull RoundedImageView leftHead, @NonNull TextView leftId,
      @NonNull FrameLayout leftOrder, @NonNull ConstraintLayout leftPersonal,
      @NonNull TextView leftPhone, @NonNull FrameLayout leftQuestion,
      @NonNull FrameLayout leftSetting, @NonNull ConstraintLayout leftView,
      @NonNull ImageView mainCurLoc, @NonNull RoundedImageView mainHead, @NonNull ImageView mainMsg,
      @NonNull FrameLayout mainNoticeLine, @NonNull ViewPager mainPager, @NonNull TabLayout mainTab,
      @NonNull MapView mapView, @NonNull ViewFlipper noticeTv, @NonNull ImageView safeCenter,
      @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.btomLine = btomLine;
    this.couPonNum = couPonNum;
    this.drawable = drawable;
    this.leftAddress = leftAddress;
    this.leftComplaint = leftComplaint;
    this.leftCoupon = leftCoupon;
    this.leftHead = leftHead;
    this.leftId = leftId;
    this.leftOrder = leftOrder;
    this.leftPersonal = leftPersonal;
    this.leftPhone = leftPhone;
    this.leftQuestion = leftQuestion;
    this.leftSetting = leftSetting;
    this.leftView = leftView;
    this.mainCurLoc = mainCurLoc;
    this.mainHead = mainHead;
    this.mainMsg = mainMsg;
    this.mainNoticeLine = mainNoticeLine;
    this.mainPager = mainPager;
    this.mainTab = mainTab;
    this.mapView = mapView;
    this.noticeTv = noticeTv;
    this.safeCenter = safeCenter;
    this.top = top;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root comes back detached and its layout params are not tied
   * to any container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, and the root is added to parent by hand when
   * attachToParent is true. parent must then be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id and missingName before findViewById, so a break leaves behind the name of
   * the view that failed; with several absent views, the earliest in this order is the one
   * reported. A view with the right id but the wrong class fails with ClassCastException at its
   * assignment instead of breaking out.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.btomLine;
      missingName = "btomLine";
      LinearLayout btomLine = rootView.findViewById(id);
      if (btomLine == null) {
        break missingId;
      }

      id = R.id.couPonNum;
      missingName = "couPonNum";
      TextView couPonNum = rootView.findViewById(id);
      if (couPonNum == null) {
        break missingId;
      }

      id = R.id.drawable;
      missingName = "drawable";
      // The search covers rootView and all its descendants, so a DrawerLayout nested anywhere
      // below the root satisfies this lookup.
      DrawerLayout drawable = rootView.findViewById(id);
      if (drawable == null) {
        break missingId;
      }

      id = R.id.leftAddress;
      missingName = "leftAddress";
      FrameLayout leftAddress = rootView.findViewById(id);
      if (leftAddress == null) {
        break missingId;
      }

      id = R.id.leftComplaint;
      missingName = "leftComplaint";
      FrameLayout leftComplaint = rootView.findViewById(id);
      if (leftComplaint == null) {
        break missingId;
      }

      id = R.id.leftCoupon;
      missingName = "leftCoupon";
      FrameLayout leftCoupon = rootView.findViewById(id);
      if (leftCoupon == null) {
        break missingId;
      }

      id = R.id.leftHead;
      missingName = "leftHead";
      RoundedImageView leftHead = rootView.findViewById(id);
      if (leftHead == null) {
        break missingId;
      }

      id = R.id.leftId;
      missingName = "leftId";
      TextView leftId = rootView.findViewById(id);
      if (leftId == null) {
        break missingId;
      }

      id = R.id.leftOrder;
      missingName = "leftOrder";
      FrameLayout leftOrder = rootView.findViewById(id);
      if (leftOrder == null) {
        break missingId;
      }

      id = R.id.leftPersonal;
      missingName = "leftPersonal";
      ConstraintLayout leftPersonal = rootView.findViewById(id);
      if (leftPersonal == null) {
        break missingId;
      }

      id = R.id.leftPhone;
      missingName = "leftPhone";
      TextView leftPhone = rootView.findViewById(id);
      if (leftPhone == null) {
        break missingId;
      }

      id = R.id.leftQuestion;
      missingName = "leftQuestion";
      FrameLayout leftQuestion = rootView.findViewById(id);
      if (leftQuestion == null) {
        break missingId;
      }

      id = R.id.leftSetting;
      missingName = "leftSetting";
      FrameLayout leftSetting = rootView.findViewById(id);
      if (leftSetting == null) {
        break missingId;
      }

      id = R.id.leftView;
      missingName = "leftView";
      ConstraintLayout leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.mainCurLoc;
      missingName = "mainCurLoc";
      ImageView mainCurLoc = rootView.findViewById(id);
      if (mainCurLoc == null) {
        break missingId;
      }

      id = R.id.mainHead;
      missingName = "mainHead";
      RoundedImageView mainHead = rootView.findViewById(id);
      if (mainHead == null) {
        break missingId;
      }

      id = R.id.mainMsg;
      missingName = "mainMsg";
      ImageView mainMsg = rootView.findViewById(id);
      if (mainMsg == null) {
        break missingId;
      }

      id = R.id.mainNoticeLine;
      missingName = "mainNoticeLine";
      FrameLayout mainNoticeLine = rootView.findViewById(id);
      if (mainNoticeLine == null) {
        break missingId;
      }

      id = R.id.mainPager;
      missingName = "mainPager";
      ViewPager mainPager = rootView.findViewById(id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.mainTab;
      missingName = "mainTab";
      TabLayout mainTab = rootView.findViewById(id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.mapView;
      missingName = "mapView";
      // The lookup is typed to the map library's MapView class; a plain View or another map class
      // with this id would fail the implicit cast rather than return null.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      missingName = "noticeTv";
      ViewFlipper noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.safeCenter;
      missingName = "safeCenter";
      ImageView safeCenter = rootView.findViewById(id);
      if (safeCenter == null) {
        break missingId;
      }

      id = R.id.top;
      missingName = "top";
      FrameLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // rootView must really be a DrawerLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new ActivityMainBinding((DrawerLayout) rootView, btomLine, couPonNum, drawable,
          leftAddress, leftComplaint, leftCoupon, leftHead, leftId, leftOrder, leftPersonal,
          leftPhone, leftQuestion, leftSetting, leftView, mainCurLoc, mainHead, mainMsg,
          mainNoticeLine, mainPager, mainTab, mapView, noticeTv, safeCenter, top);
    }
    // For example, if only mainTab and mapView are absent, the block breaks at mainTab, so the
    // message ends in mainTab and mapView is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
