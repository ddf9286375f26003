// Stand-in for Android-PickerView's TimePickerView (not served here): a bottom dialog with a
// cancel / title / submit bar and one NumberPicker per field switched on by setType (year, month,
// day, hour, minute, second). It starts at the build time kept inside the range; submit clamps
// the choice to setRangDate's range, hands it to onTimeSelect(date, submitView) and closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Builds the bar, wheels and dialog once in the constructor; show and dismiss only toggle that
 * dialog, and year or month changes rerun fitDays to match the day wheel to the month.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        float density = options.context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout bar = new LinearLayout(options.context);
        TextView cancel = text("取消", options.cancelColor, options.buttonSize, pad);
        TextView title = text(options.titleText, options.titleColor, options.titleSize, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", options.submitColor, options.buttonSize, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        LinearLayout wheels = new LinearLayout(options.context);
        Calendar now = clamp(Calendar.getInstance());
        int minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = new NumberPicker(options.context);
            picker.setMinValue(ranges[i][0]);
            picker.setMaxValue(ranges[i][1]);
            // Calendar months count from 0 and the wheel from 1; selected() and fitDays() subtract
            // the 1 again.
            picker.setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            picker.setWrapSelectorWheel(options.cyclic);
            picker.setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        pickers[0].setOnValueChangedListener((p, o, n) -> fitDays());
        pickers[1].setOnValueChangedListener((p, o, n) -> fitDays());
        fitDays();

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(bar);
        root.addView(wheels);

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        cancel.setOnClickListener(v -> {
            // A cancel listener replaces the default dismiss, so it has to close the dialog
            // itself.
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            else dismiss();
        });
        submit.setOnClickListener(v -> {
            dismiss();
            if (options.listener != null) options.listener.onTimeSelect(clamp(selected()).getTime(), v);
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        for (int i = 2; i < FIELDS.length; i++) {
            c.set(FIELDS[i], pickers[i].getValue());
        }
        return c;
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        // NumberPicker lowers a value above the new maximum, so 31 becomes 29 on switching to
        // February 2024.
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) return (Calendar) options.startDate.clone();
        if (options.endDate != null && c.after(options.endDate)) return (Calendar) options.endDate.clone();
        return c;
    }

    private TextView text(String s, int color, int sizeSp, int pad) {
        TextView view = new TextView(options.context);
        view.setText(s);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
