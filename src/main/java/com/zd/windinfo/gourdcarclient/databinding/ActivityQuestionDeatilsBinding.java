/*
 * Binds the activity_question_deatils layout, whose root is a LinearLayout, to three typed child
 * views. The inflate overloads build the tree and call bind. bind finds the views in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityQuestionDeatilsBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot narrows the return type to LinearLayout, unlike
   * bindings rooted in a ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar quesTitle;

  @NonNull
  public final TextView questionDes;

  /**
   * Only the reference is stored. Nothing here configures or loads the WebView.
   */
  @NonNull
  public final WebView web;

  private ActivityQuestionDeatilsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar quesTitle, @NonNull TextView questionDes, @NonNull WebView web) {
    this.rootView = rootView;
    this.quesTitle = quesTitle;
    this.questionDes = questionDes;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the layout root even when a parent is given. Attaching
    // happens by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDeatilsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The XML id is ques_title, while failures are reported under the field name quesTitle.
      id = R.id.ques_title;
      missingId = "quesTitle";
      ImageTitleBar quesTitle = rootView.findViewById(id);
      if (quesTitle == null) {
        break missingId;
      }

      id = R.id.question_des;
      missingId = "questionDes";
      TextView questionDes = rootView.findViewById(id);
      if (questionDes == null) {
        break missingId;
      }

      id = R.id.web;
      missingId = "web";
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityQuestionDeatilsBinding((LinearLayout) rootView, quesTitle, questionDes,
          web);
    }
    // Example: if web is missing, the first two lookups succeed and the message ends in "web".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
