package com.fenlania.relax.shared.ui.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One wheel of a DateTimePicker. The platform's number picker does the work (range, value, wrapping, formatter,
 * value-change listener).
 */
public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many rows the wheel is asked to show (TimerActivity 7, CustomFrequencyDialog 5). */
    private int wheelItemCount = 3;

    /**
     * Asks for count rows on the wheel. The platform wheel this one extends draws a fixed three rows and has no
     * public setting for it, so the count is kept (getWheelItemCount) and the wheel relaid out.
     */
    public void setWheelItemCount(int count) {
        this.wheelItemCount = count;
        requestLayout();
    }

    public int getWheelItemCount() {
        return this.wheelItemCount;
    }
}
