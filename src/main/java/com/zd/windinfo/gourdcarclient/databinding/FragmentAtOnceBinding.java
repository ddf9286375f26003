/*
 * Binds the fragment_at_once layout, rooted in a LinearLayout, to two required TextViews,
 * endAddress and startAddress. inflate creates the tree and always delegates to bind. bind locates
 * both views by id and either returns the binding or throws NullPointerException naming the absent
 * view.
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

public final class FragmentAtOnceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView startAddress;

  private FragmentAtOnceBinding(@NonNull LinearLayout rootView, @NonNull TextView endAddress,
      @NonNull TextView startAddress) {
    this.rootView = rootView;
    this.endAddress = endAddress;
    this.startAddress = startAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtOnceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. The root is attached below
    // only when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_at_once, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtOnceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.endAddress;
      missingId = "endAddress";
      TextView endAddress = rootView.findViewById(id);
      if (endAddress == null) {
        break missingId;
      }

      // Reached only if endAddress was found. If both views are absent, only endAddress is
      // reported, since lookups stop at the first failure.
      id = R.id.startAddress;
      missingId = "startAddress";
      TextView startAddress = rootView.findViewById(id);
      if (startAddress == null) {
        break missingId;
      }

      return new FragmentAtOnceBinding((LinearLayout) rootView, endAddress, startAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
