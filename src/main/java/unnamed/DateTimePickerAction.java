/*
 * Handles three date-picker callbacks for DateRangePickerDialog, chosen by a kind fixed at
 * construction. Kind 0 reacts to a tapped preset view by moving the dialog's DateTimePicker to the
 * date that preset describes. Kind 1 reacts to a newly picked date by refreshing the range summary
 * label and the number picker formatter. Any other kind turns a day-of-month number into a label.
 * Kinds 0 and 1 return UnitValue.INSTANCE, while the default returns a String.
 */
package unnamed;

import com.fenlania.relax.utils.StringUtils;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.fenlania.relax.shared.ui.date_time_picker.number_picker.NumberPicker;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;

public final class DateTimePickerAction implements ResultMapper {
    public final int kind;
    public final DateRangePickerDialog dialog;

    public DateTimePickerAction(DateRangePickerDialog dateRangePickerDialog, int i) {
        this.kind = i;
        this.dialog = dateRangePickerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        String summary = null;
        String str = "";
        DateRangePickerDialog dateRangePickerDialog = this.dialog;
        switch (i) {
            case 0: {
                View view = (View) obj;
                view.getClass();
                Object tag = view.getTag();
                // A view without a NamedEntity tag is ignored and still yields UnitValue.INSTANCE.
                if (tag instanceof NamedEntity) {
                    NamedEntity entity = (NamedEntity) tag;
                    if (entity instanceof SingleDateState) {
                        DateTimePicker picker = (DateTimePicker) dateRangePickerDialog.binding.secondary;
                        DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                        LocalDate date = ((SingleDateState) entity).date;
                        ZoneId zoneId = ZoneId.systemDefault();
                        zoneId.getClass();
                        // The picker takes epoch milliseconds, so the date becomes the start of
                        // that day in the device's current time zone.
                        picker.setDefaultMillisecond(DateTimeUtils.startOfDayMillis(date, zoneId));
                    } else if (entity instanceof DateRangeOffsetState) {
                        DateTimePicker picker2 = (DateTimePicker) dateRangePickerDialog.binding.secondary;
                        DateTimeUtils dateTimeUtils2 = DateTimeUtils.INSTANCE;
                        Object selected = dateRangePickerDialog.getViewModel().dateState.getValue();
                        selected.getClass();
                        LocalDate localDate = (LocalDate) selected;
                        kotlin.Triple offset = ((DateRangeOffsetState) entity).offset;
                        // Years, then months, then days are added to the dialog's selected date,
                        // and the order matters because month arithmetic clamps to the month's
                        // end. For example, 2024-01-30 with offset (0, 1, 1) becomes 2024-02-29
                        // and then 2024-03-01, whereas adding the day first would end at
                        // 2024-02-29.
                        LocalDate plusDays = localDate.plusYears(((Number) offset.getFirst()).intValue())
                                .plusMonths(((Number) offset.getSecond()).intValue()).plusDays(((Number) offset.getThird()).intValue());
                        plusDays.getClass();
                        ZoneId zoneId2 = ZoneId.systemDefault();
                        zoneId2.getClass();
                        picker2.setDefaultMillisecond(DateTimeUtils.startOfDayMillis(plusDays, zoneId2));
                    } else {
                        // Any other tagged NamedEntity goes to ErrorThrower.throwDefault, and the
                        // result becomes null if that call returns.
                        ErrorThrower.throwDefault();
                        unitValue = null;
                    }
                }
                return unitValue;
            }
            case 1: {
                LocalDate startDate = (LocalDate) obj;
                startDate.getClass();
                BaseBundle arguments = dateRangePickerDialog.getArguments();
                String endDateText;
                LocalDate endDate;
                // A fixed end date in the arguments makes the picked date the range start, so the
                // summary runs from it to that end date.
                if (arguments != null && (endDateText = arguments.getString("endDate")) != null) {
                    endDate = LocalDate.parse(endDateText);
                } else {
                    endDate = null;
                }
                if (endDate != null) {
                    Resources resources = dateRangePickerDialog.getResources();
                    resources.getClass();
                    LocalDate today = LocalDate.now();
                    today.getClass();
                    summary = AppHelpers.formatDateRangeSummary(resources, startDate, endDate, today);
                } else {
                    // Otherwise a fixed start date makes the picked date the range end. With
                    // neither argument the summary stays null and the label is hidden below.
                    BaseBundle arguments2 = dateRangePickerDialog.getArguments();
                    String rangeStartText;
                    LocalDate rangeStart;
                    if (arguments2 != null && (rangeStartText = arguments2.getString("startDate")) != null) {
                        rangeStart = LocalDate.parse(rangeStartText);
                    } else {
                        rangeStart = null;
                    }
                    if (rangeStart != null) {
                        Resources resources2 = dateRangePickerDialog.getResources();
                        resources2.getClass();
                        LocalDate today2 = LocalDate.now();
                        today2.getClass();
                        summary = AppHelpers.formatDateRangeSummary(resources2, rangeStart, startDate, today2);
                    }
                }
                if (summary != null) {
                    str = summary;
                }
                // An empty summary hides the label with GONE, so it takes no layout space.
                if (!str.isEmpty()) {
                    ((TextView) dateRangePickerDialog.binding.quaternary).setVisibility(View.VISIBLE);
                    DateRangePickerDialogBinding listStateHolder = dateRangePickerDialog.binding;
                    ((TextView) listStateHolder.quaternary).setText(str);
                } else {
                    ((TextView) dateRangePickerDialog.binding.quaternary).setVisibility(View.GONE);
                }
                DateTimePicker binding3 = (DateTimePicker) dateRangePickerDialog.binding.secondary;
                // The number picker at index 2 may be absent; when it is present, it gets a fresh
                // formatter built around the dialog's onDateRangeSelected on each pick.
                NumberPicker picker = binding3.getNumberPicker(2);
                if (picker != null) {
                    picker.setFormatter(new ActivityResultOptions(10, dateRangePickerDialog.onDateRangeSelected));
                }
                return unitValue;
            }
            default: {
                int i2 = (Integer) obj;
                Object obj5 = dateRangePickerDialog.getViewModel().dateState.getValue();
                obj5.getClass();
                int year = ((LocalDate) obj5).getYear();
                Object obj6 = dateRangePickerDialog.getViewModel().dateState.getValue();
                obj6.getClass();
                // Day labels are checked against the year and month of the dialog's selected date,
                // so the accepted range changes with that month.
                YearMonth yearMonth = YearMonth.of(year, ((LocalDate) obj6).getMonthValue());
                int lengthOfMonth = yearMonth.lengthOfMonth();
                // Day 0 or a day past the month's end yields the empty string. For example, in
                // February 2024 (29 days) the value 30 gives "", while 5 gives "05 " followed by
                // the localized text for Monday, since 2024-02-05 is a Monday.
                if (i2 != 0 && i2 <= lengthOfMonth) {
                    String sValueOf = String.valueOf(i2);
                    if (i2 < 10) {
                        sValueOf = StringBuilders.concat("0", sValueOf);
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(sValueOf);
                    sb.append(' ');
                    Resources resources4 = dateRangePickerDialog.getResources();
                    resources4.getClass();
                    DayOfWeek dayOfWeek = yearMonth.atDay(i2).getDayOfWeek();
                    dayOfWeek.getClass();
                    sb.append(com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDayText(resources4, dayOfWeek));
                    str = sb.toString();
                }
                return str;
            }
        }
    }
}
