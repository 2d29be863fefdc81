/*
 * Binds one task entry of a week-day list into a swipeable card, and turns taps, long presses,
 * checkbox taps and swipes into calls on the EventHandler. bind stores the item data and derives
 * every visible part of the card from the item's status and task kind. handleCheck and the popup
 * menu later read that stored data, so they do nothing between unbind and the next bind. Sliding
 * translates mainContainer: slideTo clamps the offset and applies or animates it, and
 * showRightActionArea and resetSlideState report the new slide state to the handler before
 * sliding. When a slide starts with the card already dragged past the left action area, the same
 * check logic as a checkbox tap runs once the animation ends.
 */
package com.fenlania.relax.activity.main.tasks.week_task_list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.math.MathUtils
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.data.CalendarData.CalendarWeekDayItemData
import com.fenlania.relax.data.CalendarData.TaskStatus
import com.fenlania.relax.data.db.type.TaskLoopFrequencyType
import com.fenlania.relax.databinding.ActivityMainFragmentTasksWeekTaskListTaskCardBinding
import com.fenlania.relax.databinding.TaskCardPopupMenuContentBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AttributeUtils.getColorFromAttr
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import com.fenlania.relax.utils.VibrationManager
import com.fenlania.relax.utils.WeekStartUtils
import java.time.DayOfWeek
import kotlin.math.abs

/**
 * Uses the activity only as the host window for the popup menu. Every task change goes out through
 * eventHandler; the holder never modifies task data itself.
 */
class TaskCardViewHolder(
    private val activity: AppCompatActivity,
    private val itemBinding: ActivityMainFragmentTasksWeekTaskListTaskCardBinding,
    private val eventHandler: EventHandler
) :
    RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Most callbacks receive adapterPosition, read at the moment of the event, so the receiver
     * must resolve it against its current list. RecyclerView reports NO_POSITION for a holder that
     * is no longer bound to a position.
     */
    interface EventHandler {
        fun onTaskViewDetails(position: Int)
        fun onTouch(viewHolder: TaskCardViewHolder)
        fun onTaskDone(position: Int)
        fun onTaskCancelDone(position: Int)
        fun onTaskEdit(position: Int)
        fun onTaskDelete(position: Int)
        fun onSlideStateChange(viewHolder: TaskCardViewHolder, hasSlide: Boolean)
        fun onLoopTaskDoneAtDate(position: Int)
        fun onQuantityTaskAddQuantity(position: Int)
        fun onCustomFrequencyLoopTaskCheckInAtDate(position: Int)
        fun onLoopTaskSkipAtDate(position: Int)
        fun onLoopTaskCancelDoneAtDate(position: Int)
        fun onLoopTaskCancelSkipAtDate(position: Int)
        fun onViewGoalDetails(position: Int)
    }

    /**
     * Result of getCheckboxStatus. checked is the wanted checkbox state, the two drawables build
     * the checkbox's state list, and swipeButtonDrawable is the icon shown in the left action
     * area.
     */
    data class CheckboxStatus(
        val checked: Boolean,
        val checkedDrawable: Int,
        val uncheckedDrawable: Int,
        val swipeButtonDrawable: Int,
    )

    private val context = itemBinding.root.context

    /**
     * Set by bind and cleared by unbind. handleCheck and showPopupMenu do nothing while it is
     * null.
     */
    private var weekDayTaskCardData: CalendarWeekDayItemData? = null
    /**
     * At most one menu is kept, because showPopupMenu dismisses the previous one before building
     * another.
     */
    private var popupWindow: BasePopupWindow? = null
    /**
     * Kept so slideTo can cancel a running slide before starting the next one, and so
     * handleSwipeLeftCheck can attach its end listener to the animation that was just started.
     */
    private var slideAnimator: ObjectAnimator? = null

    init {
        itemBinding.mainContent.setOnClickListener {
            // A tap on a card that is slid in either direction only closes it. Details open only
            // when the card rests at offset zero.
            if (this.slideOffset != 0f) {
                this.resetSlideState(true)
            } else {
                eventHandler.onTaskViewDetails(adapterPosition)
            }
        }
        itemBinding.mainContent.setOnLongClickListener {
            showPopupMenu()
            true
        }

        // Returns false so the event still reaches the click and long-click listeners. The handler
        // is only told which holder was touched.
        itemBinding.mainContent.setOnTouchListener { _, _ ->
            eventHandler.onTouch(this)
            false
        }

        itemBinding.skipButton.setOnClickListener {
            eventHandler.onLoopTaskSkipAtDate(adapterPosition)
        }

        itemBinding.checkboxContainer.setOnClickListener {
            this.handleCheck()
        }
    }

    fun bind(weekDayTaskCardData: CalendarWeekDayItemData) {
        this.weekDayTaskCardData = weekDayTaskCardData
        val detailTask = weekDayTaskCardData.detailTask
        val status = weekDayTaskCardData.status
        val active = status == TaskStatus.TODO
        // Read once per bind and shared by the date text and the skip-button check.
        val weekStart = WeekStartUtils.getCurrentWeekStart(this.context)

        // update top view
        itemBinding.mainContainer.background = this.context.getDrawable(
            if (active) R.drawable.card_background else R.drawable.card_inactive_background
        )
        // The time row appears only when a start time exists. The end time is passed through as it
        // is and may be null.
        if (detailTask.task.startTimeMinutes != null) {
            var timeStr =
                StringUtils.getTimeMinutesRangeText(
                    detailTask.task.startTimeMinutes!!.toInt(),
                    detailTask.task.endTimeMinutes
                )
            itemBinding.subInfoTime.visibility = View.VISIBLE
            itemBinding.subInfoTime.text = timeStr
        } else {
            itemBinding.subInfoTime.visibility = View.GONE
        }
        itemBinding.subInfoGoalTitle.text =
            StringUtils.getTitleText(this.context.resources, weekDayTaskCardData.goal.title)
        itemBinding.subInfoGoalTitle.setTextColor(
            if (active) {
                Color.WHITE
            } else {
                getColorFromAttr(this.context, R.attr.taskCardInactiveGoalTitleColor)
            }
        )
        // The goal label's background must be a GradientDrawable, or this cast throws. Inactive
        // cards use the themed inactive color instead of the goal's theme color.
        UiUtils.setDrawableColor(
            itemBinding.subInfoGoalTitle.background as GradientDrawable,
            if (active) {
                weekDayTaskCardData.goal.themeColor
            } else {
                Color.valueOf(
                    getColorFromAttr(
                        this.context,
                        R.attr.taskCardInactiveGoalTitleBackground
                    )
                )
            }
        )
        itemBinding.subInfoLoopIcon.visibility =
            if (detailTask.isLoopTask) View.VISIBLE else View.GONE
        itemBinding.subInfoNoteIcon.visibility = if (detailTask.hasNoteText) {
            View.VISIBLE
        } else {
            View.GONE
        }
        updateItemBindingDate(weekDayTaskCardData, active, weekStart)
        itemBinding.title.text =
            StringUtils.getTitleText(this.context.resources, detailTask.task.title)
        itemBinding.title.setTextColor(
            getColorFromAttr(
                this.context,
                if (active) {
                    R.attr.mainTitleColor
                } else {
                    R.attr.subText2Color
                }
            )
        )

        // A null result hides the logged-time label. Any non-null value shows it, zero included.
        val loggedTimeInSeconds = detailTask.getLoggedTimeInSecondsAtDate(
            weekDayTaskCardData.localDate
        )
        if (loggedTimeInSeconds != null) {
            itemBinding.subInfoLoggedTime.visibility = View.VISIBLE
            itemBinding.subInfoLoggedTime.text = StringUtils.getTimeDurationText(
                this.context.resources, loggedTimeInSeconds,
                "", true
            )
            itemBinding.subInfoLoggedTime.background = if (active) {
                this.context.getDrawable(R.drawable.task_card_logged_time_background)
            } else {
                this.context.getDrawable(R.drawable.task_card_inactive_logged_time_background)
            }
        } else {
            itemBinding.subInfoLoggedTime.visibility = View.GONE
        }

        val checkboxStatus = this.getCheckboxStatus(weekDayTaskCardData)
        // The checked state is written only when it differs from the current one, so a rebind with
        // an unchanged status leaves the checkbox as it is.
        if (itemBinding.checkbox.isChecked != checkboxStatus.checked) {
            itemBinding.checkbox.isChecked = checkboxStatus.checked
        }
        itemBinding.checkbox.buttonDrawable = UiUtils.createCheckboxStateListDrawable(
            this.context.resources,
            checkboxStatus.checkedDrawable,
            checkboxStatus.uncheckedDrawable
        )

        itemBinding.leftActionButton.setImageDrawable(
            this.context.getDrawable(checkboxStatus.swipeButtonDrawable)
        )

        // The check-in ring appears only for active custom-frequency tasks whose loop info asks
        // for more than one check-in per cycle.
        if (!active ||
            !detailTask.isCustomFrequencyTask ||
            detailTask.taskLoopInfo == null ||
            detailTask.taskLoopInfo!!.frequencyTimes <= 1
        ) {
            itemBinding.customFrequencyProgressContainer.visibility = View.GONE
        } else {
            val currentCheckInTime = detailTask.getCustomFrequencyTaskCheckInTimesAtDate(
                weekDayTaskCardData.localDate
            )
            val totalTime = detailTask.taskLoopInfo!!.frequencyTimes
            itemBinding.customFrequencyProgressContainer.visibility = View.VISIBLE
            // For example, 2 of 3 check-ins gives 2 * 100 / 3 = 66.67, which truncates to 66.
            // coerceIn caps counts above the target at 100.
            itemBinding.customFrequencyProgressCircle
                .progress = (currentCheckInTime * 100f / totalTime)
                .toInt().coerceIn(0, 100)
            itemBinding.customFrequencyProgress.text = "${currentCheckInTime}/${totalTime}"
        }


        if (detailTask.isQuantityTask) {
            itemBinding.quantityProgress.visibility = View.VISIBLE
            // The percentage is multiplied by ten and rounded up, so 42.31 becomes 423.1 and then
            // 424. The bar's maximum must use the same scale.
            itemBinding.quantityProgressBar.progress = Math.ceil(
                (detailTask.quantityProgressPercentage * 10).toDouble()
            )
                .toInt()
            itemBinding.quantityProgressBar.progressDrawable =
                this.context.resources.getDrawable(
                    if (active) {
                        R.drawable.task_progress_bar
                    } else {
                        R.drawable.task_inactive_progress_bar
                    }
                )

            // The "current → end" text needs quantity info. Without it the bar still shows, but
            // the text is hidden.
            if (detailTask.taskQuantityInfo != null) {
                itemBinding.subInfoQuantityProgressText.visibility = View.VISIBLE
                itemBinding.subInfoQuantityProgressText.text =
                    StringUtils.quantityValueToString(detailTask.currentQuantityValue) +
                            "→" +
                            StringUtils.quantityValueToString(detailTask.taskQuantityInfo!!.endValue)
            } else {
                itemBinding.subInfoQuantityProgressText.visibility = View.GONE
            }
        } else {
            itemBinding.quantityProgress.visibility = View.GONE
            itemBinding.subInfoQuantityProgressText.visibility = View.GONE
        }
        // Uses the same skippability check as the popup menu's skip item, with this bind's week
        // start.
        itemBinding.skipButton.visibility =
            if (detailTask.isLoopTaskSkippableAtDate(weekDayTaskCardData.localDate, weekStart)
            ) View.VISIBLE else View.GONE
    }

    fun unbind() {
        this.weekDayTaskCardData = null
    }

    private fun getCheckboxStatus(weekDayTaskCardData: CalendarWeekDayItemData): CheckboxStatus {
        val detailTask = weekDayTaskCardData.detailTask
        val status = weekDayTaskCardData.status
        return if (detailTask.isQuantityTask) {
            when (status) {
                TaskStatus.DONE -> CheckboxStatus(
                    true,
                    R.drawable.ic_task_checkbox_add_inactive,
                    R.drawable.ic_task_checkbox_add_inactive,
                    R.drawable.ic_card_action_add_quantity
                )

                TaskStatus.SKIPPED -> CheckboxStatus(
                    true,
                    R.drawable.ic_task_checkbox_skip,
                    R.drawable.ic_task_checkbox_add,
                    R.drawable.ic_card_action_resume
                )

                TaskStatus.TODO -> CheckboxStatus(
                    false,
                    R.drawable.ic_task_checkbox_add,
                    R.drawable.ic_task_checkbox_add,
                    R.drawable.ic_card_action_add_quantity
                )
            }
        } else {
            when (status) {
                TaskStatus.DONE -> CheckboxStatus(
                    true,
                    R.drawable.ic_task_checkbox_checked,
                    R.drawable.ic_task_checkbox_unchecked,
                    R.drawable.ic_card_action_cancel_done
                )

                TaskStatus.SKIPPED -> CheckboxStatus(
                    true,
                    R.drawable.ic_task_checkbox_skip,
                    R.drawable.ic_task_checkbox_unchecked,
                    R.drawable.ic_card_action_resume
                )

                TaskStatus.TODO -> CheckboxStatus(
                    false,
                    R.drawable.ic_task_checkbox_checked,
                    R.drawable.ic_task_checkbox_unchecked,
                    R.drawable.ic_card_action_done
                )
            }
        }
    }

    /**
     * Builds the date line from two optional parts: the days left in a custom-frequency cycle, and
     * a due-date phrase. The parts are joined with the separator string when both exist, and the
     * view is hidden when neither does.
     */
    private fun updateItemBindingDate(
        weekDayTaskCardData: CalendarWeekDayItemData,
        isActive: Boolean,
        startOfWeek: DayOfWeek
    ) {
        val detailTask = weekDayTaskCardData.detailTask
        var dateText1: String? = null
        var dateText2: String? = null
        //1. get left days info if this is a custom frequency loop task
        if (detailTask.isCustomFrequencyTask) {
            // Only weekly and monthly frequencies give a days-left text, and only when the count
            // is above zero. Any other frequency type, or null loop info, gives no first part.
            dateText1 = when (detailTask.taskLoopInfo?.frequencyTypeID) {
                TaskLoopFrequencyType.EveryWeek -> {
                    val leftDays = detailTask.getLeftDaysCountOfCustomFrequencyTaskInCycleAtDate(
                        weekDayTaskCardData.localDate, startOfWeek
                    )
                    if (leftDays != null && leftDays > 0) {
                        this.context.getString(R.string.left_x_days_this_week, leftDays)
                    } else {
                        null
                    }

                }

                TaskLoopFrequencyType.EveryMonth -> {
                    val leftDays = detailTask.getLeftDaysCountOfCustomFrequencyTaskInCycleAtDate(
                        weekDayTaskCardData.localDate, startOfWeek
                    )
                    if (leftDays != null && leftDays > 0) {
                        this.context.getString(R.string.left_x_days_this_month, leftDays)
                    } else {
                        null
                    }
                }

                else -> {
                    null
                }
            }
        }

        //2. get date text if this is a task card with an end or start date
        var color = getColorFromAttr(context, R.attr.subText2Color)
        // The end date is used when set; the start date is the fallback.
        val date = detailTask.task.endDateString ?: detailTask.task.startDateString
        if (date != null) {
            // The result is mapped as follows: negative gives Missed, exactly 1 gives Due Today,
            // and exactly 2 gives Due Tomorrow. Zero and anything above 2 fall to the last branch.
            val days = DateUtils.getDaysBetween(weekDayTaskCardData.localDate, date)
            if (days < 0) {
                dateText2 = this.context.getString(R.string.Missed)
                // The danger color is applied only to active cards. Done or skipped cards keep the
                // muted color even when the date has passed.
                if (isActive) {
                    color = getColorFromAttr(this.context, R.attr.dangerTextColor)
                }
            } else if (days == 1) {
                dateText2 = this.context.getString(R.string.Due_Today)
                if (isActive) {
                    color = getColorFromAttr(this.context, R.attr.dangerTextColor)
                }
            } else if (days == 2) {
                dateText2 = this.context.getString(R.string.Due_Tomorrow)
            } else {
                // Loop tasks get no until-date text, so for them only the Missed, Due Today and
                // Due Tomorrow cases produce a second part.
                if (!detailTask.isLoopTask) {
                    dateText2 = this.context.getString(
                        R.string.until_date,
                        StringUtils.getDateTextFromThisYear(date)
                    )
                }
            }
        }

        // For example, "left 3 days this week" and "Due Tomorrow" become one string joined by the
        // separator resource. With only one part present, that part is shown alone.
        var dateText = if (dateText1 != null && dateText2 != null) {
            dateText1 + this.context.getString(R.string.separator) + dateText2
        } else if (dateText1 != null) {
            dateText1
        } else {
            dateText2
        }

        if (dateText == null) {
            itemBinding.subInfoDate.visibility = View.GONE
        } else {
            itemBinding.subInfoDate.visibility = View.VISIBLE
            itemBinding.subInfoDate.setTextColor(color)
            itemBinding.subInfoDate.text = dateText
        }
    }

    /**
     * Reports the open state to the handler first, then slides left by the full width of the right
     * action area so that area is completely revealed.
     */
    fun showRightActionArea() {
        this.eventHandler.onSlideStateChange(this, true)
        this.slideTo(-itemBinding.rightActionArea.width.toFloat(), true)
    }

    /**
     * Reports the closed state before sliding, whether or not the card is actually open.
     */
    fun resetSlideState(useAnimation: Boolean) {
        this.eventHandler.onSlideStateChange(this, false)
        this.slideTo(0f, useAnimation)
    }

    /**
     * Any running slide is cancelled first. The target is clamped to between the right area's
     * width plus 60 dp to the left and the left area's width plus 5 dp to the right.
     */
    fun slideTo(value: Float, useAnimation: Boolean) {
        slideAnimator?.cancel()
        var targetValue = MathUtils.clamp(
            value,
            -(itemBinding.rightActionArea.width + DimenUtils.dp2px(60)).toFloat(),
            (itemBinding.leftActionArea.width + DimenUtils.dp2px(5)).toFloat()
        )
        // The left button grows from 0.6 to full size as the card moves right. With a 100 px left
        // area, an offset of 50 gives 0.6 + 0.4 * 0.5 = 0.8, and 100 or more gives 1.0. Zero or
        // leftward offsets keep 0.6.
        val buttonScale = if (targetValue > 0) {
            (0.6 + 0.4 * targetValue / itemBinding.leftActionArea.width).coerceAtMost(1.0)
        } else {
            0.6
        }
        // The animated path changes only translationX. Button scale and the left area's offset are
        // updated only on the direct path.
        if (useAnimation) {
            val currentValue = itemBinding.mainContainer.translationX
            val animator = ObjectAnimator.ofFloat(
                itemBinding.mainContainer, "translationX", targetValue
            )
            // Duration is proportional to the distance as a fraction of the card width, at 600 ms
            // per full width. Moving 150 px on a 600 px card takes 150 ms.
            animator.duration = (abs(targetValue - currentValue) / (itemBinding.mainContainer.width)
                    * 600).toLong()
            animator.interpolator = DecelerateInterpolator()
            animator.start()
            slideAnimator = animator
            // translationX is read just after start, so it is still where the slide began, not the
            // target. A card already dragged to at least the left area's width triggers the check
            // once this animation ends.
            if (itemBinding.mainContainer.translationX >= itemBinding.leftActionArea.width) {
                handleSwipeLeftCheck()
            }
        } else {
            itemBinding.mainContainer.translationX = targetValue
            itemBinding.leftActionButton.scaleX = buttonScale.toFloat()
            itemBinding.leftActionButton.scaleY = buttonScale.toFloat()
            // Past the left area's width, the left area shifts by the excess so it moves along
            // with the card. With a width of 100 and a target of 104, it moves by 4.
            itemBinding.leftActionArea.translationX = if (targetValue > itemBinding.leftActionArea
                    .width
            ) {
                targetValue - itemBinding.leftActionArea.width
            } else {
                0f
            }
        }
    }

    /**
     * Read by the tap listener to choose between closing the card and opening details. Any nonzero
     * value means the card is slid left or right.
     */
    val slideOffset: Float
        get() = itemBinding.mainContainer.translationX

    private fun handleCheck() {
        weekDayTaskCardData?.let { weekDayTaskCardData ->
            val detailTask = weekDayTaskCardData.detailTask
            val status = weekDayTaskCardData.status
            if (detailTask.isQuantityTask) {
                when (status) {
                    TaskStatus.DONE -> eventHandler.onQuantityTaskAddQuantity(
                        adapterPosition
                    )

                    TaskStatus.SKIPPED -> eventHandler.onLoopTaskCancelSkipAtDate(
                        adapterPosition
                    )

                    TaskStatus.TODO -> eventHandler.onQuantityTaskAddQuantity(adapterPosition)
                }
            } else {
                when (status) {
                    TaskStatus.DONE -> if (detailTask.isLoopTask) {
                        eventHandler.onLoopTaskCancelDoneAtDate(adapterPosition)
                    } else {
                        eventHandler.onTaskCancelDone(adapterPosition)
                    }

                    TaskStatus.SKIPPED -> eventHandler.onLoopTaskCancelSkipAtDate(adapterPosition)
                    TaskStatus.TODO -> {
                        if (detailTask.isLoopTask) {
                            // The checkbox is ticked directly only for loop tasks. The next bind
                            // sets it again from the stored status.
                            itemBinding.checkbox.isChecked = true
                            if (detailTask.isCustomFrequencyTask) {
                                eventHandler.onCustomFrequencyLoopTaskCheckInAtDate(
                                    adapterPosition
                                )
                            } else {
                                eventHandler.onLoopTaskDoneAtDate(adapterPosition)
                            }
                        } else {
                            eventHandler.onTaskDone(adapterPosition)
                        }

                        val bundle = mutableMapOf<String, String>()
                        bundle["source_view"] = "calendar_day"
                        AnalyticsUtils.logEvent(this.context, "complete_task", bundle)
                        AnalyticsUtils.logEvent(this.context, "complete_task_or_add_quantity")
                    }
                }
            }
        }
    }

    /**
     * Vibrates immediately but defers the check until the slide animation stored by slideTo ends.
     * The status change therefore goes out after the card has settled.
     */
    private fun handleSwipeLeftCheck() {
        VibrationManager.checkTask(this.context)
        slideAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                handleCheck()
                super.onAnimationEnd(animation)
            }
        })
    }

    /**
     * Opened by a long press. Any menu that is still showing is dismissed and forgotten before a
     * new one is built.
     */
    private fun showPopupMenu() {
        popupWindow?.dismiss()
        popupWindow = null

        val weekStart = WeekStartUtils.getCurrentWeekStart(this.context)
        weekDayTaskCardData?.let { weekDayTaskCardData ->
            val popupMenuBinding = TaskCardPopupMenuContentBinding.inflate(
                LayoutInflater.from(this.context)
            )

            // This local shadows the field, so each item listener dismisses the menu it belongs
            // to. The field is assigned only after the menu is shown.
            val popupWindow = BasePopupWindow(
                this.activity.window, popupMenuBinding.root
            )
            // The skip item is shown only when the task can be skipped on the card's date, using
            // the week start read at the top of this method.
            popupMenuBinding.itemSkip.visibility = if (weekDayTaskCardData
                    .detailTask.isLoopTaskSkippableAtDate(weekDayTaskCardData.localDate, weekStart)
            ) View.VISIBLE else View.GONE
            // Each menu item forwards adapterPosition as read at click time, then dismisses the
            // menu.
            popupMenuBinding.itemEdit.setOnClickListener {
                eventHandler.onTaskEdit(adapterPosition)
                popupWindow.dismiss()
            }
            popupMenuBinding.itemSkip.setOnClickListener {
                eventHandler.onLoopTaskSkipAtDate(adapterPosition)
                popupWindow.dismiss()
            }
            popupMenuBinding.itemViewGoalDetails.setOnClickListener {
                eventHandler.onViewGoalDetails(adapterPosition)
                popupWindow.dismiss()
            }
            popupMenuBinding.itemDelete.setOnClickListener {
                eventHandler.onTaskDelete(adapterPosition)
                popupWindow.dismiss()
            }

            // show popup window
            popupWindow.showAtAnchorView(
                itemBinding.mainContainer,
                BasePopupWindow.VerticalPosition.BELOW,
                BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
                0,
                0
            )
            this.popupWindow = popupWindow
        }
    }
}
