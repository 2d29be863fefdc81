/*
 * Turns a LoopSchedule into one localized line of text: format switches on the loop type and reads
 * only the schedule fields that type uses. Those are count as a weekday mask, monthDay,
 * monthDaysText, everyX with everyXUnit, or first and second with frequency. Every piece of text
 * comes from the string resources of the Resources passed in, and nothing is kept between calls.
 * MASK_DAYS ties each bit of the weekday mask to its day.
 */
package unnamed;

import android.content.res.Resources;

import com.fenlania.relax.R;
import com.fenlania.relax.utils.StringUtils;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A task loop as the task editor's loop row shows it (CreateEditTaskStateCollector): the loop type's
 * label, with its days, interval or frequency. No loop, and a loop with nothing chosen, read "none".
 */
public final class LoopTextFormatter {
    /**
     * Position i is the mask bit for that day, so bit 0 is Sunday and bit 6 Saturday; reordering
     * this array changes which days a stored mask means.
     */
    private static final DayOfWeek[] MASK_DAYS = {DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY};

    /**
     * Only the static format is used, so no instance is made.
     */
    private LoopTextFormatter() {
    }

    /**
     * A null schedule, and any loop type without its own case (None among them), reads as the
     * "none" text.
     */
    public static String format(Resources resources, LoopSchedule schedule) {
        String none = resources.getString(R.string.loop_type_none);
        if (schedule == null) {
            return none;
        }
        switch (schedule.loopType) {
            case Everyday:
                return resources.getString(R.string.loop_type_everyday);
            case WorkDays:
                return resources.getString(R.string.loop_type_workdays);
            case Weekends:
                return resources.getString(R.string.loop_type_weekends);
            case WeekdayOptions: {
                // count is the weekday mask (bit 0 Sunday); the days are listed from Monday, the
                // first with its full name.
                List<DayOfWeek> days = new ArrayList<>();
                // Example: count 34 (binary 100010) sets bits 1 and 5, giving Monday and Friday;
                // bits above 6 are never read.
                for (int i = 0; i < MASK_DAYS.length; i++) {
                    if ((schedule.count & (1 << i)) != 0) {
                        days.add(MASK_DAYS[i]);
                    }
                }
                // DayOfWeek sorts Monday first and Sunday last, so a mask with bits 0 and 1 lists
                // Monday, then Sunday.
                Collections.sort(days);
                if (days.isEmpty()) {
                    return none;
                }
                // All seven bits set reads the same as the Everyday type rather than listing every
                // day.
                if (days.size() == 7) {
                    return resources.getString(R.string.loop_type_everyday);
                }
                StringBuilder text = new StringBuilder(resources.getString(R.string.every));
                for (int i = 0; i < days.size(); i++) {
                    if (i > 0) {
                        text.append(resources.getString(R.string.separator));
                    }
                    // The separator goes before every day but the first, so Monday and Friday give
                    // the every prefix, Monday's full name, the separator, then Friday's short
                    // name.
                    text.append(i == 0 ? StringUtils.INSTANCE.getWeekDayText(resources, days.get(i))
                            : StringUtils.INSTANCE.getWeekDaySimpleText(resources, days.get(i)));
                }
                return text.toString();
            }
            case MonthDay:
                // 0 is unset and -1 the last day of each month.
                if (schedule.monthDay == 0) {
                    return none;
                }
                if (schedule.monthDay == -1) {
                    return resources.getString(R.string.last_day_of_every_month);
                }
                // Any monthDay other than 0 and -1 lands here, turned into text as it stands.
                return resources.getString(R.string.every_month_day, String.valueOf(schedule.monthDay));
            case MonthDays:
                // monthDaysText is passed into the same every-month-day pattern without change;
                // only null falls back to "none".
                return schedule.monthDaysText == null ? none : resources.getString(R.string.every_month_day, schedule.monthDaysText);
            case EveryX: {
                String details;
                // A count of 1 uses the singular string; a unit other than days or weeks leaves
                // details empty, and then only the bare label is shown.
                switch (schedule.everyXUnit) {
                    case InDays:
                        details = schedule.everyX == 1 ? resources.getString(R.string.everyday) : resources.getString(R.string.every_x_days, schedule.everyX);
                        break;
                    case InWeeks:
                        details = schedule.everyX == 1 ? resources.getString(R.string.every_week) : resources.getString(R.string.every_x_weeks, schedule.everyX);
                        break;
                    default:
                        details = "";
                }
                String label = resources.getString(R.string.loop_type_every_x);
                // Example: InDays with everyX 3 gives the label followed by the parentheses
                // pattern wrapping the every-x-days text for 3.
                return details.isEmpty() ? label : label + resources.getString(R.string.parentheses, details);
            }
            case Ebbinghaus:
                return resources.getString(R.string.loop_type_ebbinghaus);
            case CustomFrequency: {
                // first is the number of days, second the times a day.
                int days = schedule.first;
                int times = schedule.second;
                String timesADay = times == 1 ? resources.getString(R.string.once_a_day) : resources.getString(R.string.x_times_a_day, times);
                String comma = resources.getString(R.string.comma);
                // Example: EveryWeek with first 3 and second 2 gives the three-days-a-week text,
                // the comma, then the two-times-a-day text; EveryMonth collapses to once a month
                // only when days and times are both 1.
                switch (schedule.frequency) {
                    case Everyday:
                        return timesADay;
                    case EveryWeek:
                        if (times == 1) {
                            return days == 1 ? resources.getString(R.string.once_a_week) : resources.getString(R.string.x_days_a_week, days);
                        }
                        return resources.getString(R.string.x_days_a_week, days) + comma + timesADay;
                    case EveryMonth:
                        if (times == 1 && days == 1) {
                            return resources.getString(R.string.once_a_month);
                        }
                        return resources.getString(R.string.x_days_a_month, days) + comma + timesADay;
                    default:
                        // A frequency outside the three handled reads as "none".
                        return none;
                }
            }
            default:
                return none;
        }
    }
}
