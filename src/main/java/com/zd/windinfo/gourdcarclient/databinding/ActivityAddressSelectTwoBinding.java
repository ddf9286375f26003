/*
 * Holds typed references to four views of the activity_address_select_two layout and its
 * LinearLayout root. inflate hands the inflated tree to bind, which either fills every field or
 * throws an error naming the first view it could not find.
 */
package com.zd.windinfo.gourdcarclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.widget.ImageTitleBar;

public final class ActivityAddressSelectTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView localCity;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final ImageTitleBar selectAddresTitle;

  @NonNull
  public final EditText serchAddres;

  private ActivityAddressSelectTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView localCity, @NonNull RecyclerView recyc,
      @NonNull ImageTitleBar selectAddresTitle, @NonNull EditText serchAddres) {
    this.rootView = rootView;
    this.localCity = localCity;
    this.recyc = recyc;
    this.selectAddresTitle = selectAddresTitle;
    this.serchAddres = serchAddres;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_address_select_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first miss. A missing R.id.local_city yields
      // "Missing required view with ID: localCity", which is the field name rather than the XML
      // id.
      missingId = "localCity";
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

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityAddressSelectTwoBinding((LinearLayout) rootView, localCity, recyc,
          selectAddresTitle, serchAddres);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
