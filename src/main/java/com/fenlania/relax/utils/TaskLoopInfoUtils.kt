/*
 * Turns a task's repeat settings into two things: a count of scheduled days in a date range,
 * handed to a DateUtils helper chosen by loop type, and localized text built from Android string
 * resources. Weekday choices are stored as a seven-bit mask whose bit order is fixed by WEEK_DAYS.
 * parseWeekdayOptionsValue and encodeWeekdayOptions convert between the mask and a list of days,
 * and both the counting path and the display path decode that mask. Every-X settings reduce to a
 * day interval through getEveryXIntervalInDays. The two string builders share their wording for
 * every-X and custom frequencies, but one labels a menu option while the other renders a saved
 * TaskLoopInfoData.
 */
package com.fenlania.relax.utils

import android.content.res.Resources
import com.fenlania.relax.R
import com.fenlania.relax.data.TaskLoopInfoData
import com.fenlania.relax.data.db.type.TaskLoopEveryXType
import com.fenlania.relax.data.db.type.TaskLoopFrequencyType
import com.fenlania.relax.data.db.type.TaskLoopType
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * Holds no state apart from the constant WEEK_DAYS, so its functions need no setup or call order.
 */
object TaskLoopInfoUtils {
    /**
     * A day's index in this list is its bit position in a weekday mask, from bit 0 for Sunday to
     * bit 6 for Saturday; reordering the list changes the meaning of every stored mask.
     */
    private val WEEK_DAYS = listOf(
        DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
        DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY
    )

    /**
     * Counts the days in startDate..endDate on which the loop falls. Only the parameters that
     * belong to the chosen loopType are read, plus frequencyTypeID for CustomFrequency; the rest
     * are ignored, and the per-day rules come from the DateUtils helpers.
     */
    fun getScheduledDaysCountBetween(
        loopType: TaskLoopType,
        frequencyTypeID: TaskLoopFrequencyType,
        weekdayOptionsValue: Int,
        monthDayValue: Int,
        everyXTypeValue: TaskLoopEveryXType,
        everyXDataValue: Int,
        frequencyDays: Int,
        startDate: LocalDate,
        endDate: LocalDate,
        startOfWeek: DayOfWeek
    ): Int {
        // A reversed range returns zero before any helper runs, so no helper ever sees a start
        // after its end.
        if (startDate > endDate) return 0
        return when (loopType) {
            TaskLoopType.None -> 0
            TaskLoopType.Everyday -> DateUtils.getDaysCountBetween(startDate, endDate)
            TaskLoopType.WorkDays -> DateUtils.getDaysCountOfWeekDays(
                startDate,
                endDate,
                DateUtils.WORK_DAYS
            )

            TaskLoopType.Weekends -> DateUtils.getDaysCountOfWeekDays(
                startDate,
                endDate,
                DateUtils.WEEKEND_DAYS
            )

            // The stored mask is decoded into days first; for example, 34 (bits 1 and 5) gives
            // Monday and Friday.
            TaskLoopType.WeekdayOptions -> DateUtils.getDaysCountOfWeekDays(
                startDate, endDate, parseWeekdayOptionsValue(weekdayOptionsValue)
            )

            TaskLoopType.MonthDay -> DateUtils.getDaysCountOfMonthDay(
                startDate,
                endDate,
                monthDayValue
            )

            // The interval comes from getEveryXIntervalInDays, so a None type passes 0 and InWeeks
            // with 3 passes 21.
            TaskLoopType.EveryX -> DateUtils.getDaysCountOfIntervalInDays(
                startDate,
                endDate,
                getEveryXIntervalInDays(everyXTypeValue, everyXDataValue)
            )

            TaskLoopType.Ebbinghaus -> DateUtils.getDaysCountOfEbbinghaus(startDate, endDate)
            // The count here depends on frequencyTypeID: frequencyDays is passed to the weekly and
            // monthly helpers, and startOfWeek is used only by the weekly one.
            TaskLoopType.CustomFrequency -> {
                when (frequencyTypeID) {
                    // With no frequency type, no days are scheduled.
                    TaskLoopFrequencyType.None -> {
                        0
                    }

                    TaskLoopFrequencyType.Everyday -> {
                        DateUtils.getDaysCountBetween(startDate, endDate)
                    }

                    TaskLoopFrequencyType.EveryWeek -> {
                        DateUtils.getDaysCountOfSomeDaysEveryWeek(
                            startDate, endDate, frequencyDays, startOfWeek
                        )
                    }

                    TaskLoopFrequencyType.EveryMonth -> {
                        DateUtils.getDaysCountOfSomeDaysEveryMonth(
                            startDate,
                            endDate,
                            frequencyDays
                        )
                    }
                }
            }
        }
    }

    /**
     * Tests each of the seven bits against WEEK_DAYS and returns the set days in Sunday-first
     * order. Bits above 6 are ignored, and 0 gives an empty list; for example, 65 (bits 0 and 6)
     * yields Sunday and Saturday.
     */
    fun parseWeekdayOptionsValue(weekdayOptionsValue: Int): List<DayOfWeek> {
        val weekdays = mutableListOf<DayOfWeek>()
        WEEK_DAYS.forEachIndexed { index, dayOfWeek ->
            if (weekdayOptionsValue and (1 shl index) != 0) {
                weekdays.add(dayOfWeek)
            }
        }
        return weekdays
    }

    /**
     * Reverses parseWeekdayOptionsValue by ORing in the bit for each day, so duplicates add
     * nothing and an empty list encodes to 0. Monday and Friday give 2 or 32 = 34. Every DayOfWeek
     * is in WEEK_DAYS, so indexOf never returns -1 here.
     */
    fun encodeWeekdayOptions(options: List<DayOfWeek>): Int {
        var value = 0
        options.forEach { day ->
            value = value or (1 shl WEEK_DAYS.indexOf(day))
        }
        return value
    }

    /**
     * None maps to 0, InDays uses the value as it is, and InWeeks multiplies by 7, so 2 weeks
     * gives 14; zero and negative values are passed through unchecked.
     */
    fun getEveryXIntervalInDays(
        everyXTypeValue: TaskLoopEveryXType,
        everyXDataValue: Int
    ): Int {
        return when (everyXTypeValue) {
            TaskLoopEveryXType.None -> 0
            TaskLoopEveryXType.InDays -> everyXDataValue
            TaskLoopEveryXType.InWeeks -> everyXDataValue * 7
        }
    }

    /**
     * Builds the label for a loop-type option. Only EveryX and CustomFrequency read loopInfoData,
     * and they take its details whether or not the data's own loopType matches optionType; a null
     * loopInfoData leaves just the bare type label.
     */
    fun getTaskLoopInfoOptionString(
        optionType: TaskLoopType,
        resources: Resources,
        loopInfoData: TaskLoopInfoData?,
    ): String {
        val loopInfoText = when (optionType) {
            TaskLoopType.None -> {
                resources.getString(R.string.loop_type_none)
            }

            TaskLoopType.Everyday -> {
                resources.getString(R.string.loop_type_everyday)
            }

            TaskLoopType.WorkDays -> {
                resources.getString(R.string.loop_type_workdays)
            }

            TaskLoopType.Weekends -> {
                resources.getString(R.string.loop_type_weekends)
            }

            TaskLoopType.WeekdayOptions -> {
                resources.getString(R.string.loop_type_weekday_options)
            }

            TaskLoopType.MonthDay -> {
                resources.getString(R.string.loop_type_month_day)
            }

            TaskLoopType.EveryX -> {
                var everyXTypeValueText = ""
                // Matching a non-null constant means loopInfoData is non-null, so those branches
                // read it directly; the null branch covers missing data.
                when (loopInfoData?.everyXTypeValue) {
                    TaskLoopEveryXType.None -> {}
                    TaskLoopEveryXType.InDays -> {
                        everyXTypeValueText =
                            if (loopInfoData.everyXDataValue == 1) {
                                resources.getString(R.string.everyday)
                            } else {
                                resources.getString(
                                    R.string.every_x_days, loopInfoData.everyXDataValue
                                )
                            }
                    }

                    TaskLoopEveryXType.InWeeks -> {
                        everyXTypeValueText =
                            if (loopInfoData.everyXDataValue == 1) {
                                resources.getString(R.string.every_week)
                            } else {
                                resources.getString(
                                    R.string.every_x_weeks, loopInfoData.everyXDataValue
                                )
                            }
                    }

                    null -> {}
                }
                // The parentheses format is applied only when details exist, so None or null data
                // adds nothing after the label. For example, InWeeks with 2 gives the every-X
                // label followed by the every_x_weeks text in parentheses.
                if (everyXTypeValueText.isNotEmpty()) {
                    everyXTypeValueText = resources.getString(
                        R.string.parentheses, everyXTypeValueText
                    )
                }
                resources.getString(R.string.loop_type_every_x) + everyXTypeValueText
            }

            TaskLoopType.Ebbinghaus -> {
                resources.getString(R.string.loop_type_ebbinghaus)
            }

            TaskLoopType.CustomFrequency -> {
                var frequencyInfoText = ""
                when (loopInfoData?.frequencyTypeID) {
                    TaskLoopFrequencyType.None -> {}
                    TaskLoopFrequencyType.Everyday -> {
                        frequencyInfoText =
                            if (loopInfoData.frequencyTimes == 1) {
                                resources.getString(R.string.once_a_day)
                            } else {
                                resources.getString(
                                    R.string.x_times_a_day, loopInfoData.frequencyTimes
                                )
                            }
                    }

                    TaskLoopFrequencyType.EveryWeek -> {
                        // With one time per day, a weekly schedule shows only its day phrase; with
                        // several times, the day phrase, a comma and the times phrase are joined
                        // together.
                        frequencyInfoText =
                            if (loopInfoData.frequencyTimes == 1) {
                                if (loopInfoData.frequencyDays == 1) {
                                    resources.getString(R.string.once_a_week)
                                } else {
                                    resources.getString(
                                        R.string.x_days_a_week, loopInfoData.frequencyDays
                                    )
                                }
                            } else {
                                resources.getString(
                                    R.string.x_days_a_week, loopInfoData.frequencyDays
                                ) + resources.getString(R.string.comma) +
                                        resources.getString(
                                            R.string.x_times_a_day, loopInfoData.frequencyTimes
                                        )
                            }
                    }

                    TaskLoopFrequencyType.EveryMonth -> {
                        frequencyInfoText =
                            if (loopInfoData.frequencyTimes == 1) {
                                if (loopInfoData.frequencyDays == 1) {
                                    resources.getString(R.string.once_a_month)
                                } else {
                                    resources.getString(
                                        R.string.x_days_a_month, loopInfoData.frequencyDays
                                    ) + resources.getString(R.string.comma) +
                                            resources.getString(R.string.once_a_day)
                                }
                            } else {
                                resources.getString(
                                    R.string.x_days_a_month, loopInfoData.frequencyDays
                                ) +
                                        resources.getString(R.string.comma) +
                                        resources.getString(R.string.x_times_a_day, loopInfoData.frequencyTimes)
                            }
                    }

                    null -> {}
                }
                if (frequencyInfoText.isNotEmpty()) {
                    frequencyInfoText = resources.getString(
                        R.string.parentheses, frequencyInfoText
                    )
                }
                // The custom-frequency label always comes first, and any details follow in
                // parentheses.
                resources.getString(R.string.loop_type_custom_frequency) + frequencyInfoText
            }
        }
        return loopInfoText
    }

    /**
     * Renders saved loop settings as display text. Null data, an empty weekday mask, month day 0
     * and CustomFrequency with no type all produce the loop_type_none text.
     */
    fun getTaskLoopInfoDisplayString(
        resources: Resources,
        loopInfoData: TaskLoopInfoData?,
    ): String {
        // Inside run the fields of loopInfoData are in scope, and every branch returns a String,
        // so the elvis fallback applies only when loopInfoData itself is null.
        return loopInfoData?.run {
            when (loopType) {
                TaskLoopType.None -> {
                    resources.getString(R.string.loop_type_none)
                }

                TaskLoopType.Everyday -> {
                    resources.getString(R.string.loop_type_everyday)
                }

                TaskLoopType.WorkDays -> {
                    resources.getString(R.string.loop_type_workdays)
                }

                TaskLoopType.Weekends -> {
                    resources.getString(R.string.loop_type_weekends)
                }

                TaskLoopType.WeekdayOptions -> {
                    // Sorted so the list starts from Monday
                    val weekdays = parseWeekdayOptionsValue(weekdayOptionsValue).sorted()
                    // An empty mask reads as none and a full mask as everyday. Otherwise the first
                    // day gets its full name and later days their short names, joined by the
                    // separator after the every prefix; mask 34 gives every, the full Monday, the
                    // separator, then the short Friday.
                    when (weekdays.size) {
                        0 -> resources.getString(R.string.loop_type_none)
                        7 -> resources.getString(R.string.loop_type_everyday)
                        else -> resources.getString(R.string.every) +
                                weekdays.mapIndexed { i, it ->
                                    if (i == 0) {
                                        StringUtils.getWeekDayText(resources, it)
                                    } else {
                                        StringUtils.getWeekDaySimpleText(resources, it)
                                    }
                                }.joinToString(resources.getString(R.string.separator))
                    }
                }

                TaskLoopType.MonthDay -> {
                    // 0 means no day was chosen and -1 marks the last day of the month; any other
                    // value is formatted as it is, with no range check.
                    when (monthDayValue) {
                        0 -> resources.getString(R.string.loop_type_none)
                        -1 -> resources.getString(R.string.last_day_of_every_month)
                        else -> resources.getString(R.string.every_month_day, loopInfoData.monthDayValue)
                    }
                }

                // Uses the same wording as the option string, but reads this data's own fields and
                // adds no parentheses for None.
                TaskLoopType.EveryX -> {
                    resources.getString(R.string.loop_type_every_x) +
                            when (everyXTypeValue) {
                                TaskLoopEveryXType.None -> {
                                    ""
                                }

                                TaskLoopEveryXType.InDays -> {
                                    if (everyXDataValue == 1) {
                                        resources.getString(R.string.everyday)
                                    } else {
                                        resources.getString(R.string.every_x_days, everyXDataValue)
                                    }
                                }

                                TaskLoopEveryXType.InWeeks -> {
                                    if (everyXDataValue == 1) {
                                        resources.getString(R.string.every_week)
                                    } else {
                                        resources.getString(R.string.every_x_weeks, everyXDataValue)
                                    }
                                }
                            }.let { details ->
                                if (details.isEmpty()) details
                                else resources.getString(R.string.parentheses, details)
                            }
                }

                TaskLoopType.Ebbinghaus -> {
                    resources.getString(R.string.loop_type_ebbinghaus)
                }

                // No custom-frequency label is put in front, so the text is the frequency phrase
                // alone. The None type falls to else, and its empty string is replaced with the
                // none text.
                TaskLoopType.CustomFrequency -> {
                    when (frequencyTypeID) {
                        TaskLoopFrequencyType.Everyday -> {
                            if (frequencyTimes == 1) {
                                resources.getString(R.string.once_a_day)
                            } else {
                                resources.getString(R.string.x_times_a_day, frequencyTimes)
                            }
                        }

                        TaskLoopFrequencyType.EveryWeek -> {
                            if (frequencyTimes == 1) {
                                if (frequencyDays == 1) {
                                    resources.getString(R.string.once_a_week)
                                } else {
                                    resources.getString(R.string.x_days_a_week, frequencyDays)
                                }
                            } else {
                                resources.getString(R.string.x_days_a_week, frequencyDays) +
                                        resources.getString(R.string.comma) +
                                        resources.getString(R.string.x_times_a_day, frequencyTimes)
                            }
                        }

                        TaskLoopFrequencyType.EveryMonth -> {
                            if (frequencyTimes == 1) {
                                if (frequencyDays == 1) {
                                    resources.getString(R.string.once_a_month)
                                } else {
                                    resources.getString(R.string.x_days_a_month, frequencyDays) +
                                            resources.getString(R.string.comma) +
                                            resources.getString(R.string.once_a_day)
                                }
                            } else {
                                resources.getString(R.string.x_days_a_month, frequencyDays) +
                                        resources.getString(R.string.comma) +
                                        resources.getString(R.string.x_times_a_day, frequencyTimes)
                            }
                        }

                        else -> ""
                    }.ifEmpty { resources.getString(R.string.loop_type_none) }
                }
            }
        } ?: resources.getString(R.string.loop_type_none)
    }
}
