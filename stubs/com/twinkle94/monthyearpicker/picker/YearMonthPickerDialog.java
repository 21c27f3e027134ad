/*
 * Stand-in for com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog, a month-and-year picker
 * dialog (no registry serves it). Shows a month wheel and a year wheel with OK and Cancel; OK hands
 * the picked year and the zero-based month (January = 0, as Calendar.MONTH) to the listener.
 */
package com.twinkle94.monthyearpicker.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class YearMonthPickerDialog {

    public interface OnDateSetListener {
        void onYearMonthSet(int year, int month);
    }

    private final Context context;
    private final OnDateSetListener listener;

    public YearMonthPickerDialog(Context context, OnDateSetListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        Calendar today = Calendar.getInstance();

        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        String[] months = new String[12];
        System.arraycopy(new DateFormatSymbols().getMonths(), 0, months, 0, 12);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(today.get(Calendar.MONTH));

        final NumberPicker yearPicker = new NumberPicker(context);
        int year = today.get(Calendar.YEAR);
        yearPicker.setMinValue(year - 50);
        yearPicker.setMaxValue(year + 50);
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onYearMonthSet(yearPicker.getValue(), monthPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
