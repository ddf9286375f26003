/*
 * Binds the fragment_reserve layout, rooted in a LinearLayout, to three required TextViews:
 * endAddress, startAddress and yTime. The inflate overloads produce the view tree and defer to
 * bind, which searches for the views in that order. bind builds the binding only when all three
 * exist. It uses the same endAddress and startAddress id names as FragmentAtOnceBinding and adds
 * yTime.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class FragmentReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView yTime;

  private FragmentReserveBinding(@NonNull LinearLayout rootView, @NonNull TextView endAddress,
      @NonNull TextView startAddress, @NonNull TextView yTime) {
    this.rootView = rootView;
    this.endAddress = endAddress;
    this.startAddress = startAddress;
    this.yTime = yTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false. The root is added to parent afterwards only on
    // request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.endAddress;
      missingId = "endAddress";
      TextView endAddress = rootView.findViewById(id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.startAddress;
      missingId = "startAddress";
      TextView startAddress = rootView.findViewById(id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.yTime;
      missingId = "yTime";
      TextView yTime = rootView.findViewById(id);
      if (yTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of another type throws ClassCastException
      // rather than the NullPointerException below.
      return new FragmentReserveBinding((LinearLayout) rootView, endAddress, startAddress, yTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
