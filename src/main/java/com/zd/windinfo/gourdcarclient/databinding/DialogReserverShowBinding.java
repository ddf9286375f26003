/*
 * Binds a dialog layout whose ConstraintLayout root holds: an EditText inputMoney; a Button pay;
 * the ImageViews close, imgSelectAli and imgSelectWx; the FrameLayouts lineAli and lineWx; and
 * three TextViews. Either inflate overload inflates it detached, adds it to a parent if asked, and
 * passes the root to bind. bind resolves all ten children in a fixed order before building the
 * holder. Every public field is therefore non-null for the life of the instance, and the root is
 * reachable only through getRoot.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;

public final class DialogReserverShowBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgSelectAli;

  @NonNull
  public final ImageView imgSelectWx;

  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final FrameLayout lineAli;

  @NonNull
  public final FrameLayout lineWx;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private DialogReserverShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView imgSelectAli, @NonNull ImageView imgSelectWx,
      @NonNull EditText inputMoney, @NonNull FrameLayout lineAli, @NonNull FrameLayout lineWx,
      @NonNull Button pay, @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.close = close;
    this.imgSelectAli = imgSelectAli;
    this.imgSelectWx = imgSelectWx;
    this.inputMoney = inputMoney;
    this.lineAli = lineAli;
    this.lineWx = lineWx;
    this.pay = pay;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserverShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserverShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root itself, while the parent only lends layout
    // params. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_reserver_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserverShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Ten lookups run from close to tv3. Each one assigns missingId first, so after a break the
    // variable holds exactly the name of the view not found.
    missingId: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "imgSelectAli";
      ImageView imgSelectAli = rootView.findViewById(R.id.imgSelectAli);
      if (imgSelectAli == null) {
        break missingId;
      }

      missingId = "imgSelectWx";
      ImageView imgSelectWx = rootView.findViewById(R.id.imgSelectWx);
      if (imgSelectWx == null) {
        break missingId;
      }

      missingId = "inputMoney";
      EditText inputMoney = rootView.findViewById(R.id.inputMoney);
      if (inputMoney == null) {
        break missingId;
      }

      missingId = "lineAli";
      FrameLayout lineAli = rootView.findViewById(R.id.lineAli);
      if (lineAli == null) {
        break missingId;
      }

      missingId = "lineWx";
      FrameLayout lineWx = rootView.findViewById(R.id.lineWx);
      if (lineWx == null) {
        break missingId;
      }

      missingId = "pay";
      Button pay = rootView.findViewById(R.id.pay);
      if (pay == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups return views; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogReserverShowBinding((ConstraintLayout) rootView, close, imgSelectAli,
          imgSelectWx, inputMoney, lineAli, lineWx, pay, tv, tv2, tv3);
    }
    // Example: if close through lineWx are found and pay is missing, the three TextViews after it
    // are not searched and the message ends in pay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
