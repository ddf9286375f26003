/*
 * Exposes the LinearLayout root and nine child views of the activity_set_login_passwork layout as
 * final typed fields. The children include a Button, two EditTexts, an ImageTitleBar and two
 * nested LinearLayouts. Views are found once in bind and then only read through the fields. bind
 * is reached from both inflate overloads or called directly on an existing tree.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivitySetLoginPassworkBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this is always the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView codeGet;

  @NonNull
  public final EditText codeInput;

  /**
   * A container looked up by id like the other views; since findViewById searches the whole
   * subtree, nesting in the layout does not affect the lookup.
   */
  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout linePhonet;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageTitleBar title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv8;

  private ActivitySetLoginPassworkBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull TextView codeGet, @NonNull EditText codeInput,
      @NonNull LinearLayout linePhone, @NonNull LinearLayout linePhonet,
      @NonNull EditText phoneInput, @NonNull ImageTitleBar title, @NonNull TextView tv,
      @NonNull TextView tv8) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.codeGet = codeGet;
    this.codeInput = codeInput;
    this.linePhone = linePhone;
    this.linePhonet = linePhonet;
    this.phoneInput = phoneInput;
    this.title = title;
    this.tv = tv;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPassworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPassworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null the root's own layout params from the XML are dropped, because the
    // inflater has no container to generate them; passing a parent keeps them.
    View root = inflater.inflate(R.layout.activity_set_login_passwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound even if it was just added to parent, so a failure in bind leaves it
    // attached.
    return bind(root);
  }

  /**
   * Works on any view containing these ids, for example a tree inflated elsewhere, as long as its
   * root is a LinearLayout.
   */
  @NonNull
  public static ActivitySetLoginPassworkBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      // btnNext is looked up first, so a layout missing it reports "btnNext" regardless of what
      // else is absent.
      id = R.id.btnNext;
      name = "btnNext";
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.codeGet;
      name = "codeGet";
      TextView codeGet = rootView.findViewById(id);
      if (codeGet == null) {
        break missingId;
      }

      id = R.id.codeInput;
      name = "codeInput";
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.linePhone;
      name = "linePhone";
      LinearLayout linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.linePhonet;
      name = "linePhonet";
      LinearLayout linePhonet = rootView.findViewById(id);
      if (linePhonet == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      name = "phoneInput";
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.title;
      name = "title";
      ImageTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      name = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv8;
      name = "tv8";
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      // Only reached when all nine findViewById calls returned views of the expected types.
      return new ActivitySetLoginPassworkBinding((LinearLayout) rootView, btnNext, codeGet,
          codeInput, linePhone, linePhonet, phoneInput, title, tv, tv8);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
