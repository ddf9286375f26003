/*
 * Binds the fragment_login_question layout, rooted in a LinearLayout, to its one required view,
 * the RecyclerView recyc. inflate builds the tree and passes it to bind, which returns the binding
 * or throws if recyc is absent.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class FragmentLoginQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.recyc anywhere under the root. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyc;

  private FragmentLoginQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyc) {
    this.rootView = rootView;
    this.recyc = recyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginQuestionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With one view, the labeled block has a single exit: a null recyc breaks to the throw, giving
    // "Missing required view with ID: recyc".
    missingId: {
      id = R.id.recyc;
      missingId = "recyc";
      RecyclerView recyc = rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      return new FragmentLoginQuestionBinding((LinearLayout) rootView, recyc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
