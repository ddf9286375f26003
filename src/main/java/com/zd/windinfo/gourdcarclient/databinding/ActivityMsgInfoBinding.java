/*
 * Binds the message-detail layout, whose root is a LinearLayout, to four typed fields: three
 * TextViews and the app's ImageTitleBar. Both inflate overloads load R.layout.activity_msg_info
 * and pass the result to bind, which looks up each child and builds the holder or throws.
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
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityMsgInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final ImageTitleBar titleInfo;

  private ActivityMsgInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView msgContent,
      @NonNull TextView msgTime, @NonNull TextView msgTitle, @NonNull ImageTitleBar titleInfo) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is never passed to the inflater; the root is added to parent by hand only when
   * attachToParent is true, and parent must be non-null in that case.
   */
  @NonNull
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout ids are snake_case, such as msg_content, while missingName holds the camelCase
   * field name. An absent R.id.msg_content therefore produces a message ending in msgContent, not
   * msg_content.
   */
  @NonNull
  public static ActivityMsgInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.msg_content;
      missingName = "msgContent";
      TextView msgContent = rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_time;
      missingName = "msgTime";
      TextView msgTime = rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.msg_title;
      missingName = "msgTitle";
      TextView msgTitle = rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.title_info;
      missingName = "titleInfo";
      ImageTitleBar titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityMsgInfoBinding((LinearLayout) rootView, msgContent, msgTime, msgTitle,
          titleInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
