/*
 * Binds the month calendar's day cells. `create` wraps each cell view in a DayViewContainer,
 * passing a CalendarDayCreateFunction built from the same activity and loadResult. `bind` runs for
 * each shown day: it stores the day on the container, writes the day-of-month number and picks a
 * style. In-dates and out-dates become INVISIBLE, which keeps their grid space.
 */
package com.fenlania.relax.activity.create_edit_task

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.fenlania.relax.R
import com.fenlania.relax.utils.AttributeUtils
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import java.time.LocalDate

internal class CalendarDayBinder(
    private val activity: CreateEditTaskActivity,
    private val loadResult: LoadResult
) :
    MonthDayBinder<CreateEditTaskActivity.DayViewContainer> {

    override fun create(view: View): CreateEditTaskActivity.DayViewContainer {
        return CreateEditTaskActivity.DayViewContainer(view, CalendarDayCreateFunction(activity, loadResult))
    }

    override fun bind(container: CreateEditTaskActivity.DayViewContainer, data: CalendarDay) {
        // The day is stored so the container knows which day it now shows, since one container is
        // bound to different days over time.
        container.day = data
        val textView = container.textView
        val mLoadResult = loadResult
        val mActivity = activity

        textView.text = data.date.dayOfMonth.toString()
        if (data.position === DayPosition.MonthDate) {
            // Setting VISIBLE here undoes an INVISIBLE left over from an earlier bind of an
            // out-of-month day.
            textView.visibility = View.VISIBLE
            // The selected date is checked before today, so when singleDate equals today, the
            // selected colour and background are the ones used.
            if (mLoadResult.singleDate.value != null && mLoadResult.singleDate.value == data.date) {
                textView.setTextColor(
                    AttributeUtils.getColorFromAttr(
                        mActivity,
                        R.attr.taskCalendarDateSelectedColor
                    )
                )
                textView.background =
                    AppCompatResources.getDrawable(
                        textView.context,
                        R.drawable.task_calendar_date_selected_background
                    )
            } else if (data.date == LocalDate.now()) {
                textView.setTextColor(AttributeUtils.getColorFromAttr(mActivity, R.attr.taskCalendarDateColor))
                textView.background = AppCompatResources.getDrawable(
                    textView.context,
                    R.drawable.task_calendar_date_current_background
                )
            } else {
                textView.setTextColor(AttributeUtils.getColorFromAttr(mActivity, R.attr.taskCalendarDateColor))
                // Clearing the background removes a selected or today background left over from an
                // earlier bind of this view.
                textView.background = null
            }
        } else textView.visibility = View.INVISIBLE
    }
}
