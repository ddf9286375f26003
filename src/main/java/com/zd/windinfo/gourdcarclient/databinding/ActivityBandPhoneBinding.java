/*
 * Holds typed references to nine views of the activity_band_phone layout and its ConstraintLayout
 * root. inflate builds the tree detached and adds it to the parent only when asked. It then passes
 * the tree to bind, which returns a binding only when every id is found and otherwise throws
 * NullPointerException naming the first absent one.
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

public final class ActivityBandPhoneBinding implements ViewBinding {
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

  private ActivityBandPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeGet,
      @NonNull EditText codeInput, @NonNull LinearLayout linePhone, @NonNull LinearLayout linePhonet,
      @NonNull EditText phoneInput, @NonNull Button setPhone, @NonNull ImageTitleBar topImg,
      @NonNull TextView tv, @NonNull TextView tv8) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped rather than resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_band_phone, parent, false);
    // parent is @Nullable but must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      // Each name is assigned before its lookup, so breaking out carries it to the throw. Here the
      // field names equal the ids, so the message names the XML id directly. For example, a layout
      // without tv8 gives "Missing required view with ID: tv8" after the eight earlier lookups
      // succeed.
      missingId = "codeGet";
      TextView codeGet = rootView.findViewById(R.id.codeGet);
      if (codeGet == null) {
        break missingId;
      }

      missingId = "codeInput";
      EditText codeInput = rootView.findViewById(R.id.codeInput);
      if (codeInput == null) {
        break missingId;
      }

      missingId = "linePhone";
      LinearLayout linePhone = rootView.findViewById(R.id.linePhone);
      if (linePhone == null) {
        break missingId;
      }

      missingId = "linePhonet";
      LinearLayout linePhonet = rootView.findViewById(R.id.linePhonet);
      if (linePhonet == null) {
        break missingId;
      }

      missingId = "phoneInput";
      EditText phoneInput = rootView.findViewById(R.id.phoneInput);
      if (phoneInput == null) {
        break missingId;
      }

      missingId = "setPhone";
      Button setPhone = rootView.findViewById(R.id.setPhone);
      if (setPhone == null) {
        break missingId;
      }

      missingId = "topImg";
      ImageTitleBar topImg = rootView.findViewById(R.id.topImg);
      if (topImg == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tv8";
      TextView tv8 = rootView.findViewById(R.id.tv8);
      if (tv8 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of the missing-id error.
      return new ActivityBandPhoneBinding((ConstraintLayout) rootView, codeGet, codeInput,
          linePhone, linePhonet, phoneInput, setPhone, topImg, tv, tv8);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
