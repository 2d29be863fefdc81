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

    /** How many values the wheel shows at once, as its callers ask (the platform wheel draws three). */
    public int wheelItemCount = 3;

    public void setWheelItemCount(int count) {
        this.wheelItemCount = count;
    }
}
