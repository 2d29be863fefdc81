/*
 * Renders one task card in a month's day task list and turns taps, long presses, checkbox clicks
 * and horizontal slides into EventHandler calls that carry adapterPosition. bind stores the card
 * data and redraws each sub-view from it, with active or inactive styling depending on whether the
 * task is done at the card's date. unbind clears that data, and handleCheck and showPopupMenu then
 * do nothing. Outside code drives sliding through slideTo, showRightActionArea and
 * resetSlideState, which move mainContainer's translationX; an animated slide that starts at or
 * past the left action area's width triggers a check when the animation ends.
 */
package com.fenlania.relax.activity.main.tasks.month_task_list_bottom_sheet_dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.DecelerateInterpolator

import androidx.annotation.DrawableRes
import androidx.core.math.MathUtils
import androidx.recyclerview.widget.RecyclerView

import com.fenlania.relax.R
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.data.db.relation_entity.DetailTask
import com.fenlania.relax.data.db.type.TaskLoopFrequencyType
import com.fenlania.relax.databinding.ActivityMainFragmentTasksMonthTaskListDialogTaskCardBinding
import com.fenlania.relax.databinding.TaskCardPopupMenuContentBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import com.fenlania.relax.utils.VibrationManager
import com.fenlania.relax.utils.WeekStartUtils

import java.time.DayOfWeek
import kotlin.math.abs

/**
 * The window is used only to host the long-press popup menu. The binding's views are reused across
 * binds, so bind must set every view's state on every call.
 */
class TaskCardViewHolder(private val window: Window, private val itemBinding: ActivityMainFragmentTasksMonthTaskListDialogTaskCardBinding, private val eventHandler: EventHandler) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Returned by getCheckboxStatus and applied in bind: the checked state, the two drawables for
     * the checkbox's state list, and the icon for the left swipe button.
     */
    data class CheckboxStatus(
        val checked: Boolean,
        @DrawableRes val checkedDrawable: Int,
        @DrawableRes val uncheckedDrawable: Int,
        @DrawableRes val swipeButtonDrawable: Int
    )

    /**
     * Every position argument is adapterPosition read when the click happens, not when the card
     * was bound.
     */
    interface EventHandler {
        /**
         * Called on every touch of the main content. The listener returns false afterwards, so
         * click and long-click handling still proceed.
         */
        fun onTouch(viewHolder: TaskCardViewHolder)
        /**
         * Called with true before the card slides open to the right action area, and with false
         * before it slides back to zero.
         */
        fun onSlideStateChange(viewHolder: TaskCardViewHolder, hasSlide: Boolean)

        fun onTaskViewDetails(position: Int)
        fun onGoalDetails(position: Int)
        fun onTaskEdit(position: Int)

        fun onTaskDone(position: Int)
        fun onTaskCancelDone(position: Int)

        fun onLoopTaskDoneAtDate(position: Int)
        fun onLoopTaskCancelDoneAtDate(position: Int)
        fun onLoopTaskSkipAtDate(position: Int)
        fun onTaskDelete(position: Int)

        /**
         * 自定义频率循环任务check in tasks
         */
        fun onCustomFrequencyLoopTaskCheckInAtDate(position: Int)

        fun onQuantityTaskAddQuantity(position: Int)
    }

    private val context: Context = itemBinding.root.context

    /**
     * Set by bind and cleared by unbind. While it is null, checkbox clicks, swipe checks and long
     * presses do nothing.
     */
    private var monthDayTaskCardData: MonthDayTaskCardData? = null

    /**
     * Kept so each new slide cancels the running one, and so handleSwipeLeftCheck can attach its
     * end listener to the current animation.
     */
    private var slideAnimator: ObjectAnimator? = null

    /**
     * Holds the last popup shown, so the next long press can dismiss it before a new one is built.
     */
    private var popupWindow: BasePopupWindow? = null

    init {
        itemBinding.mainContent.setOnClickListener {
            // A tap on a card that is slid open only animates it closed. Details open only from
            // the rest position.
            if (this.getSlideOffset() != 0f) {
                this.resetSlideState(true)
            } else {
                eventHandler.onTaskViewDetails(adapterPosition)
            }
        }

        itemBinding.mainContent.setOnLongClickListener {
            showPopupMenu()
            true
        }

        itemBinding.mainContent.setOnTouchListener { _, _ ->
            eventHandler.onTouch(this)
            false
        }


        itemBinding.skipButton.setOnClickListener {
            eventHandler.onLoopTaskSkipAtDate(adapterPosition)
        }

        itemBinding.checkboxContainer.setOnClickListener {
            handleCheck()
        }
    }

    fun bind(monthDayTaskCardData: MonthDayTaskCardData) {
        this.monthDayTaskCardData = monthDayTaskCardData

        val detailTask = monthDayTaskCardData.detailTask
        // Being done at the card's date makes the card inactive, which switches backgrounds, text
        // colors and drawables to their inactive variants throughout bind.
        val isActive = !monthDayTaskCardData.isDoneAtDate()
        // The week start is read on every bind, so a changed setting shows up on the next rebind.
        // updateItemBindingDate and the skip check both use it.
        val tasksWeekStart = WeekStartUtils.getCurrentWeekStart(context)


        itemBinding.mainContainer.background = this.context.getDrawable(
            if (isActive) R.drawable.card_background else R.drawable.card_inactive_background
        )


        // *************************************************************************************
        // 子信息
        // -------------------------------------------------------------------------------------
        // 时间
        if (detailTask.task.startTimeMinutes != null) {
            // Only the start time is required here. endTimeMinutes is passed through unchanged and
            // may be null.
            itemBinding.subInfoTime.visibility = View.VISIBLE
            itemBinding.subInfoTime.text =
                StringUtils.getTimeMinutesRangeText(
                    detailTask.task.startTimeMinutes!!.toInt(),
                    detailTask.task.endTimeMinutes
                )
        } else {
            itemBinding.subInfoTime.visibility = View.GONE
        }

        // 任务所属目标
        itemBinding.subInfoGoalTitle.text = StringUtils.getTitleText(
            this.context.resources,
            monthDayTaskCardData.goal.title
        )
        // White text when active, to sit on the goal's theme color that is set just below.
        itemBinding.subInfoGoalTitle.setTextColor(
            if (isActive) Color.rgb(255, 255, 255)
            else AttributeUtils.getColorFromAttr(this.context, R.attr.taskCardInactiveGoalTitleColor)
        )
        // The layout must give subInfoGoalTitle a GradientDrawable background, otherwise this cast
        // throws. Its color switches between the goal's themeColor and an inactive theme
        // attribute.
        UiUtils.setDrawableColor(
            (itemBinding.subInfoGoalTitle.background as GradientDrawable),
            if (isActive) monthDayTaskCardData.goal.themeColor
            else Color.valueOf(
                AttributeUtils.getColorFromAttr(
                    this.context,
                    R.attr.taskCardInactiveGoalTitleBackground
                )
            )
        )

        // 循环任务
        itemBinding.subInfoLoopIcon.visibility =
            if (detailTask.isLoopTask()) View.VISIBLE else View.GONE
        // 笔记
        itemBinding.subInfoNoteIcon.visibility =
            if (detailTask.hasNoteText) View.VISIBLE else View.GONE

        // 日期
        updateItemBindingDate(monthDayTaskCardData, isActive, tasksWeekStart)

        // -------------------------------------------------------------------------------------

        // 标题
        itemBinding.title.text =
            StringUtils.getTitleText(this.context.resources, detailTask.task.title)
        itemBinding.title.setTextColor(
            AttributeUtils.getColorFromAttr(
                this.context,
                if (isActive) R.attr.mainTitleColor else R.attr.subText2Color
            )
        )

        // 有记录时间时显示logged_time
        monthDayTaskCardData.run {
            // The logged time is looked up for the card's own date. A null result hides the
            // logged-time badge entirely.
            val loggedTimeInSecondsAtDay =
                detailTask.getLoggedTimeInSecondsAtDate(this.localDate)
            if (loggedTimeInSecondsAtDay != null) {
                itemBinding.subInfoLoggedTime.visibility = View.VISIBLE
                itemBinding.subInfoLoggedTime.text =
                    StringUtils.getTimeDurationText(
                        this@TaskCardViewHolder.context.resources,
                        loggedTimeInSecondsAtDay.toInt(),
                        "",
                        true
                    )
                itemBinding.subInfoLoggedTime.background =
                    if (isActive) this@TaskCardViewHolder.context.getDrawable(R.drawable.task_card_logged_time_background)
                    else this@TaskCardViewHolder.context.getDrawable(R.drawable.task_card_inactive_logged_time_background)
            } else {
                itemBinding.subInfoLoggedTime.visibility = View.GONE
            }
        }

        // 左侧完成任务按钮
        val checkboxStatus = getCheckboxStatus(monthDayTaskCardData)
        if (itemBinding.checkbox.isChecked != checkboxStatus.checked) {
            itemBinding.checkbox.isChecked = checkboxStatus.checked
        }

        // 设置checkbox背景
        itemBinding.checkbox.buttonDrawable = UiUtils.createCheckboxStateListDrawable(
            this.context.resources,
            checkboxStatus.checkedDrawable,
            checkboxStatus.uncheckedDrawable
        )

        // 设置左侧划出按钮显示的图标
        itemBinding.leftActionButton.setImageDrawable(this.context.getDrawable(checkboxStatus.swipeButtonDrawable))

        // 自定义频率任务进度
        if (isActive && detailTask.isCustomFrequencyTask() && detailTask.taskLoopInfo != null && detailTask.taskLoopInfo!!.frequencyTimes > 1) {
            val checkInTimes = detailTask.getCustomFrequencyTaskCheckInTimesAtDate(monthDayTaskCardData.localDate)
            val frequencyTimes = detailTask.taskLoopInfo!!.frequencyTimes
            itemBinding.customFrequencyProgressContainer.visibility = View.VISIBLE
            itemBinding.customFrequencyProgressCircle.progress =
                ((checkInTimes * 100).toFloat() / frequencyTimes).toInt().coerceIn(0, 100)
            itemBinding.customFrequencyProgress.text = "$checkInTimes/$frequencyTimes"
        } else {
            itemBinding.customFrequencyProgressContainer.visibility = View.GONE
        }

        // 数量任务进度条
        if (detailTask.isQuantityTask()) {
            itemBinding.quantityProgress.visibility = View.VISIBLE
            // The percentage is multiplied by ten and truncated, so 45.57 becomes 455.
            itemBinding.quantityProgressBar.progress = (detailTask.quantityProgressPercentage * 10).toInt()
            itemBinding.quantityProgressBar.progressDrawable = this.context.resources.getDrawable(
                if (isActive) R.drawable.task_progress_bar
                else R.drawable.task_inactive_progress_bar
            )
            // 设置数量任务进度文本
            if (detailTask.taskQuantityInfo != null) {
                itemBinding.subInfoQuantityProgressText.visibility = View.VISIBLE
                // The text shows the current value and the end value joined by an arrow. It
                // appears only when quantity info exists.
                itemBinding.subInfoQuantityProgressText.text =
                    StringUtils.quantityValueToString(detailTask.currentQuantityValue) + "→" +
                            StringUtils.quantityValueToString(detailTask.taskQuantityInfo!!.endValue)
            } else {
                itemBinding.subInfoQuantityProgressText.visibility = View.GONE
            }
        } else {
            itemBinding.quantityProgress.visibility = View.GONE
            itemBinding.subInfoQuantityProgressText.visibility = View.GONE
        }

        // skip 按钮显示
        itemBinding.skipButton.visibility =
            if (detailTask.isLoopTaskSkippableAtDate(monthDayTaskCardData.localDate, tasksWeekStart)) View.VISIBLE else View.GONE
    }

    fun unbind() {
        monthDayTaskCardData = null
    }

    /**
     * Quantity tasks use the add icon for both checkbox states, with an inactive variant once
     * done, and always show the add-quantity swipe icon. Other tasks use the checked/unchecked
     * pair, with a swipe icon that undoes completion when done and completes the task otherwise.
     */
    private fun getCheckboxStatus(monthDayTaskCardData: MonthDayTaskCardData): CheckboxStatus {
        if (monthDayTaskCardData.detailTask.isQuantityTask()) {
            return when (monthDayTaskCardData.isDoneAtDate()) {
                true -> CheckboxStatus(
                    true,
                    R.drawable.ic_task_checkbox_add_inactive,
                    R.drawable.ic_task_checkbox_add_inactive,
                    R.drawable.ic_card_action_add_quantity
                )

                false -> CheckboxStatus(
                    false,
                    R.drawable.ic_task_checkbox_add,
                    R.drawable.ic_task_checkbox_add,
                    R.drawable.ic_card_action_add_quantity
                )
            }
        }
        return when (monthDayTaskCardData.isDoneAtDate()) {
            true -> CheckboxStatus(
                true,
                R.drawable.ic_task_checkbox_checked,
                R.drawable.ic_task_checkbox_unchecked,
                R.drawable.ic_card_action_cancel_done
            )

            false -> CheckboxStatus(
                false,
                R.drawable.ic_task_checkbox_checked,
                R.drawable.ic_task_checkbox_unchecked,
                R.drawable.ic_card_action_done
            )
        }
    }

    /**
     * Builds the date line from two parts. The left part is the remaining days in a weekly or
     * monthly custom-frequency cycle. The right part is a due status taken from the task's last
     * date.
     */
    private fun updateItemBindingDate(
        monthDayTaskCardData: MonthDayTaskCardData,
        isActive: Boolean,
        startOfWeek: DayOfWeek
    ) {
        val detailTask = monthDayTaskCardData.detailTask

        // 计算左侧日期文本
        var leftDateText: String? = null
        if (detailTask.isCustomFrequencyTask()) {
            leftDateText = when (detailTask.taskLoopInfo?.frequencyTypeID) {
                // 每周
                TaskLoopFrequencyType.EveryWeek -> {
                    // The weekly and monthly branches make the same call and differ only in the
                    // string they format.
                    val leftDaysCount = detailTask.getLeftDaysCountOfCustomFrequencyTaskInCycleAtDate(
                        monthDayTaskCardData.localDate, startOfWeek
                    )
                    // When no days are left, or the count is negative, the left part is dropped.
                    if (leftDaysCount > 0) this.context.getString(R.string.left_x_days_this_week, leftDaysCount) else null
                }
                // 每月
                TaskLoopFrequencyType.EveryMonth -> {
                    val leftDaysCount = detailTask.getLeftDaysCountOfCustomFrequencyTaskInCycleAtDate(
                        monthDayTaskCardData.localDate, startOfWeek
                    )
                    if (leftDaysCount > 0) this.context.getString(R.string.left_x_days_this_month, leftDaysCount) else null
                }
                else -> null
            }
        }

        // 计算右侧日期文本
        var rightDateText: String? = null
        // The default color is the secondary text color. Only active cards that are missed or due
        // today switch to the danger color.
        var rightDateTextColor: Int = AttributeUtils.getColorFromAttr(this.context, R.attr.subText2Color)

        // The end date is preferred over the start date. With neither, there is no right part.
        var lastDate = detailTask.task.endDateString ?: detailTask.task.startDateString

        if (lastDate != null) {
            // Negative means Missed, 1 means Due Today and 2 means Due Tomorrow. Any other value
            // gives "until" text only for non-loop tasks; loop tasks get no right part.
            val deltaTime = DateUtils.getDaysBetween(monthDayTaskCardData.localDate, lastDate)
            if (deltaTime < 0) {
                rightDateText = this.context.getString(R.string.Missed)
                if (isActive) {
                    rightDateTextColor = AttributeUtils.getColorFromAttr(this.context, R.attr.dangerTextColor)
                }
            } else if (deltaTime == 1) {
                rightDateText = this.context.getString(R.string.Due_Today)
                if (isActive) {
                    rightDateTextColor = AttributeUtils.getColorFromAttr(this.context, R.attr.dangerTextColor)
                }
            } else if (deltaTime == 2) {
                rightDateText = this.context.getString(R.string.Due_Tomorrow)
            } else if (!detailTask.isLoopTask()) {
                rightDateText = this.context.getString(R.string.until_date, StringUtils.getDateTextFromThisYear(lastDate))
            }
        }

        // With both parts present, they are joined with the separator string. Otherwise whichever
        // part exists is used, and null hides the view.
        val finalDateText = when {
            leftDateText == null -> rightDateText
            rightDateText == null -> leftDateText
            else -> leftDateText + this.context.getString(R.string.separator) + rightDateText
        }

        // 根据文本是否为空，判断是否显示日期文本
        if (finalDateText == null) {
            itemBinding.subInfoDate.visibility = View.GONE
        } else {
            itemBinding.subInfoDate.visibility = View.VISIBLE
            // The color comes from the right part's computation even when only the left text is
            // shown, in which case it stays the default color.
            itemBinding.subInfoDate.setTextColor(rightDateTextColor)
            itemBinding.subInfoDate.text = finalDateText
        }
    }

    /**
     * Notifies the handler first, then animates the card left by exactly the right action area's
     * width.
     */
    fun showRightActionArea() {
        eventHandler.onSlideStateChange(this, true)
        this.slideTo(
            -itemBinding.rightActionArea.width.toFloat(),
            true
        )
    }

    fun resetSlideState(useAnimation: Boolean) {
        eventHandler.onSlideStateChange(this, false)
        this.slideTo(0f, useAnimation)
    }

    /**
     * Cancels any running animation, then clamps the target to the range from -(right area width +
     * 60dp) to left area width + 5dp. For example, with a 200px left area, a request for 500
     * becomes 200px plus 5dp.
     */
    fun slideTo(value: Float, useAnimation: Boolean) {
        this.slideAnimator?.cancel()
        val finalValue = MathUtils.clamp(
            value,
            -(itemBinding.rightActionArea.width.toFloat() + DimenUtils.dp2px(60)),
            itemBinding.leftActionArea.width.toFloat() + DimenUtils.dp2px(5)
        )

        // 动态缩放按钮
        var scale = 0.6
        if (finalValue > 0) {
            scale = (0.6 + 0.4 * finalValue / itemBinding.leftActionArea.width).coerceAtMost(1.0)
        }

        if (useAnimation) {
            // The duration grows with the distance: 600ms for a full card width, so 540px on a
            // 1080px card takes 300ms.
            val deltaDistance = abs(finalValue - itemBinding.mainContainer.translationX)
            this.slideAnimator = ObjectAnimator.ofFloat(itemBinding.mainContainer, "translationX", finalValue).apply {
                duration = (deltaDistance / itemBinding.mainContainer.width * 600).toLong()
                interpolator = DecelerateInterpolator()
                start()
            }
            // translationX is read right after start(), so this checks where the card was
            // released. A card dragged at least the left area's width gets checked once the
            // animation ends.
            if (itemBinding.mainContainer.translationX >= itemBinding.leftActionArea.width) {
                handleSwipeLeftCheck()
            }
        } else {
            itemBinding.mainContainer.translationX = finalValue
            itemBinding.leftActionButton.scaleX = scale.toFloat()
            itemBinding.leftActionButton.scaleY = scale.toFloat()
            // Once the card passes the left area's width, the left area follows it by the
            // overshoot. At offset 220 with a 200px area, it moves 20.
            itemBinding.leftActionArea.translationX =
                if (finalValue > itemBinding.leftActionArea.width) finalValue - itemBinding.leftActionArea.width else 0f
        }
    }

    fun getSlideOffset(): Float {
        return itemBinding.mainContainer.translationX
    }

    /**
     * Quantity tasks always add quantity, whether done or not. Done tasks are un-done, using the
     * loop or non-loop variant. Undone tasks are completed, and only this path logs the two
     * analytics events.
     */
    private fun handleCheck() {
        monthDayTaskCardData?.let {
            val detailTask = it.detailTask
            val isDone = it.isDoneAtDate()
            if (detailTask.isQuantityTask()) {
                // 数量
                when (isDone) {
                    true -> eventHandler.onQuantityTaskAddQuantity(adapterPosition)
                    false -> eventHandler.onQuantityTaskAddQuantity(adapterPosition)
                }
            } else {
                // 普通任务
                when (isDone) {
                    true -> {
                        if (detailTask.isLoopTask()) eventHandler.onLoopTaskCancelDoneAtDate(adapterPosition)
                        else eventHandler.onTaskCancelDone(adapterPosition)
                    }

                    false -> {
                        // 重复任务
                        if (detailTask.isLoopTask()) {
                            // Loop tasks show the check immediately, before the handler runs. The
                            // next bind then sets the real state from the data.
                            itemBinding.checkbox.isChecked = true

                            // 自定义频率重复任务
                            if (detailTask.isCustomFrequencyTask()) eventHandler.onCustomFrequencyLoopTaskCheckInAtDate(
                                adapterPosition
                            )
                            else eventHandler.onLoopTaskDoneAtDate(adapterPosition)
                        } else {
                            eventHandler.onTaskDone(adapterPosition)
                        }
                        AnalyticsUtils.logEvent(context, "complete_task", mutableMapOf<String, String>().apply {
                            put("source_view", "calendar_month_infinite_task_list")
                        })

                        AnalyticsUtils.logEvent(context, "complete_task_or_add_quantity")
                    }
                }
            }
        }
    }

    /**
     * Vibrates at once but defers the check to the animation's end. Android also calls
     * onAnimationEnd after a cancel, so a new slide that interrupts this one still triggers
     * handleCheck.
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
     * Builds a fresh menu on each long press and dismisses the previous one first. Nothing is
     * shown while no data is bound.
     */
    private fun showPopupMenu() {
        popupWindow?.dismiss()
        popupWindow = null
        val tasksWeekStart = WeekStartUtils.getCurrentWeekStart(context)
        monthDayTaskCardData?.apply {
            val binding = TaskCardPopupMenuContentBinding.inflate(LayoutInflater.from(this@TaskCardViewHolder.context))
            // This local value shadows the field, so each item's listener dismisses this
            // particular popup.
            val popupWindow = BasePopupWindow(this@TaskCardViewHolder.window, binding.root)

            // skip 按钮显示
            binding.itemSkip.visibility =
                if (detailTask.isLoopTaskSkippableAtDate(this.localDate, tasksWeekStart)) View.VISIBLE else View.GONE

            binding.itemEdit.setOnClickListener {
                eventHandler.onTaskEdit(adapterPosition)
                popupWindow.dismiss()
            }
            binding.itemSkip.setOnClickListener {
                eventHandler.onLoopTaskSkipAtDate(adapterPosition)
                popupWindow.dismiss()
            }
            binding.itemViewGoalDetails.setOnClickListener {
                eventHandler.onGoalDetails(adapterPosition)
                popupWindow.dismiss()
            }
            binding.itemDelete.setOnClickListener {
                eventHandler.onTaskDelete(adapterPosition)
                popupWindow.dismiss()
            }
            // Anchored below mainContainer, aligned to its right edge, with no offset.
            popupWindow.showAtAnchorView(
                itemBinding.mainContainer,
                BasePopupWindow.VerticalPosition.BELOW,
                BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
                0,
                0
            )

            // Stored in the field so the next long press can dismiss it.
            this@TaskCardViewHolder.popupWindow = popupWindow
        }
    }
}
