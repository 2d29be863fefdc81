package com.fenlania.relax.shared.ui.date_time_picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.date_time_picker.number_picker.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.DateTimePickerHelper;
import unnamed.ResultMapper;

/**
 * Wheels for a date and time: year, month, day, hour, minute and second (types 0 to 5), bounded by a minimum and a
 * maximum. The wheels come from the layout named by the dt_layout attribute (the full one by default; the custom
 * one holds only the year wheel, which callers use as a plain number). DateTimePickerHelper keeps the time and the
 * wheels' ranges; the listener gets the time in milliseconds after each change.
 */
public class DateTimePicker extends FrameLayout {
    private static final int[] PICKER_IDS = {R.id.np_datetime_year, R.id.np_datetime_month, R.id.np_datetime_day,
            R.id.np_datetime_hour, R.id.np_datetime_minute, R.id.np_datetime_second};

    public final DateTimePickerHelper helper = new DateTimePickerHelper();
    public final NumberPicker[] pickers = new NumberPicker[PICKER_IDS.length];

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DateTimePicker);
        int layout = attributes.getResourceId(R.styleable.DateTimePicker_dt_layout, R.layout.dt_layout_date_picker);
        attributes.recycle();
        View content = LayoutInflater.from(context).inflate(layout, this, true);
        helper.calendar = Calendar.getInstance();
        helper.minCalendar = Calendar.getInstance();
        helper.minCalendar.clear();
        helper.minCalendar.set(1900, Calendar.JANUARY, 1);
        helper.maxCalendar = Calendar.getInstance();
        helper.maxCalendar.clear();
        helper.maxCalendar.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        for (int type = 0; type < PICKER_IDS.length; type++) {
            NumberPicker picker = content.findViewById(PICKER_IDS[type]);
            pickers[type] = picker;
            if (picker != null) {
                picker.setOnValueChangedListener(helper.changeListener);
                helper.setPicker(type, picker);
            }
        }
        setMinMillisecond(helper.minCalendar.getTimeInMillis());
        setMaxMillisecond(helper.maxCalendar.getTimeInMillis());
    }

    /** The wheel of a type (0 year .. 5 second), or null when the layout has none. */
    public final NumberPicker getNumberPicker(int type) {
        return pickers[type];
    }

    /** Shows only the wheels of the given types. */
    public final void setDisplayType(int[] types) {
        List<Integer> order = new ArrayList<>();
        for (int type : types) {
            order.add(type);
        }
        for (int type = 0; type < pickers.length; type++) {
            if (pickers[type] != null) {
                pickers[type].setVisibility(order.contains(type) ? View.VISIBLE : View.GONE);
            }
        }
        helper.configurePickers(order, helper.wrapSelectorWheel);
    }

    public final void setDefaultMillisecond(long millis) {
        helper.setTimeInMillis(millis);
    }

    public final void setMinMillisecond(long millis) {
        helper.minCalendar.setTimeInMillis(millis);
        if (pickers[0] != null) {
            pickers[0].setMinValue(helper.minCalendar.get(Calendar.YEAR));
        }
        helper.updatePickers();
    }

    public final void setMaxMillisecond(long millis) {
        helper.maxCalendar.setTimeInMillis(millis);
        if (pickers[0] != null) {
            pickers[0].setMaxValue(helper.maxCalendar.get(Calendar.YEAR));
        }
        helper.updatePickers();
    }

    public final void setOnDateTimeChangedListener(ResultMapper listener) {
        helper.onDateChanged = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (NumberPicker picker : pickers) {
            if (picker != null) {
                picker.setEnabled(enabled);
            }
        }
    }
}
