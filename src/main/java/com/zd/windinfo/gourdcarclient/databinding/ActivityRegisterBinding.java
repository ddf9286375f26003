/*
 * Exposes the ConstraintLayout root and thirteen child views of the activity_register layout as
 * typed final fields. Both inflate overloads build the tree and delegate to bind. bind looks up
 * every view by id in a fixed order and passes them to the private constructor. A null lookup
 * makes bind throw rather than return, so each field of a returned binding is non-null. The fields
 * are set once and do not follow later changes to the tree.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top-level element must be one or
   * a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeGet;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout linePhonet;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final ImageTitleBar topImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvPact;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The only CheckBox here: bind assigns the view with id tvt to this type, so that view must be a
   * CheckBox or the assignment throws ClassCastException.
   */
  @NonNull
  public final CheckBox tvt;

  @NonNull
  public final TextView tvtj;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeGet,
      @NonNull EditText codeInput, @NonNull LinearLayout linePhone,
      @NonNull LinearLayout linePhonet, @NonNull EditText phoneInput, @NonNull Button registerBtn,
      @NonNull ImageTitleBar topImg, @NonNull TextView tv, @NonNull TextView tv8,
      @NonNull TextView tvPact, @NonNull TextView tvPrivacy, @NonNull CheckBox tvt,
      @NonNull TextView tvtj) {
    this.rootView = rootView;
    this.codeGet = codeGet;
    this.codeInput = codeInput;
    this.linePhone = linePhone;
    this.linePhonet = linePhonet;
    this.phoneInput = phoneInput;
    this.registerBtn = registerBtn;
    this.topImg = topImg;
    this.tv = tv;
    this.tv8 = tv8;
    this.tvPact = tvPact;
    this.tvPrivacy = tvPrivacy;
    this.tvt = tvt;
    this.tvtj = tvtj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and gets no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but never attaches, so a non-null parent still supplies the root's
   * layout params while attaching is left to addView below; attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so any view whose subtree holds these ids
   * can be bound, not only a freshly inflated one.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Any failed lookup breaks out of this block to the throw below, with name still holding the
    // field whose lookup just ran.
    missingId: {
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

      id = R.id.registerBtn;
      name = "registerBtn";
      Button registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.topImg;
      name = "topImg";
      ImageTitleBar topImg = rootView.findViewById(id);
      if (topImg == null) {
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

      id = R.id.tvPact;
      name = "tvPact";
      TextView tvPact = rootView.findViewById(id);
      if (tvPact == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      name = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvt;
      name = "tvt";
      CheckBox tvt = rootView.findViewById(id);
      if (tvt == null) {
        break missingId;
      }

      id = R.id.tvtj;
      name = "tvtj";
      TextView tvtj = rootView.findViewById(id);
      if (tvtj == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((ConstraintLayout) rootView, codeGet, codeInput,
          linePhone, linePhonet, phoneInput, registerBtn, topImg, tv, tv8, tvPact, tvPrivacy, tvt,
          tvtj);
    }
    // Only the first missing view in lookup order is named: with tvPact and tvtj both absent, the
    // block exits at tvPact and the message ends in "tvPact".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
