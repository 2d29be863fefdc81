/*
 * Shows one task from a task tree as a swipeable, draggable card row and turns its taps, swipes,
 * long presses and drags into calls on a TaskCardEventHandler. bind() stores the node and fills
 * the title, checkbox, sub-info, indentation and background from it. Each click listener acts on
 * the task only while a node is stored, and unbind() clears it when the row is recycled.
 * Horizontal swipes go through slideTo(), which lets the card stretch a little past its action
 * areas and checks the task when the card is released beyond the left area. A long press opens a
 * popup menu after a short delay, and startMove/move/endMove drive drag-and-drop with a preview
 * that shows the target indent level.
 */
package com.fenlania.relax.activity.task_details

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.databinding.ActivityTaskDetailsTaskCardBinding
import com.fenlania.relax.databinding.TaskCardPopupMenuContentBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.InteractionEffectManager
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.math.log10
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The window is only used to host the long-press popup menu, and every user action is forwarded to
 * eventHandler rather than handled here.
 */
class TaskCardViewHolder(
    private val window: Window,
    private val itemBinding: ActivityTaskDetailsTaskCardBinding,
    private val eventHandler: TaskCardEventHandler,
) : RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Holds the checkbox look for one task state: whether the box is ticked, the two drawables
     * that become its checked and unchecked states, and the icon shown on the left swipe button.
     */
    private data class CheckboxStatus(
        val checked: Boolean,
        val checkedDrawable: Int,
        val uncheckedDrawable: Int,
        val swipeButtonDrawable: Int,
    )

    private val context: Context = itemBinding.root.context

    /**
     * Set by bind() and cleared by unbind(); while it is null, the listeners that read it skip
     * their event calls.
     */
    private var taskTreeDataNode: TaskDetailsTreeDataNode? = null
    /**
     * Remembers the background resource from the last bind so the next bind can fade from it to a
     * different one; null means there is nothing to fade from.
     */
    private var backgroundDrawableId: Int? = null

    companion object {
        /**
         * Each level adds 32 dp of left indent, so level 0 gives no indent and level 2 gives
         * dp2px(64).
         */
        fun getIndentWidth(level: Int): Float = DimenUtils.dp2px(level * 32)

        /**
         * Divides by the width of one indent step and truncates toward zero: if one step is 96 px,
         * a translationX of 200 gives level 2, and -50 gives level 0.
         */
        fun getIndentLevelFromTranslationX(translationX: Float): Int = (translationX / getIndentWidth(1)).toInt()
    }

    init {
        itemBinding.mainContent.setOnClickListener {
            // A nonzero offset means the card is swiped open, so the first tap only closes it
            // instead of opening the details.
            val slideOffset = getSlideOffset()
            if (slideOffset != 0f) {
                resetSlideState(true)
            } else if (popupWindow?.isShowing != true) {
                // Cancels a pending long-press job before navigating, so the popup cannot appear
                // after the details screen has been requested.
                onLongPressEnd()
                taskTreeDataNode?.let { eventHandler.onViewTaskDetails(it.detailTaskTree.task.id) }
            }
        }
        itemBinding.expandButton.setOnClickListener {
            // Sends the opposite of the current fold state; the icon changes only when the adapter
            // binds the updated node.
            taskTreeDataNode?.let { eventHandler.onFoldedChange(it.detailTaskTree.task.id, !it.isFolded) }
        }
        itemBinding.checkboxContainer.setOnClickListener { handleCheck() }
        itemBinding.timerButton.setOnClickListener {
            taskTreeDataNode?.let { eventHandler.onTaskStartTimer(it.detailTaskTree.task.id) }
            // The card is slid back after the event handler has been told to start the timer.
            resetSlideState(true)
        }
        itemBinding.skipButton.setOnClickListener {
            resetSlideState(true)
            taskTreeDataNode?.let {
                InteractionEffectManager.getInstance(context).skipTask(itemBinding.root)
                eventHandler.onLoopTaskSkipAtDate(it.detailTaskTree.task.id)
            }
            resetSlideState(true)
        }
        itemBinding.deleteButton.setOnClickListener {
            resetSlideState(true)
            // The title is passed already resolved for display by StringUtils.getTitleText.
            taskTreeDataNode?.let { eventHandler.onTaskDelete(it.detailTaskTree.task.id, StringUtils.getTitleText(context.resources, it.detailTaskTree.task.title)) }
        }
    }

    fun bind(taskTreeDataNode: TaskDetailsTreeDataNode) {
        // 更新数据绑定
        this.taskTreeDataNode = taskTreeDataNode
        val detailTaskTree = taskTreeDataNode.detailTaskTree
        val active = !detailTaskTree.isDone && !detailTaskTree.isQuit
        val startOfWeek = WeekStartUtils.getCurrentWeekStart(context)

        // 应用拖拽样式
        val draggingStyle = taskTreeDataNode.isMoving
        // While dragging, clipping is turned off so children such as the translated preview can
        // draw outside the row's bounds.
        itemBinding.root.clipChildren = !draggingStyle
        itemBinding.dndPreview.isVisible = draggingStyle
        itemBinding.mainContainer.alpha = if (draggingStyle) 0.9f else 1f
        // The swipe action areas are hidden while dragging so they cannot show behind the moving
        // card.
        itemBinding.leftActionArea.visibility = if (draggingStyle) View.GONE else View.VISIBLE
        itemBinding.rightActionArea.visibility = if (draggingStyle) View.GONE else View.VISIBLE
        // 切换背景
        val backgroundResId = if (draggingStyle)
            R.drawable.task_details_card_background
        else if (taskTreeDataNode.isLastNodeOfAllTrees)
            R.drawable.task_details_card_background_bottom
        else R.drawable.task_details_card_background_middle
        // On the first bind after unbind() the stored id is null, so the background is set
        // directly. A fade happens only when a bound row switches, for example, from the middle
        // background to the bottom one.
        val previousBackgroundId = backgroundDrawableId
        if (previousBackgroundId != null && previousBackgroundId != backgroundResId) {
            // TransitionDrawable cross-fades between its first and second layers over 300 ms.
            itemBinding.mainContainer.background = TransitionDrawable(arrayOf(
                AppCompatResources.getDrawable(context, previousBackgroundId),
                AppCompatResources.getDrawable(context, backgroundResId),
            ))
                .apply { startTransition(300) }
        } else {
            itemBinding.mainContainer.background = AppCompatResources.getDrawable(context, backgroundResId)
        }
        // Saved so the next bind can compare against it.
        backgroundDrawableId = backgroundResId

        // 应用拖拽样式
        itemBinding.taskTreeDivider.isVisible = !draggingStyle
        // Indentation is applied as left padding of the container, so content shifts right by one
        // indent step per tree level.
        itemBinding.mainContainer.setPadding(getIndentWidth(taskTreeDataNode.level).toInt(), 0, 0, 0)

        // 显示标题、左侧动作按钮和勾选框颜色
        itemBinding.title.text = StringUtils.getTitleText(context.resources, detailTaskTree.task.title)
        getCheckboxStatus(detailTaskTree).let {
            // The checked state is written only when it differs, so rebinding the same state
            // leaves the checkbox untouched.
            if (itemBinding.checkbox.isChecked != it.checked) itemBinding.checkbox.isChecked = it.checked
            // The two drawables from getCheckboxStatus become the checked and unchecked states of
            // one state-list drawable.
            itemBinding.checkbox.buttonDrawable = UiUtils.createCheckboxStateListDrawable(context.resources, it.checkedDrawable, it.uncheckedDrawable)
            itemBinding.leftActionButton.setImageDrawable(AppCompatResources.getDrawable(context, it.swipeButtonDrawable))
        }

        // 更新所有子信息
        getTodoLabelText(detailTaskTree, startOfWeek)?.let {
            itemBinding.subInfoTodoLabel.visibility = View.VISIBLE
            itemBinding.subInfoTodoLabel.text = it
        } ?: run { itemBinding.subInfoTodoLabel.visibility = View.GONE }
        // The logged time of the whole tree is shown only when it is above zero. Zero or negative
        // values hide the label.
        taskTreeDataNode.taskTreeTotalLoggedTimeInSeconds.let { seconds ->
            if (seconds > 0) {
                itemBinding.subInfoTiming.visibility = View.VISIBLE
                itemBinding.subInfoTiming.text = StringUtils.getTimeDurationText(context.resources, seconds, " ", true)
            } else itemBinding.subInfoTiming.visibility = View.GONE
        }
        detailTaskTree.taskStatus.let {
            when {
                // Done and quit tasks show the date they were finished or quit, and the label is
                // hidden when that date is missing.
                detailTaskTree.isDone ->
                    it?.doneDate?.let { StringUtils.getDateTextFromThisYear(DateUtils.timestampToLocalDate(it)).let { dateText ->
                        itemBinding.subInfoDate.visibility = View.VISIBLE
                        itemBinding.subInfoDate.text = dateText
                        itemBinding.subInfoDate.setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.subText2Color))
                    } } ?: run { itemBinding.subInfoDate.visibility = View.GONE }
                detailTaskTree.isQuit ->
                    it?.quitDate?.let { StringUtils.getDateTextFromThisYear(DateUtils.timestampToLocalDate(it)).let { dateText ->
                        itemBinding.subInfoDate.visibility = View.VISIBLE
                        itemBinding.subInfoDate.text = dateText
                        itemBinding.subInfoDate.setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.subText2Color))
                    } } ?: run { itemBinding.subInfoDate.visibility = View.GONE }
                else -> StringUtils.getDateRangeTextFromThisYear(detailTaskTree.task.startDateString, detailTaskTree.task.endDateString)
                    ?.let {
                        itemBinding.subInfoDate.visibility = View.VISIBLE
                        itemBinding.subInfoDate.text = it
                        itemBinding.subInfoDate.setTextColor(
                            AttributeUtils.getColorFromAttr(
                                context,
                                if (detailTaskTree.isExpired) R.attr.dangerTextColor else R.attr.subText2Color
                            )
                        )
                    } ?: run { itemBinding.subInfoDate.visibility = View.GONE }
            }
        }
        if (detailTaskTree.isQuantityTask) {
            itemBinding.quantityProgressBar.visibility = View.VISIBLE
            // The percentage is scaled by ten before truncation, so 45.5 becomes 455.
            itemBinding.quantityProgressBar.progress = (detailTaskTree.quantityProgressPercentage * 10).toInt()
            // Done or quit tasks use the inactive progress colors.
            itemBinding.quantityProgressBar.setProgressBackgroundColor(AttributeUtils.getColorFromAttr(
                context,
                if (active) R.attr.taskProgressBarBackground else R.attr.taskProgressBarInactiveBackground
            ))
            itemBinding.quantityProgressBar.setProgressColor(AttributeUtils.getColorFromAttr(
                context,
                if (active) R.attr.taskProgressBarColor else R.attr.taskProgressBarInactiveColor
            ))

            detailTaskTree.taskQuantityInfo?.let {
                itemBinding.subInfoQuantityProgressText.visibility = View.VISIBLE
                // Shows the current value and the target as "current→end", for example "3→10".
                itemBinding.subInfoQuantityProgressText.text = StringUtils.quantityValueToString(detailTaskTree.currentQuantityValue) + "→" + StringUtils.quantityValueToString(it.endValue)
            } ?: run { itemBinding.subInfoQuantityProgressText.visibility = View.GONE }
        } else {
            itemBinding.quantityProgressBar.visibility = View.GONE
            itemBinding.subInfoQuantityProgressText.visibility = View.GONE
        }
        if (taskTreeDataNode.descendantTaskCount > 0) {
            itemBinding.subInfoSubTasks.visibility = View.VISIBLE
            // Shows done descendants over all descendants, for example "3/5".
            itemBinding.subInfoSubTasks.text = "${taskTreeDataNode.doneDescendantTaskCount}/${taskTreeDataNode.descendantTaskCount}"
        } else itemBinding.subInfoSubTasks.visibility = View.GONE
        itemBinding.subInfoSubTasks.isVisible = taskTreeDataNode.descendantTaskCount > 0
        itemBinding.subInfoLoopIcon.isVisible = detailTaskTree.isLoopTask
        itemBinding.subInfoNoteIcon.isVisible = detailTaskTree.hasNoteText

        // The skip button is offered only when the loop task can be skipped today, using the
        // user's week start.
        itemBinding.skipButton.isVisible = detailTaskTree.isLoopTaskSkippableAtDate(LocalDate.now(), startOfWeek)
        // 如果该布局中存在可见的视图，则显示信息子视图容器。
        itemBinding.subInfoContainer.let { itemBinding.subInfoContainer.isVisible = it.children.any { it.visibility == View.VISIBLE } }
        // 如果子视图和进度条都不可见，则让标题垂直居中。
        if (itemBinding.subInfoContainer.visibility == View.GONE && itemBinding.quantityProgressBar.visibility == View.GONE)
            (itemBinding.title.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        else (itemBinding.title.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = ConstraintLayout.LayoutParams.UNSET

        // The fold button only makes sense when the node has descendants. The icon offers to
        // unfold when the node is folded.
        itemBinding.expandButton.isVisible = taskTreeDataNode.descendantTaskCount > 0
        itemBinding.expandButton.setImageResource(
            if (taskTreeDataNode.isFolded) R.drawable.ic_unfold_sub_tasks else R.drawable.ic_fold_sub_tasks
        )
    }

    /**
     * Called when the row is recycled. It drops the node and the background memory, closes any
     * pending or open popup, and snaps the card back without animation.
     */
    fun unbind() {
        taskTreeDataNode = null
        backgroundDrawableId = null
        onLongPressEnd()
        resetSlideState(false)
    }

    /**
     * Checked in this order: quantity tasks first, then quit before done. handleCheck uses the
     * same order, so the icon on the left swipe button matches the action a check performs. For
     * example, a done quantity task shows the cancel-done icon and a tap cancels done. An active
     * quantity task keeps the box unticked and shows the add icon in both states.
     */
    private fun getCheckboxStatus(detailTaskTree: DetailTaskTree): CheckboxStatus = when {
        detailTaskTree.isQuantityTask && detailTaskTree.isQuit ->
            CheckboxStatus(true, R.drawable.ic_task_checkbox_quit, R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_cancel_quit)
        detailTaskTree.isQuantityTask && detailTaskTree.isDone ->
            CheckboxStatus(true, R.drawable.ic_task_checkbox_checked, R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_cancel_done)
        detailTaskTree.isQuantityTask ->
            CheckboxStatus(false, R.drawable.ic_task_checkbox_add, R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_add_quantity)
        detailTaskTree.isQuit ->
            CheckboxStatus(true, R.drawable.ic_task_checkbox_quit, R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_cancel_quit)
        detailTaskTree.isDone ->
            CheckboxStatus(true, R.drawable.ic_task_checkbox_checked, R.drawable.ic_task_checkbox_unchecked, R.drawable.ic_card_action_cancel_done)
        else ->
            CheckboxStatus(false, R.drawable.ic_task_checkbox_checked, R.drawable.ic_task_checkbox_unchecked, R.drawable.ic_card_action_done)
    }

    /**
     * Returns the "to do today" label for active tasks scheduled today, or null to hide it. Done,
     * quit, skipped-today and already-done-today loop tasks get no label.
     */
    private fun getTodoLabelText(
        detailTaskTree: DetailTaskTree,
        startOfWeek: DayOfWeek,
    ): String? = LocalDate.now().run {
        when {
            detailTaskTree.isDone || detailTaskTree.isQuit -> null
            detailTaskTree.isLoopTaskSkippedAtDate(this) -> null
            detailTaskTree.isLoopTask -> {
                detailTaskTree.taskLoopInfo.let {
                    if (!detailTaskTree.isScheduledAtDate(this, startOfWeek) || detailTaskTree.isLoopTaskDoneAtDate(this)) {
                        null
                    } else {
                        // Custom-frequency loop tasks needing more than one check-in a day add
                        // today's count, so 1 of 3 check-ins gives the label followed by "1/3".
                        if (detailTaskTree.isCustomFrequencyTask && it != null && it.frequencyTimes > 1)
                            "${context.getString(R.string.to_do_today)} ${detailTaskTree.getCustomFrequencyTaskCheckInTimesAtDate(this)}/${it.frequencyTimes}"
                        else context.getString(R.string.to_do_today)
                    }
                }
            }
            // Non-loop tasks get the plain label only when scheduled today.
            detailTaskTree.isScheduledAtDate(this, startOfWeek) -> context.getString(R.string.to_do_today)
            else -> null
        }
    }

    fun onTouchDown() {
        eventHandler.onTouchDown(this)
    }

    /**
     * Opens the right action area by sliding the card left by exactly its width, carrying the
     * gesture's fling velocity into the spring.
     */
    fun showRightActionArea(velocity: Float) {
        eventHandler.onSlideStateChange(this, true)
        slideTo(-itemBinding.rightActionArea.width.toFloat(), true, velocity)
    }

    /**
     * Tells the event handler the card is closed before sliding back to zero.
     */
    fun resetSlideState(useAnimation: Boolean) {
        eventHandler.onSlideStateChange(this, false)
        slideTo(0f, useAnimation)
    }

    /**
     * Positive values reveal the left (check) area and negative values reveal the right actions.
     * Any running spring is cancelled first so two animations never drive translationX at once.
     */
    fun slideTo(value: Float, useAnimation: Boolean, velocity: Float? = null) {
        springAnimation?.cancel()

        var value = value
        // Past the left area the card moves with logarithmic resistance. With a 200 px area, a 15
        // px step (5 dp) and value 230, the extra is 15 × log10(30 / 15 + 1) ≈ 7.2, so the card
        // stops near 207.
        if (value > 0) {
            value = if (value < itemBinding.leftActionArea.width) value
            else itemBinding.leftActionArea.width + run {
                val maxWidth = DimenUtils.dp2px(5)
                maxWidth * log10((value - itemBinding.leftActionArea.width) / maxWidth + 1).toFloat()
            }
        } else {
            // The right side works the same way with a 60 dp step. With a 300 px area, a 180 px
            // step and value -480, the overshoot of 180 gives 180 × log10(2) ≈ 54, so the card
            // stops near -354.
            value = if (value > -itemBinding.rightActionArea.width) value
            else -itemBinding.rightActionArea.width - run {
                val maxWidth = DimenUtils.dp2px(60)
                maxWidth * log10((-itemBinding.rightActionArea.width - value) / maxWidth + 1).toFloat()
            }
        }
        // The left button grows from 0.6 to full size as the card is pulled open. Value 100 with a
        // 200 px area gives 0.6 + 100 × 0.4 / 200 = 0.8, anything past the area is capped at 1.0,
        // and zero or negative values stay at 0.6.
        val scaleValue = if (value > 0) (0.6 + value * 0.4 / itemBinding.leftActionArea.width).coerceAtMost(1.0) else 0.6

        // Compares the card's current position, before this call moves it. The threshold feedback
        // fires once per crossing, and the flag re-arms only after the card is back below the left
        // area's width.
        if (itemBinding.mainContainer.translationX >= itemBinding.leftActionArea.width) {
            if (!reachCheckTaskThresholdFeedbackPerformed) {
                InteractionEffectManager.getInstance(context).reachCheckTaskThreshold(itemBinding.root)
                reachCheckTaskThresholdFeedbackPerformed = true
            }
        } else {
            reachCheckTaskThresholdFeedbackPerformed = false
        }

        if (useAnimation) {
            // A stiffness of 1000 with damping ratio 1 gives a quick spring that settles without
            // bouncing.
            springAnimation = SpringAnimation(itemBinding.mainContainer, SpringAnimation.TRANSLATION_X, value).apply {
                spring.stiffness = 1000f
                spring.dampingRatio = 1f
                velocity?.let { setStartVelocity(it) }
                // When the card is already past the left area as the spring starts, the task is
                // checked once the card has settled at the target.
                if (itemBinding.mainContainer.translationX >= itemBinding.leftActionArea.width) {
                    addEndListener { _, _, _, _ ->
                        handleCheck()
                    }
                }
                start()
            }
        } else {
            // Without animation the card, the button scale and the left area's offset are set at
            // once. The left area follows only the part beyond its width, so value 230 with a 200
            // px area moves it by 30.
            itemBinding.mainContainer.translationX = value
            itemBinding.leftActionButton.scaleX = scaleValue.toFloat()
            itemBinding.leftActionButton.scaleY = scaleValue.toFloat()
            itemBinding.leftActionArea.translationX = if (value > itemBinding.leftActionArea.width) value - itemBinding.leftActionArea.width else 0f
        }
    }
    /**
     * True once the threshold feedback has fired for the current pull past the left area.
     */
    private var reachCheckTaskThresholdFeedbackPerformed = false
    private var springAnimation: SpringAnimation? = null

    /**
     * The card's translationX; zero means the card is at rest, and a nonzero value means it is
     * swiped open.
     */
    fun getSlideOffset(): Float = itemBinding.mainContainer.translationX

    /**
     * Performs the action that the checkbox icon currently shows, in the same order as
     * getCheckboxStatus. Quit and done tasks are cancelled, an active quantity task asks to add
     * quantity, and other active tasks are completed.
     */
    private fun handleCheck() {
        taskTreeDataNode?.detailTaskTree?.let { detailTaskTree ->
            when {
                detailTaskTree.isQuantityTask && detailTaskTree.isQuit -> {
                    InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                    eventHandler.onTaskCancelQuit(detailTaskTree.task.id)
                }
                detailTaskTree.isQuantityTask && detailTaskTree.isDone -> {
                    InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                    eventHandler.onTaskCancelDone(detailTaskTree.task.id)
                }
                detailTaskTree.isQuantityTask -> {
                    eventHandler.onQuantityTaskAddQuantity(detailTaskTree.task.id)
                }
                detailTaskTree.isQuit -> {
                    InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                    eventHandler.onTaskCancelQuit(detailTaskTree.task.id)
                }
                detailTaskTree.isDone -> {
                    InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                    eventHandler.onTaskCancelDone(detailTaskTree.task.id)
                }
                else -> {
                    if (detailTaskTree.isLoopTask) {
                        // Loop tasks tick the box right away unless expired, before the event
                        // handler is called.
                        if (!detailTaskTree.isExpired) itemBinding.checkbox.isChecked = true
                        if (detailTaskTree.isCustomFrequencyTask) {
                            InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                            eventHandler.onCustomFrequencyLoopTaskCheckInAtDate(detailTaskTree.task.id, StringUtils.getTitleText(context.resources, detailTaskTree.task.title))
                        } else {
                            InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                            eventHandler.onLoopTaskDoneAtDate(detailTaskTree.task.id, StringUtils.getTitleText(context.resources, detailTaskTree.task.title))
                        }
                    } else {
                        InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                        eventHandler.onTaskDone(detailTaskTree.task.id, StringUtils.getTitleText(context.resources, detailTaskTree.task.title))
                    }
                    // Both completion events are logged only in this branch, not when cancelling
                    // or adding quantity.
                    AnalyticsUtils.logEvent(context, "complete_task", mutableMapOf(
                        "source_view" to "goal_detail",
                    ))
                    AnalyticsUtils.logEvent(context, "complete_task_or_add_quantity")
                }
            }
        }
    }

    private var popupWindow: BasePopupWindow? = null

    /**
     * Closes any earlier popup first, so at most one menu is open per card.
     */
    private fun showPopupMenu() {
        popupWindow?.dismiss()
        popupWindow = null
        val startOfWeek = WeekStartUtils.getCurrentWeekStart(context)

        val binding = TaskCardPopupMenuContentBinding.inflate(LayoutInflater.from(context))
        val popupContent = binding.root
        // This local value shadows the field, and the item listeners below dismiss this particular
        // popup. It is stored in the field only after it has been shown.
        val popupWindow = BasePopupWindow(window, popupContent)
        // Skip is listed only when the loop task is skippable today. A missing node also hides it,
        // because the comparison with true fails on null.
        binding.itemSkip.visibility = if (taskTreeDataNode?.detailTaskTree?.isLoopTaskSkippableAtDate(LocalDate.now(), startOfWeek) == true) View.VISIBLE else View.GONE
        binding.itemViewGoalDetails.visibility = View.GONE // Since we are in the goal details view
        binding.itemEdit.setOnClickListener {
            taskTreeDataNode?.detailTaskTree?.let { eventHandler.onTaskEdit(it.task.id) }
            popupWindow.dismiss()
        }
        binding.itemStartTimer.setOnClickListener {
            taskTreeDataNode?.detailTaskTree?.let { eventHandler.onTaskStartTimer(it.task.id) }
            popupWindow.dismiss()
        }
        binding.itemAddTimeLog.setOnClickListener {
            taskTreeDataNode?.detailTaskTree?.let { eventHandler.onTaskAddTimeLog(it.task.id) }
            popupWindow.dismiss()
        }
        binding.itemSkip.setOnClickListener {
            taskTreeDataNode?.detailTaskTree?.let {
                InteractionEffectManager.getInstance(context).skipTask(itemBinding.root)
                eventHandler.onLoopTaskSkipAtDate(it.task.id)
            }
            popupWindow.dismiss()
        }
        binding.itemDelete.setOnClickListener {
            taskTreeDataNode?.detailTaskTree?.let {
                eventHandler.onTaskDelete(it.task.id, StringUtils.getTitleText(context.resources, it.task.title))
            }
            popupWindow.dismiss()
        }

        // Anchored below the card and aligned to its right edge, with no extra offset.
        popupWindow.showAtAnchorView(itemBinding.mainContainer,
            BasePopupWindow.VerticalPosition.BELOW,
            BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
            0, 0)
        this.popupWindow = popupWindow
    }

    /**
     * The delayed job that opens the popup; onLongPressEnd cancels it if the press ends within 200
     * ms.
     */
    private var longPressJob: Job? = null

    fun onLongPressStart() {
        longPressJob?.cancel()
        // The job runs on the main dispatcher because showPopupMenu inflates views and shows a
        // window.
        longPressJob = CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            showPopupMenu()
        }
    }

    /**
     * Cancels a pending long press and closes an open popup. Both fields are nulled so later
     * checks see no menu.
     */
    fun onLongPressEnd() {
        longPressJob?.cancel()
        longPressJob = null
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Moves the preview opposite to the given offsets, so dX 40 and dY -10 place it at -40 and 10.
     */
    fun updatePreviewPosition(dX: Float, dY: Float) {
        itemBinding.dndPreview.translationX = -dX
        itemBinding.dndPreview.translationY = -dY
    }

    /**
     * The card snaps back to zero without animation before the drag starts. The preview is then
     * sized for the starting level with feedback, and the event handler is told which task moves.
     */
    fun startMove(previewLevel: Int) {
        resetSlideState(false)
        updatePreviewLevel(previewLevel, true)
        taskTreeDataNode?.let { eventHandler.onMoveStart(it.detailTaskTree.task.id) }
        // Scales the container up 2.5 percent around the row's center, and fillAfter keeps it
        // enlarged until endMove plays the reverse.
        ScaleAnimation(1f, 1.025f, 1f, 1.025f, itemBinding.root.width / 2f, itemBinding.root.height / 2f).apply {
            duration = 200
            fillAfter = true
            interpolator = DecelerateInterpolator(1.1f)
            itemBinding.mainContainer.startAnimation(this)
        }
    }

    /**
     * Uses this holder's current adapter position as the source and returns whatever the event
     * handler's onMove reports.
     */
    fun move(toPosition: Int, previewLevel: Int): Boolean {
        InteractionEffectManager.getInstance(context).moveItem(itemBinding.root)
        updatePreviewLevel(previewLevel, false)
        return eventHandler.onMove(absoluteAdapterPosition, toPosition)
    }

    fun endMove(previewLevel: Int) {
        // The reverse of the startMove scale, back to full size around the same center.
        ScaleAnimation(1.025f, 1f, 1.025f, 1f, itemBinding.root.width / 2f, itemBinding.root.height / 2f).apply {
            duration = 200
            fillAfter = true
            interpolator = DecelerateInterpolator(1.1f)
            itemBinding.mainContainer.startAnimation(this)
        }
        // The final preview level is sent with the task id, so the event handler gets the chosen
        // indent.
        taskTreeDataNode?.let { eventHandler.onMoveEnd(it.detailTaskTree.task.id, previewLevel) }
    }

    fun updatePreviewLevel(previewLevel: Int, feedback: Boolean = true) {
        if (feedback) InteractionEffectManager.getInstance(context).moveItem(itemBinding.root)
        itemBinding.dndPreview.layoutParams.let {
            // The preview is narrowed by the indent of the given level: a 1080 px container at
            // level 1, with one step at 96 px, gives 984 px.
            it.width = itemBinding.mainContainer.width - getIndentWidth(previewLevel).toInt()
            // The changed params are assigned back to the view so the new width takes effect.
            itemBinding.dndPreview.layoutParams = it
        }
    }
}
