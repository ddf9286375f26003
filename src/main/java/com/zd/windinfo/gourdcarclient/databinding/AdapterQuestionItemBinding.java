/*
 * Binds the question-item layout, a LinearLayout root with one TextView and one FrameLayout, into
 * a holder with final typed fields. inflate adds the root to a parent only on request and then
 * calls bind, which looks up both children before the holder is built.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class AdapterQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemQuestion;

  @NonNull
  public final FrameLayout lineQuestion;

  private AdapterQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemQuestion, @NonNull FrameLayout lineQuestion) {
    this.rootView = rootView;
    this.itemQuestion = itemQuestion;
    this.lineQuestion = lineQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // The reported name is the camelCase field name, not the resource id, so a missing
      // item_question view is reported as itemQuestion.
      missingId = "itemQuestion";
      TextView itemQuestion = rootView.findViewById(R.id.item_question);
      if (itemQuestion == null) {
        break missingId;
      }

      missingId = "lineQuestion";
      FrameLayout lineQuestion = rootView.findViewById(R.id.line_question);
      if (lineQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterQuestionItemBinding((LinearLayout) rootView, itemQuestion, lineQuestion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
