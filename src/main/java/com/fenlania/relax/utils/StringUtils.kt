/*
 * Helpers that turn numbers, dates and durations into display strings, mostly through string
 * resources, and attach clickable colored spans to text. Date work goes to DateUtils; its day
 * counts include both ends, and "this year" checks choose between a short month-day form and a
 * full form with the year. The object holds no state of its own.
 */
package com.fenlania.relax.utils

import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.fenlania.relax.R
import java.time.DayOfWeek
import java.time.LocalDate

object StringUtils {

    fun setClickableSpanWithDefaultStyle(
        spannableStringBuilder: SpannableStringBuilder,
        wholeText: String,
        text: String,
        onClick: () -> Unit
    ) {
        // The default style is this fixed link color with no underline.
        val linkColor = Color.parseColor("#6C8CFF")
        setClickableSpan(
            spannableStringBuilder,
            wholeText,
            text,
            false,
            linkColor,
            onClick
        )
    }

    fun setClickableSpan(
        spannableStringBuilder: SpannableStringBuilder,
        wholeText: String,
        text: String,
        underline: Boolean,
        color: Int,
        onClick: () -> Unit
    ) {
        // The span only forwards the click to the lambda; updateDrawState keeps the default link
        // paint from super and then overrides only the underline flag.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
            }
        }

        // Only the first occurrence of text in wholeText gets the spans, so wholeText must match
        // the builder's content for the indices to line up.
        val startIndex = wholeText.indexOf(text)
        val endIndex = startIndex + text.length

        // Both spans cover the same range with EXCLUSIVE_EXCLUSIVE, so text later inserted at
        // either edge is not styled.
        spannableStringBuilder.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Add color span
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // remove trailing zeros from quantity value (38.50 -> 38.5)
    fun quantityValueToString(value: Double): String {
        // Formats to two decimals, strips trailing zeros, then strips a dangling separator, which
        // is a comma in some locales: 2.0 -> "2.00" -> "2." -> "2", and 38.456 rounds to "38.46".
        return String.format("%.2f", value).trimEnd('0').trimEnd('.', ',')
    }

    /**
     * Convert month number to its display text, e.g. 1 -> R.string.jan
     */
    fun getMonthText(resources: Resources, month: Int): String {
        // Months outside 1..12 give an empty string.
        return when (month) {
            1 -> resources.getString(R.string.jan)
            2 -> resources.getString(R.string.feb)
            3 -> resources.getString(R.string.mar)
            4 -> resources.getString(R.string.apr)
            5 -> resources.getString(R.string.may)
            6 -> resources.getString(R.string.jun)
            7 -> resources.getString(R.string.jul)
            8 -> resources.getString(R.string.aug)
            9 -> resources.getString(R.string.sep)
            10 -> resources.getString(R.string.oct)
            11 -> resources.getString(R.string.nov)
            12 -> resources.getString(R.string.dec)
            else -> ""
        }
    }

    /**
    day of week text
     */
    fun getWeekDayText(resources: Resources, weekDay: DayOfWeek): String {
        // The when covers all seven DayOfWeek values, so it needs no else branch.
        return when (weekDay) {
            DayOfWeek.MONDAY -> resources.getString(R.string.mon)
            DayOfWeek.TUESDAY -> resources.getString(R.string.tue)
            DayOfWeek.WEDNESDAY -> resources.getString(R.string.wed)
            DayOfWeek.THURSDAY -> resources.getString(R.string.thu)
            DayOfWeek.FRIDAY -> resources.getString(R.string.fri)
            DayOfWeek.SATURDAY -> resources.getString(R.string.sat)
            DayOfWeek.SUNDAY -> resources.getString(R.string.sun)
        }
    }

    /**
    short form day of week
     */
    fun getWeekDaySimpleText(resources: Resources, weekDay: DayOfWeek): String {
        return when (weekDay) {
            DayOfWeek.MONDAY -> resources.getString(R.string.mon_short)
            DayOfWeek.TUESDAY -> resources.getString(R.string.tue_short)
            DayOfWeek.WEDNESDAY -> resources.getString(R.string.wed_short)
            DayOfWeek.THURSDAY -> resources.getString(R.string.thu_short)
            DayOfWeek.FRIDAY -> resources.getString(R.string.fri_short)
            DayOfWeek.SATURDAY -> resources.getString(R.string.sat_short)
            DayOfWeek.SUNDAY -> resources.getString(R.string.sun_short)
        }
    }

    // get date range picker text
    fun getDateRangePickerText(
        resources: Resources,
        start: LocalDate,
        end: LocalDate
    ): String {
        val daysCountBetween = DateUtils.getDaysCountBetween(start, end)
        // The count takes in both ends (1 is a one-day range); below 1 the end is before the start.
        if (daysCountBetween < 1) {
            return resources.getString(R.string.invalid_date_range_end_date_before_start_date)
        }
        // Due status uses the same inclusive count from today to the end: 1 means the range ends
        // today, 2 tomorrow, and 5 gives due after 4 days; once the end has passed, the count runs
        // from end to today instead, so an end three days ago counts 4 and shows due before 3
        // days.
        val today = LocalDate.now()
        val todayDaysCountBetween =
            DateUtils.getDaysCountBetween(today, end)
        // The text is the range length, a comma resource, then the due part; start Jan 1 and end
        // Jan 3 gives 3 days.
        return "${resources.getString(R.string.last_for_days, daysCountBetween)}${resources.getString(R.string.comma)}" +
                when {
                    todayDaysCountBetween == 1 -> resources.getString(R.string.due_today)
                    todayDaysCountBetween == 2 -> resources.getString(R.string.due_tomorrow)
                    todayDaysCountBetween > 2 -> resources.getString(
                        R.string.due_after_days,
                        todayDaysCountBetween - 1
                    )

                    else -> resources.getString(
                        R.string.due_before_days,
                        DateUtils.getDaysCountBetween(end, today) - 1
                    )
                }
    }

    fun getDateRangeTextFromThisYear(
        startDate: LocalDate?,
        endDate: LocalDate?
    ): String? {
        // A missing start gives null and a missing end gives a single date; with both dates, the
        // short form is used only when both fall in this year, otherwise both carry the year,
        // joined by a hyphen.
        return if (startDate == null) {
            null
        } else if (endDate == null) {
            if (DateUtils.isThisYear(startDate)) {
                DateUtils.formatToMMMD(startDate)
            } else {
                DateUtils.formatToYYYYMDD(startDate)
            }
        } else {
            if (DateUtils.isThisYear(startDate) && DateUtils.isThisYear(endDate)) {
                "${DateUtils.formatToMMMD(startDate)}-${DateUtils.formatToMMMD(endDate)}"
            } else {
                "${DateUtils.formatToYYYYMDD(startDate)}-${DateUtils.formatToYYYYMDD(endDate)}"
            }
        }
    }

    fun getDateTextFromThisYear(
        localDate: LocalDate,
        withDayOfWeekWhenThisYear: Boolean = false
    ): String {
        // Dates in this year drop the year and may add the weekday; dates in other years always
        // use the full form.
        return if (DateUtils.isThisYear(localDate)) {
            if (withDayOfWeekWhenThisYear) {
                DateUtils.formatToMMMDEEEE(localDate)
            } else {
                DateUtils.formatToMMMD(localDate)
            }
        } else {
            DateUtils.formatToYYYYMDD(localDate)
        }
    }

    fun getTimeDurationText(
        resources: Resources,
        timeInSeconds: Int,
        joinSeparator: String,
        useSimpleUnit: Boolean
    ): String {
        // Minutes come from the remainder after whole hours: 3725 s gives 1 h, 2 min and 5 s.
        val hours = timeInSeconds / 3600
        val minutes = (timeInSeconds - hours * 3600) / 60
        val seconds = timeInSeconds % 60

        // Seconds are shown only below one hour: always when under a minute, and for 1m~9m only if not zero.
        val showSeconds =
            hours == 0 && (minutes == 0 || (minutes in 1..9 && seconds > 0))

        // Parts go in as hours, minutes, seconds, and zero hours or minutes are left out; with
        // simple units and a space separator, 3725 s gives "1h 2m", 305 s "5m 5s", 600 s "10m" and
        // 0 s "0s".
        val durationText = mutableListOf<String>()
        if (hours > 0) {
            val unit = if (useSimpleUnit)
                "h"
            else
                resources.getString(R.string.time_unit_hour)
            durationText += "${hours}${unit}"
        }
        if (minutes > 0) {
            val unit = if (useSimpleUnit)
                "m"
            else
                resources.getString(R.string.time_unit_minute)
            durationText += "${minutes}${unit}"
        }
        if (showSeconds) {
            val unit = if (useSimpleUnit)
                "s"
            else
                resources.getString(R.string.time_unit_second)
            durationText += "${seconds}${unit}"
        }
        return durationText.joinToString(joinSeparator)
    }

    // return "<days> HH:MM:SS" countdown text, days only when there are any
    fun getDDHHMMSSCountdownText(resources: Resources, timeInSeconds: Long): String {
        // Hours take the remainder within a day: 90061 s gives 1 day, 1 h, 1 min and 1 s, shown as
        // the day text, a space, then "01:01:01".
        val days = timeInSeconds / (24 * 3600)
        val hours = (timeInSeconds % (24 * 3600)) / 3600
        val minutes = (timeInSeconds % 3600) / 60
        val seconds = timeInSeconds % 60
        val countdownText = StringBuilder()
        if (days > 0) {
            countdownText.append(resources.getString(R.string.duration_x_days, days))
            countdownText.append(" ")
        }
        // Each field is padded to two digits; hours stay below 24 because whole days are split off
        // first.
        countdownText.append(hours.toString().padStart(2, '0'))
            .append(":")
            .append(minutes.toString().padStart(2, '0'))
            .append(":")
            .append(seconds.toString().padStart(2, '0'))
        return countdownText.toString()
    }

    // return title text, if title is null or empty, return the unnamed placeholder
    fun getTitleText(resources: Resources, title: String?): String? {
        // Only null or empty titles are replaced; a title made of spaces is returned as it is.
        return if (title.isNullOrEmpty())
            resources.getString(R.string.unnamed)
        else
            title
    }

    // return time minutes range text
    fun getTimeMinutesRangeText(startTimeMinutes: Int, endTimeMinutes: Int? = null): String {
        // Each minute value goes through DateUtils.getTimeOfTheDayByMinutes and formatToHHmm;
        // without an end only the start time is shown, otherwise both times are joined with a
        // tilde.
        if (endTimeMinutes == null) {
            return DateUtils.formatToHHmm(DateUtils.getTimeOfTheDayByMinutes(startTimeMinutes))
        }
        return "${DateUtils.formatToHHmm(DateUtils.getTimeOfTheDayByMinutes(startTimeMinutes))}~${
            DateUtils.formatToHHmm(
                DateUtils.getTimeOfTheDayByMinutes(endTimeMinutes)
            )
        }"
    }
}
