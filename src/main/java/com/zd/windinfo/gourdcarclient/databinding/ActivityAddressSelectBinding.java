/*
 * Holds typed references to the ten named views of the activity_address_select layout plus its
 * LinearLayout root. Both inflate overloads go through bind, which looks each view up by id and
 * throws on the first one that is absent. A binding that is built therefore has every field set.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RelativeLayout lineCompany;

  @NonNull
  public final RelativeLayout lineHome;

  @NonNull
  public final LinearLayout linet;

  @NonNull
  public final TextView localCity;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final ImageTitleBar selectAddresTitle;

  @NonNull
  public final EditText serchAddres;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHome;

  private ActivityAddressSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line,
      @NonNull RelativeLayout lineCompany, @NonNull RelativeLayout lineHome,
      @NonNull LinearLayout linet, @NonNull TextView localCity, @NonNull RecyclerView recyc,
      @NonNull ImageTitleBar selectAddresTitle, @NonNull EditText serchAddres,
      @NonNull TextView tvCompany, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.line = line;
    this.lineCompany = lineCompany;
    this.lineHome = lineHome;
    this.linet = linet;
    this.localCity = localCity;
    this.recyc = recyc;
    this.selectAddresTitle = selectAddresTitle;
    this.serchAddres = serchAddres;
    this.tvCompany = tvCompany;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      // missingId is set before each lookup, so a break carries the name of the view that failed.
      // For example, if R.id.lineHome is absent, the message ends in "lineHome" and the views
      // after it are never looked up.
      missingId = "line";
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "lineCompany";
      RelativeLayout lineCompany = rootView.findViewById(R.id.lineCompany);
      if (lineCompany == null) {
        break missingId;
      }

      missingId = "lineHome";
      RelativeLayout lineHome = rootView.findViewById(R.id.lineHome);
      if (lineHome == null) {
        break missingId;
      }

      missingId = "linet";
      LinearLayout linet = rootView.findViewById(R.id.linet);
      if (linet == null) {
        break missingId;
      }

      missingId = "localCity";
      // The message uses the field name: a missing R.id.local_city is reported as "localCity", and
      // the same applies to select_addres_title and serch_addres.
      TextView localCity = rootView.findViewById(R.id.local_city);
      if (localCity == null) {
        break missingId;
      }

      missingId = "recyc";
      RecyclerView recyc = rootView.findViewById(R.id.recyc);
      if (recyc == null) {
        break missingId;
      }

      missingId = "selectAddresTitle";
      ImageTitleBar selectAddresTitle = rootView.findViewById(R.id.select_addres_title);
      if (selectAddresTitle == null) {
        break missingId;
      }

      missingId = "serchAddres";
      EditText serchAddres = rootView.findViewById(R.id.serch_addres);
      if (serchAddres == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = rootView.findViewById(R.id.tvCompany);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvHome";
      TextView tvHome = rootView.findViewById(R.id.tvHome);
      if (tvHome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddressSelectBinding((LinearLayout) rootView, line, lineCompany, lineHome,
          linet, localCity, recyc, selectAddresTitle, serchAddres, tvCompany, tvHome);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
