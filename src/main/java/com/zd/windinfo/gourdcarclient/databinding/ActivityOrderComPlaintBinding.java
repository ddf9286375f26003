/*
 * Binds the activity_order_com_plaint layout to five public fields: a ConstraintLayout root with a
 * TextView held as btnCommit, a RecyclerView, a SimpleRatingBar, an ImageTitleBar and a second
 * TextView. inflate creates the tree without attaching it, adds it to the parent only when asked,
 * and defers to bind. bind returns a full binding or throws on the first absent view.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityOrderComPlaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final RecyclerView pjRv;

  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final ImageTitleBar topImg;

  @NonNull
  public final TextView tvTs;

  private ActivityOrderComPlaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull RecyclerView pjRv, @NonNull SimpleRatingBar rating,
      @NonNull ImageTitleBar topImg, @NonNull TextView tvTs) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.pjRv = pjRv;
    this.rating = rating;
    this.topImg = topImg;
    this.tvTs = tvTs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComPlaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComPlaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_com_plaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComPlaintBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    String missingId;
    missingId: {
      // Two ids here are snake_case (btn_commit, pj_rv), while the fields and error strings are
      // camelCase. A failure message therefore names btnCommit or pjRv, not the XML id.
      TextView btnCommit = rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        missingId = "btnCommit";
        break missingId;
      }
      RecyclerView pjRv = rootView.findViewById(R.id.pj_rv);
      if (pjRv == null) {
        missingId = "pjRv";
        break missingId;
      }
      // The rating bar is only stored; bind sets neither its value nor any listener.
      SimpleRatingBar rating = rootView.findViewById(R.id.rating);
      if (rating == null) {
        missingId = "rating";
        break missingId;
      }
      ImageTitleBar topImg = rootView.findViewById(R.id.topImg);
      if (topImg == null) {
        missingId = "topImg";
        break missingId;
      }
      TextView tvTs = rootView.findViewById(R.id.tvTs);
      if (tvTs == null) {
        missingId = "tvTs";
        break missingId;
      }
      // Six arguments in constructor order. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ActivityOrderComPlaintBinding((ConstraintLayout) rootView, btnCommit, pjRv, rating,
          topImg, tvTs);
    }
    // Example: without pj_rv in the layout, the message reads "Missing required view with ID:
    // pjRv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
