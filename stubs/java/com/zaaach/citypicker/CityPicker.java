// Stand-in for the CityPicker library's builder (not served here). show() opens a dialog listing
// the located city (row 0) and the hot cities; it asks the listener for the location (onLocate),
// which the app answers with CityPicker.from(activity).locateComplete(city, LOCATE_SUCCESS).
// Tapping a row calls onPick(row, city) and closes; cancelling calls onCancel.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CityPicker {
    public static final int LOCATE_SUCCESS = 132;

    private static final Map<FragmentActivity, CityPicker> SHOWN = new WeakHashMap<>();
    // The hot list shown (the same four cities the callers build).
    private static final List<HotCity> HOT_CITIES = Arrays.asList(
            new HotCity("北京", "北京", "101010100"), new HotCity("上海", "上海", "101020100"),
            new HotCity("广州", "广东", "101280101"), new HotCity("深圳", "广东", "101280601"));

    private final FragmentActivity activity;
    private OnPickListener listener;
    private Dialog dialog;
    private TextView locatedRow;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    /**
     * The flag is ignored here; in the library it turns the dialog's show and hide animation on or
     * off.
     */
    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows only the located row and the fixed hot list in a plain Dialog, where the library's
     * picker is a DialogFragment that also lists all cities with a search box.
     */
    public void show() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.addView(label("当前定位"));
        locatedRow = row("正在定位…");
        list.addView(locatedRow);
        list.addView(label("热门城市"));
        for (int i = 0; i < HOT_CITIES.size(); i++) {
            TextView row = row(HOT_CITIES.get(i).getName());
            int position = i + 1;
            City city = HOT_CITIES.get(i);
            row.setOnClickListener(v -> pick(position, city));
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(scroll);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        dialog.setOnDismissListener(d -> SHOWN.remove(activity));
        SHOWN.put(activity, this);
        dialog.show();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && dialog.isShowing()) listener.onLocate();
        });
    }

    public void locateComplete(LocatedCity city, int state) {
        CityPicker shown = SHOWN.get(activity);
        if (shown == null) {
            return;
        }
        if (state == LOCATE_SUCCESS && city != null && !TextUtils.isEmpty(city.getName())) {
            shown.locatedRow.setText(city.getName());
            shown.locatedRow.setOnClickListener(v -> shown.pick(0, city));
        } else {
            shown.locatedRow.setText("定位失败");
            shown.locatedRow.setOnClickListener(null);
        }
    }

    private void pick(int position, City city) {
        dialog.dismiss();
        if (listener != null) listener.onPick(position, city);
    }

    private TextView label(String text) {
        TextView view = row(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setBackgroundColor(0xFFF0F0F0);
        return view;
    }

    private TextView row(String text) {
        TextView view = new TextView(activity);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        return view;
    }
}
