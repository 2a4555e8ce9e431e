/*
 * Stand-in for WheelYearPicker of the WheelPicker library (cn.aigestudio.wheelpicker), which is not
 * served here: only the members the app calls. It keeps a year range and the selected year.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the library's scrolling wheel, so the year changes only through
 * setSelectedYear.
 */
public class WheelYearPicker extends View {

    private int yearStart = 1000;
    private int yearEnd = 3000;
    private int selectedYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setYearStart(int start) {
        yearStart = start;
        setSelectedYear(selectedYear);
    }

    public void setYearEnd(int end) {
        yearEnd = end;
        setSelectedYear(selectedYear);
    }

    public void setSelectedYear(int year) {
        selectedYear = Math.max(yearStart, Math.min(yearEnd, year));
        invalidate();
    }

    public int getSelectedYear() {
        return selectedYear;
    }
}
