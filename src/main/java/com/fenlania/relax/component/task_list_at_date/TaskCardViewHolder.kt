/*
 * Shows one task of a task tree for a calendar date as a card in a RecyclerView list, and turns
 * taps, long presses, button clicks and horizontal slides into calls on TaskCardEventHandler. bind
 * stores the node and rebuilds the card's backgrounds, texts, icons and title layout rules from
 * it. unbind snaps the card back and clears the node, so the listeners registered once in init act
 * on whichever node is bound and send no task events between unbind and the next bind. Callers
 * drive slides through slideTo, showRightActionArea and resetSlideState, which move the main
 * container with or without a spring. A finished spring that began past the left action area's
 * width runs the same check handling as tapping the checkbox, and the long-press popup is kept in
 * a field so each new menu dismisses the previous one.
 */
package com.fenlania.relax.component.task_list_at_date

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.CalendarData.TaskStatus
import com.fenlania.relax.data.db.type.TaskLoopFrequencyType
import com.fenlania.relax.databinding.ComponentTaskListAtDateTaskCardBinding
import com.fenlania.relax.databinding.TaskCardPopupMenuContentBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AttributeUtils.getColorFromAttr
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.InteractionEffectManager
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.math.log10

/**
 * Holds one card's view bindings and the handler that receives its user actions; the Window is
 * passed only to the popup menu built on long press.
 */
class TaskCardViewHolder(
    private val window: Window,
    private val itemBinding: ComponentTaskListAtDateTaskCardBinding,
    private val eventHandler: TaskCardEventHandler
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Taken from the root view, so resource, string and attribute lookups use the context the
     * card's views were inflated with.
     */
    private val context = itemBinding.root.context

    /**
     * Set by bind and cleared by unbind; each listener reads it at click time, so no task event is
     * sent for a card with no node bound.
     */
    var taskTreeNode: CalendarData.CalendarWeekDayTaskTreeDataNode? = null

    /**
     * The spring now moving the main container, kept so the next slideTo can cancel it before it
     * starts another.
     */
    private var springAnimation: SpringAnimation? = null
    /**
     * Latches once the threshold feedback has fired, so it plays once per crossing; slideTo clears
     * it when the container is back below the left action area's width.
     */
    private var reachCheckTaskThresholdFeedbackPerformed = false

    /**
     * The popup shown by the last long press, dismissed before a new one is built.
     */
    private var popupWindow: BasePopupWindow? = null

    init {
        // A tap on a card that is slid open only closes it; the details event is sent only when
        // the container rests at offset zero.
        itemBinding.mainContent.setOnClickListener {
            if (getSlideOffset() != 0f) {
                resetSlideState(true)
            } else {
                taskTreeNode?.let { taskTreeNode ->
                    val taskId = taskTreeNode.detailTaskTree.task.id
                    val relatedLocalDate = taskTreeNode.localDate
                    eventHandler.onViewTaskDetails(taskId, relatedLocalDate)
                }
            }
        }

        // Returning true consumes the long press, so the click listener does not also fire for the
        // same gesture.
        itemBinding.mainContent.setOnLongClickListener {
            showPopupMenu()
            true
        }

        // Sends the timer event for the bound task, then slides the card closed with animation
        // even when no node is bound.
        itemBinding.timerButton.setOnClickListener {
            taskTreeNode?.let { taskTreeNode ->
                eventHandler.onTaskStartTimer(taskTreeNode.detailTaskTree.task.id)
            }
            resetSlideState(true)
        }

        // Closes the card, plays the skip effect on the button and reports skipping the task at
        // the node's date.
        itemBinding.skipButton.setOnClickListener {
            resetSlideState(true)
            taskTreeNode?.let { taskTreeNode ->
                InteractionEffectManager.getInstance(context).skipTask(itemBinding.skipButton)
                val taskId = taskTreeNode.detailTaskTree.task.id
                val relatedLocalDate: LocalDate = taskTreeNode.localDate
                eventHandler.onLoopTaskSkipAtDate(taskId, relatedLocalDate)
            }
            resetSlideState(true)
        }

        // A tap on the checkbox area goes through handleCheck, the same path that a released
        // right-drag past the threshold takes.
        itemBinding.checkboxContainer.setOnClickListener {
            handleCheck()
        }
    }

    /**
     * Rebuilds the card for a node; because views are recycled, each view's visibility is set on
     * every branch, so nothing shown for an earlier node stays visible.
     */
    fun bind(taskTreeNode: CalendarData.CalendarWeekDayTaskTreeDataNode) {
        this.taskTreeNode = taskTreeNode
        val taskTree = taskTreeNode.detailTaskTree
        val isActive = taskTreeNode.status == CalendarData.TaskStatus.TODO

        // These two flags choose the whole, top, bottom or middle background variant, so the cards
        // of one tree fit together in the list.
        val isRootNode = taskTreeNode.level == 0
        val isLastNode = taskTreeNode.isLastNodeOfTheTree

        // card background
        itemBinding.mainContainer.background =
            AppCompatResources.getDrawable(
                context,
                if (isActive) {
                    // active card background
                    when {
                        // The order of the cases matters: a root that is also the last node is a
                        // one-card tree and would also match the two cases after it.
                        isRootNode && isLastNode -> R.drawable.card_background
                        isRootNode -> R.drawable.card_background_top
                        isLastNode -> R.drawable.card_background_bottom
                        else -> R.drawable.card_background_middle
                    }
                } else {
                    // inactive card background
                    when {
                        // Inactive cards use the same four-way split over the inactive drawables.
                        isRootNode && isLastNode -> R.drawable.card_inactive_background
                        isRootNode -> R.drawable.card_inactive_background_top
                        isLastNode -> R.drawable.card_inactive_background_bottom
                        else -> R.drawable.card_inactive_background_middle
                    }
                }
            )

        // tree divider
        itemBinding.taskTreeDivider.visibility =
            if (isRootNode) {
                // Child cards show a divider that separates them from the card above in the same
                // tree.
                View.GONE
            } else {
                View.VISIBLE
            }

        // sub-info-time
        val startTimeMinutes = taskTree.task.startTimeMinutes
        val endTimeMinutes = taskTree.task.endTimeMinutes
        // A start time alone decides whether the time row shows; the end time may be null and is
        // passed on to the range formatter.
        if (startTimeMinutes != null) {
            itemBinding.subInfoTime.visibility = View.VISIBLE
            itemBinding.subInfoTime.text =
                StringUtils.getTimeMinutesRangeText(startTimeMinutes, endTimeMinutes)
        } else {
            itemBinding.subInfoTime.visibility = View.GONE
        }

        // sub-info-goal-title
        if (!isRootNode) {
            // The goal title chip appears only on root cards, so child cards do not repeat their
            // tree's goal.
            itemBinding.subInfoGoalTitle.visibility = View.GONE
        } else {
            itemBinding.subInfoGoalTitle.visibility = View.VISIBLE
            itemBinding.subInfoGoalTitle.text =
                StringUtils.getTitleText(context.resources, taskTreeNode.goal.title)
            itemBinding.subInfoGoalTitle.setTextColor(
                if (isActive) {
                    Color.WHITE
                } else {
                    getColorFromAttr(context, R.attr.taskCardInactiveGoalTitleColor)
                }
            )
            // The cast requires the chip's background to be a GradientDrawable; its fill takes the
            // goal's theme color when active and a theme attribute color otherwise.
            val subInfoGoalTitleBackgroundDrawable =
                itemBinding.subInfoGoalTitle.background as GradientDrawable
            UiUtils.setDrawableColor(
                subInfoGoalTitleBackgroundDrawable,
                if (isActive) {
                    taskTreeNode.goal.themeColor
                } else {
                    Color.valueOf(
                        getColorFromAttr(
                            context,
                            R.attr.taskCardInactiveGoalTitleBackground
                        )
                    )
                }
            )
        }

        // sub-info-child-tasks-icon
        itemBinding.subInfoChildTasksIcon.visibility =
            if (taskTreeNode.hasDescendantTask) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // sub-info-loop-icon
        itemBinding.subInfoLoopIcon.visibility =
            if (taskTree.isLoopTask) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // sub-info-note-icon
        itemBinding.subInfoNoteIcon.visibility =
            if (taskTree.hasNoteText) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // sub-info-date
        val currentWeekStart = WeekStartUtils.getCurrentWeekStart(context)
        updateItemBindingDate(taskTreeNode, isActive, currentWeekStart)

        // task-card-child-tasks
        itemBinding.mainContainer.setPadding(
            DimenUtils.dp2px(taskTreeNode.level * 32).toInt(),
            0,
            0,
            0
        )

        // title
        itemBinding.title.text =
            StringUtils.getTitleText(context.resources, taskTree.task.title)
        itemBinding.title.setTextColor(
            getColorFromAttr(
                context,
                if (isActive) {
                    R.attr.mainTitleColor
                } else {
                    R.attr.subText2Color
                }
            )
        )

        // timing-info
        val taskTreeTotalLoggedTimeInSeconds = taskTreeNode.taskTreeTotalLoggedTimeInSeconds
        // Logged time for the whole task tree shows only when it is positive; zero hides the chip.
        if (taskTreeTotalLoggedTimeInSeconds > 0) {
            itemBinding.timingInfo.visibility = View.VISIBLE
            itemBinding.timingInfo.text =
                StringUtils.getTimeDurationText(
                    context.resources,
                    taskTreeTotalLoggedTimeInSeconds,
                    separator = " ",
                    justifyMinutesDigit = true
                )
            itemBinding.timingInfo.background =
                if (isActive) {
                    AppCompatResources.getDrawable(context, R.drawable.task_card_logged_time_background)
                } else {
                    AppCompatResources.getDrawable(context, R.drawable.task_card_inactive_logged_time_background)
                }
        } else {
            itemBinding.timingInfo.visibility = View.GONE
        }

        // checkbox
        val checkboxStatus = getCheckboxStatus(taskTreeNode)
        // isChecked is written only when it differs from the computed state.
        if (itemBinding.checkbox.isChecked != checkboxStatus.checked) {
            itemBinding.checkbox.isChecked = checkboxStatus.checked
        }
        itemBinding.checkbox.buttonDrawable =
            UiUtils.createCheckboxStateListDrawable(
                context.resources,
                checkedDrawable = checkboxStatus.checkedDrawable,
                uncheckedDrawable = checkboxStatus.uncheckedDrawable
            )
        itemBinding.leftActionButton.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                checkboxStatus.swipeButtonDrawable
            )
        )

        // custom frequency checkin
        val taskLoopInfo = taskTree.taskLoopInfo
        // The progress ring shows only for active custom-frequency tasks whose frequencyTimes
        // exceeds one; finished or skipped cards and single check-in tasks hide it.
        if (isActive
            && taskTree.isCustomFrequencyTask
            && taskLoopInfo != null
            && taskLoopInfo.frequencyTimes > 1
        ) {
            val todaysCheckins = taskTree.getCustomFrequencyTaskCheckInTimesAtDate(taskTreeNode.localDate)
            val goal = taskLoopInfo.frequencyTimes

            itemBinding.customFrequencyProgressContainer.visibility = View.VISIBLE
            // For example 2 check-ins of 3 gives 200/3 ≈ 66.67, truncated to 66; 4 of 3 gives 133,
            // capped at 100, while the text still reads 4/3.
            itemBinding.customFrequencyProgressCircle.progress =
                ((todaysCheckins * 100f) / goal)
                    .toInt()
                    .coerceIn(0, 100)
            itemBinding.customFrequencyProgress.text = "$todaysCheckins/$goal"
        } else {
            itemBinding.customFrequencyProgressContainer.visibility = View.GONE
        }

        // quantity task progress
        if (taskTree.isQuantityTask) {
            itemBinding.quantityProgress.visibility = View.VISIBLE
            // The percentage is multiplied by ten before truncation, so 45.67 becomes 456.
            itemBinding.quantityProgressBar.progress =
                (taskTree.quantityProgressPercentage * 10).toInt()
            itemBinding.quantityProgressBar.setProgressBackgroundColor(
                getColorFromAttr(
                    context,
                    if (isActive) {
                        R.attr.taskProgressBarBackground
                    } else {
                        R.attr.taskProgressBarInactiveBackground
                    }
                )
            )
            itemBinding.quantityProgressBar.setProgressColor(
                getColorFromAttr(
                    context,
                    if (isActive) {
                        R.attr.taskProgressBarColor
                    } else {
                        R.attr.taskProgressBarInactiveColor
                    }
                )
            )
            val taskQuantityInfo = taskTree.taskQuantityInfo
            // Without quantity info the bar still shows, but the current→end text row is hidden.
            if (taskQuantityInfo != null) {
                itemBinding.subInfoQuantityProgressText.visibility = View.VISIBLE
                itemBinding.subInfoQuantityProgressText.text =
                    StringUtils.quantityValueToString(taskTree.currentQuantityValue) +
                            "→" +
                            StringUtils.quantityValueToString(taskQuantityInfo.endValue)
            } else {
                itemBinding.subInfoQuantityProgressText.visibility = View.GONE
            }
        } else {
            itemBinding.quantityProgress.visibility = View.GONE
            itemBinding.subInfoQuantityProgressText.visibility = View.GONE
        }

        // skip button
        val isSkippable =
            taskTree.isLoopTaskSkippableAtDate(taskTreeNode.localDate, currentWeekStart)
        // The card's skip button and the popup's skip item use the same isLoopTaskSkippableAtDate
        // check, with the same node date and week start.
        itemBinding.skipButton.visibility =
            if (isSkippable) View.VISIBLE else View.GONE

        // move title center
        val isSubInfoNoContent =
            itemBinding.subInfoTime.visibility == View.GONE
                    && itemBinding.subInfoGoalTitle.visibility == View.GONE
        // Both flags read visibilities set earlier in bind, so this block has to run after all of
        // those steps.
        val isBottomSubInfoNoContent =
            itemBinding.customFrequencyProgressContainer.visibility == View.GONE
                    && itemBinding.quantityProgress.visibility == View.GONE
        (itemBinding.title.layoutParams as RelativeLayout.LayoutParams).apply {
            // The 5dp gaps are dropped when the row above or below the title is empty.
            topMargin = if (isSubInfoNoContent) 0 else DimenUtils.dp2px(5).toInt()
            bottomMargin = if (isBottomSubInfoNoContent) 0 else DimenUtils.dp2px(5).toInt()

            // addRule with the same verb replaces the earlier anchor; when the top row is empty,
            // the title may reach the top-right container instead of stopping at the timing chip.
            if (isSubInfoNoContent) {
                addRule(RelativeLayout.START_OF, R.id.subInfoTopRightContainer)
            } else {
                addRule(RelativeLayout.START_OF, R.id.timingInfo)
            }
            // BELOW and CENTER_VERTICAL are removed explicitly because a recycled card may still
            // carry the other rule; with both sub-info rows empty the title is centered
            // vertically.
            if (isSubInfoNoContent && isBottomSubInfoNoContent) {
                removeRule(RelativeLayout.BELOW)
                addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            } else {
                removeRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.BELOW, R.id.subInfoTopLeftContainer)
            }
        }
    }

    /**
     * Snaps the card closed without animation and drops the node; resetSlideState still reports
     * the closed slide state to the handler.
     */
    fun unbind() {
        resetSlideState(false)
        taskTreeNode = null
    }

    /**
     * Groups the checked flag, the two checkbox drawables and the left swipe button icon for one
     * kind of task in one status.
     */
    private data class CheckboxStatus(
        val checked: Boolean,
        @DrawableRes val checkedDrawable: Int,
        @DrawableRes val uncheckedDrawable: Int,
        @DrawableRes val swipeButtonDrawable: Int,
    )

    /**
     * Maps quantity-or-not and status to a CheckboxStatus through exhaustive when expressions over
     * TaskStatus, so a new status must be handled in both branches.
     */
    private fun getCheckboxStatus(
        weekDayTaskCardData: CalendarData.CalendarWeekDayTaskTreeDataNode
    ): CheckboxStatus {
        val taskTree = weekDayTaskCardData.detailTaskTree
        val status = weekDayTaskCardData.status

        return if (taskTree.isQuantityTask) {
            when (status) {
                // Quantity tasks show an add icon instead of a tick, using the same drawable for
                // the checked and unchecked states; a done task switches to the inactive add icon.
                TaskStatus.TODO -> CheckboxStatus(
                    checked = false,
                    checkedDrawable = R.drawable.ic_task_checkbox_add,
                    uncheckedDrawable = R.drawable.ic_task_checkbox_add,
                    swipeButtonDrawable = R.drawable.ic_card_action_add_quantity
                )
                TaskStatus.DONE -> CheckboxStatus(
                    checked = true,
                    checkedDrawable = R.drawable.ic_task_checkbox_add_inactive,
                    uncheckedDrawable = R.drawable.ic_task_checkbox_add_inactive,
                    swipeButtonDrawable = R.drawable.ic_card_action_add_quantity
                )
                // SKIPPED is reported as checked with the skip icon, and the swipe button offers
                // resume, which matches handleCheck cancelling the skip.
                TaskStatus.SKIPPED -> CheckboxStatus(
                    checked = true,
                    checkedDrawable = R.drawable.ic_task_checkbox_skip,
                    uncheckedDrawable = R.drawable.ic_task_checkbox_add,
                    swipeButtonDrawable = R.drawable.ic_card_action_resume
                )
            }
        } else {
            when (status) {
                TaskStatus.TODO -> CheckboxStatus(
                    checked = false,
                    checkedDrawable = R.drawable.ic_task_checkbox_checked,
                    uncheckedDrawable = R.drawable.ic_task_checkbox_unchecked,
                    swipeButtonDrawable = R.drawable.ic_card_action_done
                )
                TaskStatus.DONE -> CheckboxStatus(
                    checked = true,
                    checkedDrawable = R.drawable.ic_task_checkbox_checked,
                    uncheckedDrawable = R.drawable.ic_task_checkbox_unchecked,
                    swipeButtonDrawable = R.drawable.ic_card_action_cancel_done
                )
                TaskStatus.SKIPPED -> CheckboxStatus(
                    checked = true,
                    checkedDrawable = R.drawable.ic_task_checkbox_skip,
                    uncheckedDrawable = R.drawable.ic_task_checkbox_unchecked,
                    swipeButtonDrawable = R.drawable.ic_card_action_resume
                )
            }
        }
    }

    /**
     * Builds the date line from up to two parts, the remaining days in a custom-frequency cycle
     * and a due label, and hides the view when both are null.
     */
    private fun updateItemBindingDate(
        weekDayTaskCardData: CalendarData.CalendarWeekDayTaskTreeDataNode,
        isActive: Boolean,
        weekStart: DayOfWeek
    ) {
        val taskTree = weekDayTaskCardData.detailTaskTree

        // custom frequency task left days
        val leftDaysText =
            if (taskTree.isCustomFrequencyTask)
                // Only weekly and monthly custom frequencies give a remaining-days text, and only
                // for a count above zero; a null count or any other frequency type gives none.
                when (taskTree.taskLoopInfo?.frequencyTypeID) {
                    TaskLoopFrequencyType.EveryWeek -> {
                        taskTree.getLeftDaysCountOfCustomFrequencyTaskInCycleAtDate(
                            weekDayTaskCardData.localDate, weekStart
                        )?.takeIf { it > 0 }
                            ?.let {
                                context.getString(R.string.left_x_days_this_week, it)
                            }
                    }

                    TaskLoopFrequencyType.EveryMonth -> {
                        taskTree.getLeftDaysCountOfCustomFrequencyTaskInCycleAtDate(
                            weekDayTaskCardData.localDate, weekStart
                        )?.takeIf { it > 0 }
                            ?.let {
                                context.getString(R.string.left_x_days_this_month, it)
                            }
                    }

                    else -> null
                }
            else
                null

        // due date
        val dueText
                : String?
        var dueTextColor: Int =
            getColorFromAttr(context, R.attr.subText2Color)

        // Tasks without an end date fall back to their start date, and with neither no due text is
        // built; the color stays the secondary text color unless an active card is missed or due
        // today.
        val endDateString = taskTree.task.endDateString ?: taskTree.task.startDateString
        if (endDateString != null) {
            // The count runs from the node's date to the end date; here a negative count reads as
            // missed, 1 as due today, 2 as due tomorrow, and any other count as an until-date.
            val daysUntilDue = DateUtils.getDaysCountBetween(weekDayTaskCardData.localDate, endDateString)
            if (daysUntilDue < 0) {
                dueText = context.getString(R.string.Missed)
                if (isActive) {
                    dueTextColor = getColorFromAttr(
                        context,
                        R.attr.dangerTextColor
                    )
                }
            } else if (daysUntilDue == 1) {
                dueText = context.getString(R.string.Due_Today)
                if (isActive) {
                    dueTextColor = getColorFromAttr(
                        context,
                        R.attr.dangerTextColor
                    )
                }
            } else if (daysUntilDue == 2) {
                dueText = context.getString(R.string.Due_Tomorrow)
            } else {
                // Loop tasks show no until-date, so only the cycle text, if any, remains for them.
                if (!taskTree.isLoopTask) {
                    dueText =
                        context.getString(
                            R.string.until_date,
                            StringUtils.getDateTextFromThisYear(endDateString)
                        )
                } else {
                    dueText = null
                }
            }
        } else {
            dueText = null
        }

        // When both parts exist they are joined as leftDays + separator + due; when one is null
        // the other is used alone.
        val dateText =
            if (leftDaysText != null && dueText != null) {
                leftDaysText + context.getString(R.string.separator) + dueText
            } else {
                leftDaysText ?: dueText
            }

        if (dateText == null) {
            itemBinding.subInfoDate.visibility = View.GONE
        } else {
            itemBinding.subInfoDate.visibility = View.VISIBLE
            // The color is set every time the line shows, so a recycled card does not keep an
            // earlier danger color.
            itemBinding.subInfoDate.setTextColor(dueTextColor)
            itemBinding.subInfoDate.text = dateText
        }
    }

    /**
     * Forwards touch-down to the handler and passes this holder along with it.
     */
    fun onTouchDown() {
        eventHandler.onTouchDown(this)
    }

    /**
     * Opens the right action area by sliding the container to minus its width, animated and
     * started at the given velocity.
     */
    fun showRightActionArea(velocity: Float) {
        eventHandler.onSlideStateChange(this, true)
        slideTo(-itemBinding.rightActionArea.width.toFloat(), true, velocity)
    }

    /**
     * Tells the handler the card is closing before it slides to zero; unbind passes false so the
     * recycled view jumps back at once.
     */
    fun resetSlideState(useAnimation: Boolean) {
        eventHandler.onSlideStateChange(this, false)
        slideTo(0f, useAnimation)
    }

    /**
     * Moves the main container toward targetX, damps targets past either action area with a log10
     * curve, plays threshold feedback and, when animated, may check the task once the spring ends.
     */
    fun slideTo(targetX: Float, useAnimation: Boolean, initialVelocity: Float? = null) {
        // Stops any running spring so that two animations never drive translationX at the same
        // time.
        springAnimation?.cancel()

        var finalTargetX = targetX

        // The x-position where the main content view should be when the left action area is fully open.
        val leftTargetX = itemBinding.leftActionArea.width.toFloat()
        // The x-position where the main content view should be when the right action area is fully open.
        // Translation is negative for right action.
        val rightTargetX = -itemBinding.rightActionArea.width.toFloat()

        // Positive targets drag right toward the left action area; up to that area's width they
        // pass through unchanged.
        if (finalTargetX > 0) {
            // Resistance for dragging right (showing left action)
            val singlePartWidth = DimenUtils.dp2px(5)
            val firstAreaTotalWidth = leftTargetX
            val secondAreaTotalMaxDistance = singlePartWidth.toFloat()

            // Beyond the width the excess x becomes log10(x/d + 1)·d with d = dp2px(5), which is 0
            // at the edge and grows slowly: with a 200px area and d = 15px, a target of 245 gives
            // 45/15 + 1 = 4, log10(4) ≈ 0.602, so about 200 + 9.03 ≈ 209.
            if (finalTargetX >= firstAreaTotalWidth) {
                val x_in_second_area = finalTargetX - firstAreaTotalWidth
                val log_input = x_in_second_area / secondAreaTotalMaxDistance + 1
                val log_output = log10(log_input)
                val visual_x_in_second_area = log_output * secondAreaTotalMaxDistance
                finalTargetX = firstAreaTotalWidth + visual_x_in_second_area
            }
        } else { // finalTargetX <= 0
            // Resistance for dragging left (showing right action)
            val overscrollMaxDistance = DimenUtils.dp2px(60).toFloat()

            // Past the right area, the overscroll uses the same curve with d = dp2px(60): with a
            // 300px area and d = 180px, a target of -480 gives 180/180 + 1 = 2, log10(2) ≈ 0.301,
            // so about -300 - 54.2 ≈ -354; targets between rightTargetX and 0 are left unchanged.
            if (finalTargetX <= rightTargetX) { // Handle overscroll for the right panel
                val overscroll_distance = rightTargetX - finalTargetX
                val log_input = overscroll_distance / overscrollMaxDistance + 1
                val log_output = log10(log_input)
                val visual_overscroll_distance = log_output * overscrollMaxDistance
                finalTargetX = rightTargetX - visual_overscroll_distance
            }
        }

        // The left button grows in a straight line from 0.6 at rest to 1 at the area's full width;
        // for example 100px into a 200px area gives 0.6 + 0.2 = 0.8.
        var iconScale: Float = 0.6f
        if (finalTargetX > 0) { // 仅在左侧滑动时应用缩放到 targetX
            iconScale = (0.6f + (finalTargetX * 0.4f / itemBinding.leftActionArea.width.toFloat())).coerceAtMost(1f)
        }

        // Reads the container's translation before this call moves it, so the feedback reflects
        // where the previous step left the card rather than the new target.
        if (itemBinding.mainContainer.translationX >= itemBinding.leftActionArea.width) {
            if (!reachCheckTaskThresholdFeedbackPerformed) {
                InteractionEffectManager.getInstance(context).reachCheckTaskThreshold(
                    itemBinding.checkbox
                )
                reachCheckTaskThresholdFeedbackPerformed = true
            }
        } else {
            reachCheckTaskThresholdFeedbackPerformed = false
        }

        // Animated slides leave the left button's scale and the left area's translation as they
        // were; only direct slides update them.
        if (useAnimation) {
            val springAnim = SpringAnimation(
                itemBinding.mainContainer,
                SpringAnimation.TRANSLATION_X,
                finalTargetX
            )
            // High stiffness with no bounce makes the spring settle quickly without overshooting
            // the target.
            springAnim.spring.stiffness = 1000f
            springAnim.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            if (initialVelocity != null) {
                springAnim.setStartVelocity(initialVelocity)
            }

            // The check runs only if the container was already past the left area's width when the
            // spring started. In effect, releasing a right-drag beyond the threshold completes the
            // action once the card has sprung back; a spring cancelled by a later slide checks nothing.
            if (itemBinding.mainContainer.translationX >= itemBinding.leftActionArea.width) {
                springAnim.addEndListener{ _, canceled, _, _ ->
                    if (!canceled) handleCheck()
                }
            }
            springAnim.start()
            springAnimation = springAnim
        } else {
            // Direct placement, used when useAnimation is false, as it is in unbind.
            itemBinding.mainContainer.translationX = finalTargetX
            itemBinding.leftActionButton.scaleX = iconScale
            itemBinding.leftActionButton.scaleY = iconScale
            // Once the container passes the area's width, the left area shifts by the excess so
            // that it keeps pace with the card; 209 over a 200px area moves it 9px.
            if (finalTargetX > itemBinding.leftActionArea.width) {
                itemBinding.leftActionArea.translationX = finalTargetX - itemBinding.leftActionArea.width
            } else {
                itemBinding.leftActionArea.translationX = 0f
            }
        }
    }

    /**
     * The current horizontal offset; any nonzero value means the card is slid open in one
     * direction or the other.
     */
    fun getSlideOffset(): Float {
        return itemBinding.mainContainer.translationX
    }

    /**
     * Sends one handler event for a check gesture, chosen by quantity-or-not and by status; it
     * does nothing when no node is bound.
     */
    private fun handleCheck() {
        taskTreeNode?.let { taskTreeNode ->
            val taskTree = taskTreeNode.detailTaskTree
            val status = taskTreeNode.status

            if (taskTree.isQuantityTask) {
                when (status) {
                    TaskStatus.TODO -> {
                        eventHandler.onQuantityTaskAddQuantity(
                            taskTreeNode.detailTaskTree.task.id,
                            taskTreeNode.localDate
                        )
                    }
                    TaskStatus.DONE -> {
                        eventHandler.onQuantityTaskAddQuantity(
                            taskTreeNode.detailTaskTree.task.id,
                            taskTreeNode.localDate
                        )
                    }
                    TaskStatus.SKIPPED -> {
                        InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                        eventHandler.onLoopTaskCancelSkipAtDate(
                            taskTreeNode.detailTaskTree.task.id,
                            taskTreeNode.localDate
                        )
                    }
                }
            } else {
                when (status) {
                    TaskStatus.TODO -> {
                        if (taskTree.isLoopTask) {
                            // Loop tasks tick the checkbox right away instead of waiting for bind
                            // to read the new status.
                            itemBinding.checkbox.isChecked = true
                            if (taskTree.isCustomFrequencyTask) {
                                InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                                eventHandler.onCustomFrequencyLoopTaskCheckInAtDate(
                                    taskTreeNode.detailTaskTree.task.id,
                                    taskTreeNode.localDate
                                )
                            } else {
                                InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                                eventHandler.onLoopTaskDoneAtDate(
                                    taskTreeNode.detailTaskTree.task.id,
                                    taskTreeNode.localDate
                                )
                            }
                        } else {
                            // One-off tasks pass their display title along with the id and date.
                            InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                            eventHandler.onTaskDone(
                                taskTreeNode.detailTaskTree.task.id,
                                StringUtils.getTitleText(
                                    context.resources,
                                    taskTreeNode.detailTaskTree.task.title
                                ),
                                taskTreeNode.localDate
                            )
                        }
                        // log analytics event
                        AnalyticsUtils.logEvent(
                            context,
                            "complete_task",
                            mapOf(
                                "source_view" to "calendar_day"
                            )
                        )
                        AnalyticsUtils.logEvent(
                            context,
                            "complete_task_or_add_quantity"
                        )
                    }
                    // Unchecking a done task is split between loop tasks, which are cancelled for
                    // the node's date only, and one-off tasks.
                    TaskStatus.DONE -> {
                        if (taskTree.isLoopTask) {
                            InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                            eventHandler.onLoopTaskCancelDoneAtDate(
                                taskTreeNode.detailTaskTree.task.id,
                                taskTreeNode.localDate
                            )
                        } else {
                            InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                            eventHandler.onTaskCancelDone(
                                taskTreeNode.detailTaskTree.task.id,
                                taskTreeNode.localDate
                            )
                        }
                    }
                    // Checking a skipped task of either kind cancels the skip for the node's date
                    // rather than marking it done.
                    TaskStatus.SKIPPED -> {
                        InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                        eventHandler.onLoopTaskCancelSkipAtDate(
                            taskTreeNode.detailTaskTree.task.id,
                            taskTreeNode.localDate
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a new popup on each long press; any earlier popup is dismissed first, even when no
     * node is bound and nothing new is shown.
     */
    private fun showPopupMenu() {
        popupWindow?.dismiss()
        popupWindow = null

        val currentWeekStart = WeekStartUtils.getCurrentWeekStart(context)

        taskTreeNode?.let { taskTreeNode ->
            val popupMenuContentBinding =
                TaskCardPopupMenuContentBinding.inflate(LayoutInflater.from(context))
            val popupMenuContentView = popupMenuContentBinding.root
            // This local popupWindow shadows the field, so each item's listener dismisses this
            // menu; the field is set only after the menu is shown.
            val popupWindow = BasePopupWindow(window, popupMenuContentView)

            // Uses the week start read above, so this item matches the card's skip button.
            popupMenuContentBinding.itemSkip.visibility =
                if (taskTreeNode.detailTaskTree.isLoopTaskSkippableAtDate(taskTreeNode.localDate, currentWeekStart)) View.VISIBLE else View.GONE

            popupMenuContentBinding.itemEdit.setOnClickListener {
                eventHandler.onTaskEdit(taskTreeNode.detailTaskTree.task.id)
                popupWindow.dismiss()
            }
            popupMenuContentBinding.itemStartTimer.setOnClickListener {
                eventHandler.onTaskStartTimer(taskTreeNode.detailTaskTree.task.id)
                popupWindow.dismiss()
            }
            popupMenuContentBinding.itemAddTimeLog.setOnClickListener {
                eventHandler.onTaskAddTimeLog(taskTreeNode.detailTaskTree.task.id)
                popupWindow.dismiss()
            }
            popupMenuContentBinding.itemSkip.setOnClickListener {
                InteractionEffectManager.getInstance(context).skipTask(itemBinding.skipButton)
                eventHandler.onLoopTaskSkipAtDate(
                    taskTreeNode.detailTaskTree.task.id,
                    taskTreeNode.localDate
                )
                popupWindow.dismiss()
            }
            popupMenuContentBinding.itemViewGoalDetails.setOnClickListener {
                eventHandler.onViewGoalDetails(taskTreeNode.detailTaskTree.task.goalId)
                popupWindow.dismiss()
            }
            // Delete passes the display title along with the id.
            popupMenuContentBinding.itemDelete.setOnClickListener {
                eventHandler.onTaskDelete(
                    taskTreeNode.detailTaskTree.task.id,
                    StringUtils.getTitleText(
                        context.resources,
                        taskTreeNode.detailTaskTree.task.title
                    )
                )
                popupWindow.dismiss()
            }

            // Anchors the menu below the main container, aligned to its right edge, with no
            // offset.
            popupWindow.showAtAnchorView(
                itemBinding.mainContainer,
                verticalPosition = BasePopupWindow.VerticalPosition.BELOW,
                horizontalPosition = BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
                horizontalOffset = 0,
                verticalOffset = 0,
            )

            // Stored so the next long press can dismiss this menu before it builds another.
            this.popupWindow = popupWindow
        }
    }
}
