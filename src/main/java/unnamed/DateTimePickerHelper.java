/*
 * Keeps up to six number pickers, year through second, in step with one Calendar that is held
 * between minCalendar and maxCalendar. Callers attach pickers with setPicker and assign the three
 * calendars before calling updatePickers or setTimeInMillis, because every read of them goes
 * through ObjectEquality.throwNotInitialized while one is still null. updatePickers clamps the
 * calendar into the bounds and narrows each picker's range wherever the value shares a year,
 * month, day, hour or minute with a bound. It then writes the field values and reapplies the wrap
 * setting through configurePickers, and setTimeInMillis passes the clamped millis on to
 * onDateChanged.
 */
package unnamed;

import com.elvishew.xlog.XLog;
import com.fenlania.relax.shared.ui.date_time_picker.number_picker.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class DateTimePickerHelper {
    /**
     * The value being edited; updatePickers may overwrite it with minCalendar's or maxCalendar's
     * millis when it falls outside them.
     */
    public Calendar calendar;
    /**
     * Inclusive bounds; this class only reads their millis and fields and never changes them.
     */
    public Calendar minCalendar;
    public Calendar maxCalendar;
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public NumberPicker secondPicker;
    /**
     * The last wrap flag and order given to configurePickers, kept so updatePickers can reapply
     * them after each refresh.
     */
    public boolean wrapSelectorWheel;
    public List pickerOrder;
    /**
     * Receives the calendar's millis from notifyDateChanged; while it is null, notifications are
     * skipped.
     */
    public ResultMapper onDateChanged;

    public final DateTimeChangeListener changeListener = new DateTimeChangeListener(this);


    /**
     * Returns the number of days in a month, where month is Calendar's 0-based value: month 1 in a
     * leap year gives 29, otherwise 28. A null, zero or negative year, or a negative month, gives
     * 0 without touching Calendar; the month argument itself must not be null.
     */
    public static int getMaxDayInMonth(Integer year, Integer month) {
        if (year == null || year <= 0 || month < 0) return 0;

        try {
            Calendar tempCalendar = Calendar.getInstance();
            // clear() drops the current time's fields, so day of month starts at 1; otherwise a
            // current day such as 31 could roll a short target month into the next one before the
            // maximum is taken.
            tempCalendar.clear();
            tempCalendar.set(Calendar.YEAR, year);
            tempCalendar.set(Calendar.MONTH, month);
            return tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        } catch (IllegalArgumentException e) {
            // Invalid fields also end as 0, the same result as the guarded inputs above, so
            // callers only have to check for one failure value.
            XLog.log(5, "getMaxDayInMonth: invalid arguments", e);
            return 0;
        }
    }


    /**
     * Index 0 to 5 selects year, month, day, hour, minute or second, the same codes
     * configurePickers reads from the order list; any other index is ignored. Passing null
     * detaches that picker, and updatePickers then skips it.
     */
    public final void setPicker(int index, NumberPicker picker) {
        switch (index) {
            case 0:
                yearPicker = picker;
                break;
            case 1:
                monthPicker = picker;
                break;
            case 2:
                dayPicker = picker;
                break;
            case 3:
                hourPicker = picker;
                break;
            case 4:
                minutePicker = picker;
                break;
            case 5:
                secondPicker = picker;
                break;
        }
    }


    public final void updatePickers() {
        Calendar calendar = this.calendar;
        if (calendar == null) {
            // throwNotInitialized is expected to throw, and the throw null after it ends the
            // branch either way, so a missing field stops the method here; the same guard precedes
            // every read below.
            ObjectEquality.throwNotInitialized("calendar");
            throw null;
        }
        long timeInMillis = calendar.getTimeInMillis();
        Calendar minCalendar = this.minCalendar;
        if (minCalendar == null) {
            ObjectEquality.throwNotInitialized("minCalendar");
            throw null;
        }
        // Clamping comes first, so every range and value below is derived from a calendar already
        // inside the bounds: a value before minCalendar becomes exactly minCalendar.
        if (timeInMillis < minCalendar.getTimeInMillis()) {
            Calendar calendar2 = this.calendar;
            if (calendar2 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar3 = this.minCalendar;
            if (calendar3 == null) {
                ObjectEquality.throwNotInitialized("minCalendar");
                throw null;
            }
            calendar2.setTimeInMillis(calendar3.getTimeInMillis());
        }
        Calendar calendar4 = this.calendar;
        if (calendar4 == null) {
            ObjectEquality.throwNotInitialized("calendar");
            throw null;
        }
        long timeInMillis2 = calendar4.getTimeInMillis();
        Calendar calendar5 = this.maxCalendar;
        if (calendar5 == null) {
            ObjectEquality.throwNotInitialized("maxCalendar");
            throw null;
        }
        if (timeInMillis2 > calendar5.getTimeInMillis()) {
            Calendar calendar6 = this.calendar;
            if (calendar6 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar7 = this.maxCalendar;
            if (calendar7 == null) {
                ObjectEquality.throwNotInitialized("maxCalendar");
                throw null;
            }
            calendar6.setTimeInMillis(calendar7.getTimeInMillis());
        }
        Calendar calendar8 = this.calendar;
        if (calendar8 == null) {
            ObjectEquality.throwNotInitialized("calendar");
            throw null;
        }
        Integer calendarYear = calendar8.get(Calendar.YEAR);
        Calendar calendar9 = this.calendar;
        if (calendar9 == null) {
            ObjectEquality.throwNotInitialized("calendar");
            throw null;
        }
        Integer calendarMonth = calendar9.get(Calendar.MONTH);
        // The length of the current month is the default upper end for the day picker, e.g. 30 for
        // a month of 30 days.
        int maxDayInCurrentMonth = getMaxDayInMonth(
                calendarYear,
                calendarMonth
        );

        if (this.monthPicker != null) {
            Calendar calendar10 = this.calendar;
            if (calendar10 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar11 = this.minCalendar;
            if (calendar11 == null) {
                ObjectEquality.throwNotInitialized("minCalendar");
                throw null;
            }
            // The month picker shows 1 to 12 while Calendar.MONTH is 0-based, hence the +1. Months
            // before the minimum's month are excluded only while the calendar is in the minimum's
            // year; in any other year the range opens to 1.
            this.monthPicker.setMinValue(isSameYear(calendar10, calendar11) ? this.minCalendar.get(Calendar.MONTH) + 1 : 1);
            Calendar calendar12 = this.calendar;
            if (calendar12 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar13 = this.maxCalendar;
            if (calendar13 == null) {
                ObjectEquality.throwNotInitialized("maxCalendar");
                throw null;
            }
            this.monthPicker.setMaxValue(isSameYear(calendar12, calendar13) ? this.maxCalendar.get(Calendar.MONTH) + 1 : 12);
        }

        if (this.dayPicker != null) {
            Calendar calendar14 = this.calendar;
            if (calendar14 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar15 = this.minCalendar;
            if (calendar15 == null) {
                ObjectEquality.throwNotInitialized("minCalendar");
                throw null;
            }
            // The day minimum tightens only when year and month both match minCalendar: a minimum
            // on day 15 gives 15 inside that month and 1 in any other month.
            this.dayPicker.setMinValue((isSameYear(calendar14, calendar15) && calendar14.get(Calendar.MONTH) == calendar15.get(Calendar.MONTH)) ? this.minCalendar.get(Calendar.DAY_OF_MONTH) : 1);
            Calendar calendar16 = this.calendar;
            if (calendar16 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar17 = this.maxCalendar;
            if (calendar17 == null) {
                ObjectEquality.throwNotInitialized("maxCalendar");
                throw null;
            }
            // Inside maxCalendar's month, the day limit becomes its day of month instead of the
            // month length.
            if (isSameYear(calendar16, calendar17) && calendar16.get(Calendar.MONTH) == calendar17.get(Calendar.MONTH)) {
                Calendar calendar18 = this.maxCalendar;
                if (calendar18 == null) {
                    ObjectEquality.throwNotInitialized("maxCalendar");
                    throw null;
                }
                maxDayInCurrentMonth = calendar18.get(Calendar.DAY_OF_MONTH);
            }
            this.dayPicker.setMaxValue(maxDayInCurrentMonth);
        }
        if (this.hourPicker != null) {
            Calendar calendar20 = this.calendar;
            if (calendar20 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar21 = this.minCalendar;
            if (calendar21 == null) {
                ObjectEquality.throwNotInitialized("minCalendar");
                throw null;
            }
            // Hours narrow only when year and day of year match the bound. A minimum at 10:30 on
            // the calendar's day gives an hour minimum of 10, and the minute picker below gets 30
            // only while the hour is also 10.
            this.hourPicker.setMinValue(isSameDay(calendar20, calendar21) ? this.minCalendar.get(Calendar.HOUR_OF_DAY) : 0);
            Calendar calendar22 = this.calendar;
            if (calendar22 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar23 = this.maxCalendar;
            if (calendar23 == null) {
                ObjectEquality.throwNotInitialized("maxCalendar");
                throw null;
            }
            this.hourPicker.setMaxValue(isSameDay(calendar22, calendar23) ?
                    this.maxCalendar.get(Calendar.HOUR_OF_DAY) : 23);
        }
        if (this.minutePicker != null) {
            Calendar calendar24 = this.calendar;
            if (calendar24 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar25 = this.minCalendar;
            if (calendar25 == null) {
                ObjectEquality.throwNotInitialized("minCalendar");
                throw null;
            }
            this.minutePicker.setMinValue(isSameHour(calendar24, calendar25) ? this.minCalendar.get(
                    Calendar.MINUTE) : 0);
            Calendar calendar26 = this.calendar;
            if (calendar26 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar27 = this.maxCalendar;
            if (calendar27 == null) {
                ObjectEquality.throwNotInitialized("maxCalendar");
                throw null;
            }
            this.minutePicker.setMaxValue(isSameHour(calendar26, calendar27) ?
                    this.maxCalendar.get(Calendar.MINUTE) : 59);
        }
        if (this.secondPicker != null) {
            Calendar calendar28 = this.calendar;
            if (calendar28 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar29 = this.minCalendar;
            if (calendar29 == null) {
                ObjectEquality.throwNotInitialized("minCalendar");
                throw null;
            }
            // Seconds narrow only when hour and minute both match the bound; otherwise the range
            // is 0 to 59.
            this.secondPicker.setMinValue((isSameHour(calendar28, calendar29) && calendar28.get(Calendar.MINUTE) == calendar29.get(Calendar.MINUTE)) ? this.minCalendar.get(Calendar.SECOND) : 0);
            Calendar calendar30 = this.calendar;
            if (calendar30 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            Calendar calendar31 = this.maxCalendar;
            if (calendar31 == null) {
                ObjectEquality.throwNotInitialized("maxCalendar");
                throw null;
            }
            if (isSameHour(calendar30, calendar31) && calendar30.get(Calendar.MINUTE) == calendar31.get(Calendar.MINUTE)) {
                Calendar calendar32 = this.maxCalendar;
                if (calendar32 == null) {
                    ObjectEquality.throwNotInitialized("maxCalendar");
                    throw null;
                }
                // The local that held the day limit now carries the second limit.
                maxDayInCurrentMonth = calendar32.get(Calendar.SECOND);
            } else {
                maxDayInCurrentMonth = 59;
            }
            this.secondPicker.setMaxValue(maxDayInCurrentMonth);
        }
        // Values are written only after every range is set, so each picker receives its value
        // against bounds that already fit the clamped calendar. The year picker gets a value here
        // but no range.
        if (this.yearPicker != null) {
            Calendar calendar33 = this.calendar;
            if (calendar33 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            this.yearPicker.setValue(calendar33.get(Calendar.YEAR));
        }
        if (this.monthPicker != null) {
            Calendar calendar34 = this.calendar;
            if (calendar34 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            this.monthPicker.setValue(calendar34.get(Calendar.MONTH) + 1);
        }
        if (this.dayPicker != null) {
            Calendar calendar35 = this.calendar;
            if (calendar35 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            this.dayPicker.setValue(calendar35.get(Calendar.DAY_OF_MONTH));
        }
        if (this.hourPicker != null) {
            Calendar calendar36 = this.calendar;
            if (calendar36 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            this.hourPicker.setValue(calendar36.get(Calendar.HOUR_OF_DAY));
        }
        if (this.minutePicker != null) {
            Calendar calendar37 = this.calendar;
            if (calendar37 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            this.minutePicker.setValue(calendar37.get(Calendar.MINUTE));
        }
        if (this.secondPicker != null) {
            Calendar calendar38 = this.calendar;
            if (calendar38 == null) {
                ObjectEquality.throwNotInitialized("calendar");
                throw null;
            }
            this.secondPicker.setValue(calendar38.get(Calendar.SECOND));
        }
        // Reapplies the stored wrap flag and order after the ranges change; a null or empty stored
        // order becomes the default list at this point.
        configurePickers(this.pickerOrder, this.wrapSelectorWheel);
    }


    /**
     * Sends the helper's current millis rather than anything a caller passed in, so listeners see
     * the value after clamping.
     */
    public final void notifyDateChanged() {
        if (onDateChanged == null) return;
        Calendar calendar = this.calendar;
        if (calendar == null) {
            ObjectEquality.throwNotInitialized("calendar");
            throw null;
        }
        onDateChanged.invoke(calendar.getTimeInMillis());
    }


    /**
     * clear() resets every field before the new millis are set. Then updatePickers clamps and
     * notifyDateChanged reports, in that order: millis one hour before minCalendar are reported as
     * minCalendar's millis.
     */
    public final void setTimeInMillis(long millis) {
        Calendar calendar = this.calendar;
        if (calendar == null) {
            ObjectEquality.throwNotInitialized("calendar");
            throw null;
        }
        calendar.clear();

        Calendar calendar2 = this.calendar;
        if (calendar2 == null) {
            ObjectEquality.throwNotInitialized("calendar");
            throw null;
        }
        calendar2.setTimeInMillis(millis);

        updatePickers();
        notifyDateChanged();
    }


    /**
     * Stores both arguments first, then replaces a null or empty order with a new list of 0 to 5,
     * which also becomes the stored pickerOrder. Each entry must be a Number. Codes outside 0 to
     * 5, and codes for detached pickers, are skipped, and a duplicate only sets the same flag
     * twice.
     */
    public final void configurePickers(List order, boolean wrap) {
        pickerOrder = order;
        wrapSelectorWheel = wrap;
        List currentOrder = null;
        if (order != null) {
            if (!order.isEmpty()) {
                currentOrder = order;
            }
        }
        if (currentOrder == null) {
            pickerOrder = new ArrayList();
            List pickerOrder = this.pickerOrder;
            pickerOrder.add(0);
            List pickerOrder2 = this.pickerOrder;
            pickerOrder2.add(1);
            List pickerOrder3 = this.pickerOrder;
            pickerOrder3.add(2);
            List pickerOrder4 = this.pickerOrder;
            pickerOrder4.add(3);
            List pickerOrder5 = this.pickerOrder;
            pickerOrder5.add(4);
            List pickerOrder6 = this.pickerOrder;
            pickerOrder6.add(5);
        }
        List list = this.pickerOrder;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            if (intValue == 0) {
                if (this.yearPicker != null) {
                    this.yearPicker.setWrapSelectorWheel(wrap);
                }
            } else if (intValue == 1) {
                if (this.monthPicker != null) {
                    this.monthPicker.setWrapSelectorWheel(wrap);
                }
            } else if (intValue == 2) {
                if (this.dayPicker != null) {
                    this.dayPicker.setWrapSelectorWheel(wrap);
                }
            } else if (intValue == 3) {
                if (this.hourPicker != null) {
                    this.hourPicker.setWrapSelectorWheel(wrap);
                }
            } else if (intValue == 4) {
                if (this.minutePicker != null) {
                    this.minutePicker.setWrapSelectorWheel(wrap);
                }
            } else if (intValue == 5 && this.secondPicker != null) {
                this.secondPicker.setWrapSelectorWheel(wrap);
            }
        }
    }

    /**
     * Field 1 is Calendar.YEAR, 6 is DAY_OF_YEAR and 11 is HOUR_OF_DAY. Each check builds on the
     * coarser one, so isSameHour means same year, same day of year and same hour, each read in the
     * calendar's own time zone.
     */
    static boolean isSameYear(Calendar calendar, Calendar calendar2) {
        return calendar.get(1) == calendar2.get(1);
    }

    static boolean isSameDay(Calendar calendar, Calendar calendar2) {
        return isSameYear(calendar, calendar2) && calendar.get(6) == calendar2.get(6);
    }

    static boolean isSameHour(Calendar calendar, Calendar calendar2) {
        return isSameDay(calendar, calendar2) && calendar.get(11) == calendar2.get(11);
    }
}
