/*
 * A pair of start and end date cards displays a date range held in LiveData and lets the user edit
 * either end through DatePickerBottomSheetDialog. setup must run before the cards react. It swaps
 * the observed LiveData, stores the quick-item providers and registers a fragment result listener
 * on the host activity. Tapping a card opens the dialog for that end and passes the other end
 * along. The dialog's result is merged with the current range and handed to onDateRangeChange
 * instead of being written here, so the cards refresh only when the caller updates the LiveData.
 * The view's context must be an AppCompatActivity.
 */
package com.fenlania.relax.component.date_range_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.fenlania.relax.R
import com.fenlania.relax.component.date_range_picker.DatePickerBottomSheetDialog.QuickItem
import com.fenlania.relax.databinding.ComponentDateRangePickerEndDateCardBinding
import com.fenlania.relax.databinding.ComponentDateRangePickerStartDateCardBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import java.time.LocalDate

class DateRangePicker(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    private val startDateCardBinding =
        ComponentDateRangePickerStartDateCardBinding.inflate(LayoutInflater.from(context), this, true)
    private val endDateCardBinding =
        ComponentDateRangePickerEndDateCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setup runs. While it or its value is null, card clicks do nothing.
     */
    private var dateRange: LiveData<Pair<LocalDate, LocalDate>>? = null
    /**
     * These optional providers are called at click time with the current range to build the
     * dialog's quick items. When one is null, the dialog gets null.
     */
    private var getStartDateQuickItems: ((dateRange: Pair<LocalDate, LocalDate>) -> Array<QuickItem>)? =
        null
    private var getEndDateQuickItems: ((dateRange: Pair<LocalDate, LocalDate>) -> Array<QuickItem>)? =
        null

    /**
     * Updates the cards from the range; wrapped once in dateRangeObserver below.
     */
    private val handleDateRangeChange: (dateRange: Pair<LocalDate, LocalDate>?) -> Unit =
        { dateRange ->
            if (dateRange != null) {
                startDateCardBinding.startDate.text = DateUtils.formatToYYYYMDD(dateRange.first)
                endDateCardBinding.endDate.text = DateUtils.formatToYYYYMDD(dateRange.second)
                startDateCardBinding.startDateDayOfWeek.text =
                    StringUtils.getWeekDayText(resources, dateRange.first.dayOfWeek)
                endDateCardBinding.endDateDayOfWeek.text =
                    StringUtils.getWeekDayText(resources, dateRange.second.dayOfWeek)
                // The start card's sub text reads "today" or "tomorrow" and is blank for any other
                // date.
                startDateCardBinding.startDateSubText.text = if (DateUtils.isToday(dateRange.first)) {
                    resources.getString(R.string.today)
                } else if (DateUtils.isTomorrow(dateRange.first)) {
                    resources.getString(R.string.tomorrow)
                } else {
                    ""
                }

                val daysCountBetween = DateUtils.getDaysCountBetween(dateRange.first, dateRange.second)

                // Only a count above 1 is treated as valid. For example, a count of 1 or 0 shows
                // the invalid-range text in the danger color instead of the day count.
                if (daysCountBetween > 1) {
                    endDateCardBinding.endDateSubText.text = resources.getString(R.string.last_for_days, daysCountBetween)
                    endDateCardBinding.endDateSubText.setTextColor(AttributeUtils.getColorFromAttr(getContext(), R.attr.datePickerCardSubTextColor))
                } else {
                    endDateCardBinding.endDateSubText.text = resources.getString(R.string.invalid_date_range)
                    endDateCardBinding.endDateSubText.setTextColor(AttributeUtils.getColorFromAttr(getContext(), R.attr.dangerTextColor))
                }
            }
        }

    /**
     * Kept as a single instance so that a later setup call can remove exactly the observer it
     * added.
     */
    private val dateRangeObserver =
        Observer<Pair<LocalDate, LocalDate>> { handleDateRangeChange(it) }

    init {
        startDateCardBinding.startDateCard.setOnClickListener {
            this.handleStartDateClick()
        }
        endDateCardBinding.endDateCard.setOnClickListener { this.handleEndDateClick() }
    }

    fun setup(
        dateRange: LiveData<Pair<LocalDate, LocalDate>>,
        onDateRangeChange: (dateRange: Pair<LocalDate, LocalDate>) -> Unit,
        getStartDateQuickItems: ((dateRange: Pair<LocalDate, LocalDate>) -> Array<QuickItem>)?,
        getEndDateQuickItems: ((dateRange: Pair<LocalDate, LocalDate>) -> Array<QuickItem>)?,
    ) {
        // Detaches from the previous LiveData, so repeated setup calls do not leave an old source
        // updating the cards.
        this.dateRange?.removeObserver(dateRangeObserver)
        this.dateRange = dateRange
        // The view's context acts as the lifecycle owner, so updates follow that activity's
        // lifecycle.
        this.dateRange?.observe(context as LifecycleOwner, dateRangeObserver)
        this.getStartDateQuickItems = getStartDateQuickItems
        this.getEndDateQuickItems = getEndDateQuickItems

        (context as AppCompatActivity).supportFragmentManager.setFragmentResultListener(
            "DatePickerBottomSheetDialog:date",
            context as AppCompatActivity
        ) { _, result ->
            val prevDateRange = dateRange.value

            // If no range is known yet, the result is dropped.
            if (prevDateRange != null) {
                val startDate = result.getString("startDate")?.let { LocalDate.parse(it) }
                val endDate = result.getString("endDate")?.let { LocalDate.parse(it) }

                // startDate wins: a result that carries both dates applies only the start. A
                // result with neither date does nothing.
                if (startDate != null) {
                    onDateRangeChange(Pair(startDate, prevDateRange.second))
                } else if (endDate != null) {
                    onDateRangeChange(Pair(prevDateRange.first, endDate))
                }
            }
        }
    }

    private fun handleEndDateClick() {
        val dateRange = this.dateRange?.value

        if (dateRange != null) {
            // For the end card, the dialog starts on the end date with the start date passed in
            // the slot after it. The start-click path leaves that slot null.
            DatePickerBottomSheetDialog.open(
                (context as AppCompatActivity).supportFragmentManager,
                dateRange.second,
                dateRange.first,
                null,
                this.getEndDateQuickItems?.invoke(dateRange)
            )
        }
    }

    private fun handleStartDateClick() {
        val dateRange = this.dateRange?.value

        if (dateRange != null) {
            // This mirrors the end-card path: the start date comes first, and the end date goes in
            // the slot after the null.
            DatePickerBottomSheetDialog.open(
                (context as AppCompatActivity).supportFragmentManager,
                dateRange.first,
                null,
                dateRange.second,
                this.getStartDateQuickItems?.invoke(dateRange)
            )
        }
    }
}
