/*
 * Gives typed final-field access to the ConstraintLayout root and thirteen child views of the
 * activity_set_phone layout. inflate builds the tree from the resource, bind resolves the views
 * one id at a time, and the private constructor stores them. bind returns only when every view was
 * found. Otherwise it throws a NullPointerException naming the first missing one, so a returned
 * binding never holds null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivitySetPhoneBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts to it; a different root type makes bind throw
   * ClassCastException.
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
  public final Button setPhone;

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
   * A TextView in this layout, whereas the register binding types its tvt as CheckBox; each
   * binding follows its own layout, so the same id name can carry different widget types.
   */
  @NonNull
  public final TextView tvt;

  @NonNull
  public final TextView tvtj;

  /**
   * Private: bind is the only caller, and it passes views already checked for null.
   */
  private ActivitySetPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeGet,
      @NonNull EditText codeInput, @NonNull LinearLayout linePhone,
      @NonNull LinearLayout linePhonet, @NonNull EditText phoneInput, @NonNull Button setPhone,
      @NonNull ImageTitleBar topImg, @NonNull TextView tv, @NonNull TextView tv8,
      @NonNull TextView tvPact, @NonNull TextView tvPrivacy, @NonNull TextView tvt,
      @NonNull TextView tvtj) {
    this.rootView = rootView;
    this.codeGet = codeGet;
    this.codeInput = codeInput;
    this.linePhone = linePhone;
    this.linePhonet = linePhonet;
    this.phoneInput = phoneInput;
    this.setPhone = setPhone;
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
    // Returns the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView is called; parent is always handed to the inflater
   * for layout params. If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view and a wrong widget type fail differently: the first ends in the
   * NullPointerException below, the second throws ClassCastException at the lookup's assignment.
   */
  @NonNull
  public static ActivitySetPhoneBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // The break skips the return, so control reaches the throw only with name set by the failing
    // lookup.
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

      id = R.id.setPhone;
      name = "setPhone";
      Button setPhone = rootView.findViewById(id);
      if (setPhone == null) {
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
      // Assigned as TextView, matching this field's type; a CheckBox would also satisfy this since
      // CheckBox extends TextView.
      TextView tvt = rootView.findViewById(id);
      if (tvt == null) {
        break missingId;
      }

      id = R.id.tvtj;
      name = "tvtj";
      TextView tvtj = rootView.findViewById(id);
      if (tvtj == null) {
        break missingId;
      }

      return new ActivitySetPhoneBinding((ConstraintLayout) rootView, codeGet, codeInput,
          linePhone, linePhonet, phoneInput, setPhone, topImg, tv, tv8, tvPact, tvPrivacy, tvt,
          tvtj);
    }
    // With, say, only tvtj missing, twelve lookups succeed, the thirteenth breaks out, and the
    // message reads "Missing required view with ID: tvtj".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
