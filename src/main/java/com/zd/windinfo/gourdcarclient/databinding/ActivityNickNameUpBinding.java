/*
 * Binds the nickname-editing layout, rooted in a ConstraintLayout, to four fields: a FrameLayout,
 * an EditText, a TextView and an ImageView. Both inflate overloads load
 * R.layout.activity_nick_name_up and pass the tree to bind. bind resolves each field by id and
 * either returns the holder or throws, naming the first missing field.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class ActivityNickNameUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final TextView saveNick;

  @NonNull
  public final ImageView titleLeftImg;

  /**
   * Private; bind calls it only after all four lookups succeed, so the final fields are never
   * null.
   */
  private ActivityNickNameUpBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout line,
      @NonNull EditText nickName, @NonNull TextView saveNick, @NonNull ImageView titleLeftImg) {
    this.rootView = rootView;
    this.line = line;
    this.nickName = nickName;
    this.saveNick = saveNick;
    this.titleLeftImg = titleLeftImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root is returned unattached.
   */
  @NonNull
  public static ActivityNickNameUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent here only when attachToParent is true; parent must be non-null in
   * that case, since addView is called on it unchecked.
   */
  @NonNull
  public static ActivityNickNameUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nick_name_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order line, nickName, saveNick, title_left_img, and stop at the first that
   * returns null. A view whose class does not match its field fails with ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityNickNameUpBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.line;
      missingName = "line";
      FrameLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickName;
      missingName = "nickName";
      EditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.saveNick;
      missingName = "saveNick";
      TextView saveNick = rootView.findViewById(id);
      if (saveNick == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      missingName = "titleLeftImg";
      ImageView titleLeftImg = rootView.findViewById(id);
      if (titleLeftImg == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new ActivityNickNameUpBinding((ConstraintLayout) rootView, line, nickName, saveNick,
          titleLeftImg);
    }
    // The message carries the field name, not the layout id. An absent R.id.title_left_img yields
    // a message ending in titleLeftImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
