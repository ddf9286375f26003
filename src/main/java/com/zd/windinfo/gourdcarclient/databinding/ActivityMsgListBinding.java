/*
 * Binds the message-list layout, a LinearLayout, to nine typed fields, among them a RecyclerView
 * held inside a SmartRefreshLayout and a bottom row holding two text actions. Both inflate
 * overloads load R.layout.activity_msg_list and feed the tree to bind. bind looks up each field by
 * id in a fixed order and constructs the holder only when all are present; otherwise it throws,
 * naming the first missing view.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.gourdcarclient.R;

public final class ActivityMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final TextView imageTitleRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final RecyclerView recycMsg;

  /**
   * Typed as the refresh library's SmartRefreshLayout, so callers get its refresh and load-more
   * calls without casting; bind does not configure it.
   */
  @NonNull
  public final SmartRefreshLayout refsh;

  @NonNull
  public final FrameLayout titleMsg;

  /**
   * Private; instances exist only through bind, so every field here is non-null and stays fixed
   * for the life of the holder.
   */
  private ActivityMsgListBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteTv,
      @NonNull ImageView imageBack, @NonNull TextView imageTitle,
      @NonNull TextView imageTitleRight, @NonNull LinearLayout llBottom, @NonNull TextView readTv,
      @NonNull RecyclerView recycMsg, @NonNull SmartRefreshLayout refsh,
      @NonNull FrameLayout titleMsg) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.imageBack = imageBack;
    this.imageTitle = imageTitle;
    this.imageTitleRight = imageTitleRight;
    this.llBottom = llBottom;
    this.readTv = readTv;
    this.recycMsg = recycMsg;
    this.refsh = refsh;
    this.titleMsg = titleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, giving a detached root whose layout params are not built for
   * any container.
   */
  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build matching layout params, but attaching is done here with
   * addView rather than by the inflater. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * missingName is set before each lookup and the block is left with break on the first null. With
   * refsh and titleMsg both absent, refsh is checked first, so the message names refsh.
   */
  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.delete_tv;
      missingName = "deleteTv";
      // findViewById scans rootView and its descendants; the assignment casts the result, so an id
      // on a view of another class throws ClassCastException here.
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.image_back;
      missingName = "imageBack";
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_title;
      missingName = "imageTitle";
      TextView imageTitle = rootView.findViewById(id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.image_title_right;
      missingName = "imageTitleRight";
      TextView imageTitleRight = rootView.findViewById(id);
      if (imageTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingName = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.read_tv;
      missingName = "readTv";
      TextView readTv = rootView.findViewById(id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.recyc_msg;
      missingName = "recycMsg";
      RecyclerView recycMsg = rootView.findViewById(id);
      if (recycMsg == null) {
        break missingId;
      }

      id = R.id.refsh;
      missingName = "refsh";
      SmartRefreshLayout refsh = rootView.findViewById(id);
      if (refsh == null) {
        break missingId;
      }

      id = R.id.title_msg;
      missingName = "titleMsg";
      FrameLayout titleMsg = rootView.findViewById(id);
      if (titleMsg == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityMsgListBinding((LinearLayout) rootView, deleteTv, imageBack, imageTitle,
          imageTitleRight, llBottom, readTv, recycMsg, refsh, titleMsg);
    }
    // Reached only through a break, so missingName always holds the field name of the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
