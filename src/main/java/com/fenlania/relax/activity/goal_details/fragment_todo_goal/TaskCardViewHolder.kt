/*
 * Draws one task of a goal's task tree as a card inside a RecyclerView and turns the user's
 * touches on it into calls to TaskCardEventHandler. Each bind fills the card from a
 * GoalDetailsTreeDataNode, and unbind clears it again when the holder is recycled. A touch layer
 * outside this class feeds the card through slideTo, showRightActionArea and resetSlideState to
 * drag it sideways, through onLongPressStart and onLongPressEnd for the context menu, and through
 * startMove, move and endMove for drag-and-drop. The handler hears of every change and does the
 * real work, such as marking a task done, moving it or opening its details. The card only keeps
 * view state between calls: the current node, the last background drawable, the spring, the
 * long-press job and the popup.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.databinding.ActivityGoalDetailsTaskCardBinding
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
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the views of a single task card. Every event is sent to eventHandler with the bound task's
 * id, and events that come while no node is bound are dropped.
 */
class TaskCardViewHolder(
    private val window: Window,
    private val itemBinding: ActivityGoalDetailsTaskCardBinding,
    private val eventHandler: TaskCardEventHandler
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Layout numbers shared with code that positions cards without holding a ViewHolder.
     */
    companion object {
        /**
         * Ten dp in pixels, computed once when the companion object is first used.
         */
        val MARGIN_VERTICAL: Int = DimenUtils.dp2px(10).toInt()

        /**
         * Indent for a tree depth, 32 dp per level. For example, level 0 gives 0 and level 2 gives
         * 64 dp in pixels.
         */
        fun getIndentWidth(level: Int): Float {
            return DimenUtils.dp2px(level * 32)
        }

        /**
         * Turns a horizontal drag distance back into a whole indent level. toInt truncates toward
         * zero, so 1.9 indents gives 1 and -0.5 indents gives 0.
         */
        fun getIndentLevelFromTranslationX(translationX: Float) =
            (translationX / getIndentWidth(1)).toInt()
    }

    /**
     * The checkbox state for one task state: whether it is ticked, the two drawables the checkbox
     * switches between, and the icon shown in the left swipe area.
     */
    private data class CheckboxStatus(
        val checked: Boolean,
        @param:DrawableRes val checkedDrawable: Int,
        @param:DrawableRes val uncheckedDrawable: Int,
        @param:DrawableRes val swipeButtonDrawable: Int,
    )

    /**
     * The Context of the card's root view, used to resolve resources, theme attributes and effect
     * managers.
     */
    private val context = itemBinding.root.context

    /**
     * The node shown at the moment. It is null before the first bind and after unbind, and every
     * handler checks it before calling eventHandler.
     */
    var taskTreeDataNode: GoalDetailsTreeDataNode? = null

    /**
     * The background drawable set by the last bind. The next bind compares against it to decide
     * whether to crossfade, and unbind clears it so a recycled card starts without a transition.
     */
    private var backgroundDrawableId: Int? = null

    /**
     * The pending delayed popup started by onLongPressStart. It is cancelled by onLongPressEnd or
     * by a new long press.
     */
    private var longPressJob: Job? = null
    /**
     * The context menu now on screen, kept so that it can be closed on a click, on the end of a
     * long press or on unbind.
     */
    private var popupWindow: BasePopupWindow? = null

    /**
     * The spring that is running for the last animated slide. It is cancelled at the start of
     * every slide, so two springs never drive mainContainer at once.
     */
    private var springAnimation: SpringAnimation? = null

    /**
     * The current horizontal offset of the card. It is positive while the check area shows,
     * negative while the right action area shows, and 0 when the card is closed.
     */
    val slideOffset: Float
        get() = itemBinding.mainContainer.translationX

    /**
     * Makes sure the threshold effect plays once each time the card crosses the left area width.
     * It is reset only after the card falls back below that width.
     */
    private var reachCheckTaskThresholdFeedbackPerformed = false  // 是否已经执行了触达阈值时的触摸反馈

    /**
     * 滑动任务卡片
     *
     * @param value mainContainer 的目标 X 轴偏移值
     * @param useAnimation 是否使用动画
     * @param velocity 开始速度，单位：像素/秒
     */
    fun slideTo(value: Float, useAnimation: Boolean, velocity: Float? = null) {
        // Stops any spring still running, so the new target is not overridden by an earlier one.
        springAnimation?.cancel()

        // 超出动作区域宽度后按对数衰减
        val finalValue = if (value > 0) {
            // The full swipe distance to the right equals the width of the check area. Up to that
            // width the card follows the finger one to one.
            val leftWidth = itemBinding.leftActionArea.width.toFloat()

            if (value < leftWidth) {
                value
            } else {
                // Past the left area the overshoot grows only logarithmically, on a 5 dp scale.
                val threshold = leftWidth + DimenUtils.dp2px(5)
                val der = threshold - leftWidth

                // The result is leftWidth + der·log10(overshoot/der + 1). For example, an
                // overshoot of 9·der moves the card only der past leftWidth, and 99·der moves it
                // only 2·der past.
                log10((((value - leftWidth) / der) + 1).toDouble()).toFloat() * der + leftWidth
            }
        } else {
            // The right area width as a negative offset, which is the furthest a left swipe
            // travels freely.
            val rightWidth = -itemBinding.rightActionArea.width.toFloat()

            if (value > rightWidth) {
                value
            } else {
                // The overshoot to the left is damped in the same way, but on a larger 60 dp
                // scale.
                val threshold = rightWidth - DimenUtils.dp2px(60)
                val der = rightWidth - threshold

                // This mirrors the right-hand formula. For example, dragging 9·der past the area
                // leaves the card only der past it.
                rightWidth - log10((((rightWidth - value) / der) + 1).toDouble()).toFloat() * der
            }
        }

        // The left button grows from 0.6 to 1.0 as the card opens. An offset of half the left
        // width gives 0.6 + 0.2 = 0.8, and any offset at or past the full width is capped at 1.0.
        val scale = if (finalValue <= 0) 0.6 else  // 最小值
            min(0.6 + (finalValue * 0.4 / itemBinding.leftActionArea.width), 1.0)  // 最大值为 1

        // 越过勾选阈值时提供触摸反馈
        if (itemBinding.mainContainer.translationX >= itemBinding.leftActionArea.width) {

            // The test uses translationX from before this call takes effect, so the effect plays
            // on the first update after the card has reached the threshold.
            if (!reachCheckTaskThresholdFeedbackPerformed) {
                InteractionEffectManager.getInstance(context).reachCheckTaskThreshold(itemBinding.root)
                reachCheckTaskThresholdFeedbackPerformed = true
            }

        } else {
            reachCheckTaskThresholdFeedbackPerformed = false
        }

        // The animated path drives only the translation of mainContainer through the spring, while
        // the direct path below sets every value at once.
        if (useAnimation) {
            springAnimation = SpringAnimation(itemBinding.mainContainer, SpringAnimation.TRANSLATION_X,
                finalValue
            ).apply {
                // A stiff spring with a damping ratio of 1 settles fast without passing the
                // target.
                spring.stiffness = 1000f
                spring.dampingRatio = 1f  // 临界阻尼，不回弹

                // Passing the fling speed makes the spring continue the user's gesture instead of
                // starting from rest.
                if (velocity != null) {
                    this.setStartVelocity(velocity)
                }

                // 如果越过范围则在动画结束时执行勾选
                if (itemBinding.mainContainer.translationX >= itemBinding.leftActionArea.width) {
                    // This listener is attached only when the card is already at or past the left
                    // width as the spring starts. Releasing a card dragged past the threshold
                    // therefore checks the task when the spring ends; a spring cancelled by a
                    // later slide checks nothing.
                    addEndListener { _, canceled, _, _ ->
                        if (!canceled) handleCheck()
                    }
                }
                // The spring then animates translationX toward finalValue on its own frames until
                // it ends or is cancelled.
                start()
            }
        } else {
            // This is the path taken while the finger drags, and it applies the offset and the
            // button scale right away.
            itemBinding.mainContainer.translationX = finalValue
            itemBinding.leftActionButton.scaleX = scale.toFloat()
            itemBinding.leftActionButton.scaleY = scale.toFloat()

            // 处理勾选区域
            itemBinding.leftActionArea.translationX = if (finalValue > itemBinding.leftActionArea.width) {
                // Past its own width the check area moves with the card. For example, finalValue =
                // width + 10 shifts it by 10, so it stays attached to the card's edge.
                finalValue - itemBinding.leftActionArea.width
            } else {
                0f
            }
        }
    }

    /**
     * Click listeners are set once per holder and read taskTreeDataNode when they fire, so they
     * act on whatever task is bound at that time.
     */
    init {
        itemBinding.apply {
            // 处理点击
            mainContent.setOnClickListener {
                // 如果任务处于滑动状态，则重置
                if (slideOffset != 0f) {
                    // While the card is open, a tap only closes it with animation and does not
                    // open the task.
                    resetSlideState(true)
                } else if (popupWindow?.isShowing == true) {
                    // 弹出菜单显示时不处理点击
                } else {
                    // 结束长按事件
                    onLongPressEnd()

                    // Ends any pending long press first, so a popup does not show up on top of the
                    // details screen.
                    taskTreeDataNode?.let {
                        eventHandler.onViewTaskDetails(it.detailTaskTree.task.id)
                    }
                }
            }

            // 处理任务展开
            expandButton.setOnClickListener {
                taskTreeDataNode?.let {
                    // Sends the inverse of the current fold state. The handler is expected to
                    // rebind the node with the new isFolded value.
                    eventHandler.onFoldedChange(it.detailTaskTree.task.id, !it.isFolded)
                }
            }

            // 处理勾选区域的点击
            checkboxContainer.setOnClickListener {
                // Tapping the checkbox runs the same check logic as releasing a card swiped past
                // the threshold.
                handleCheck()
            }

            // 处理"启动计时器"的点击
            timerButton.setOnClickListener {
                // Starts the timer for the bound task, then closes the swiped card.
                taskTreeDataNode?.let {
                    eventHandler.onTaskStartTimer(it.detailTaskTree.task.id)
                }
                resetSlideState(true)
            }

            // 处理"跳过"的点击
            skipButton.setOnClickListener {
                // Closes the card before the skip effect and the skip request run.
                resetSlideState(true)

                taskTreeDataNode?.let {
                    InteractionEffectManager.getInstance(context).skipTask(itemBinding.root)
                    eventHandler.onLoopTaskSkipAtDate(it.detailTaskTree.task.id)
                }
                resetSlideState(true)
            }
        }
    }

    fun bind(taskTreeDataNode: GoalDetailsTreeDataNode) {
        // The node is stored first, because click listeners, the popup and handleCheck all read it
        // later.
        this.taskTreeDataNode = taskTreeDataNode
        val detailTaskTree = taskTreeDataNode.detailTaskTree
        val isDone = detailTaskTree.isDone
        val isActive = !isDone && !detailTaskTree.isQuit
        val startOfWeek = WeekStartUtils.getCurrentWeekStart(context)
        val isFirstLevel = taskTreeDataNode.level == 0
        val isLast = taskTreeDataNode.isLastNodeOfTheTree
        val isMoving = taskTreeDataNode.isMoving

        // Turning off clipChildren while moving lets dndPreview and the lifted card draw outside
        // the item's bounds.
        itemBinding.root.clipChildren = !isMoving

        // While moving, the preview shows, the card turns slightly see-through, and both swipe
        // areas are hidden so they cannot show during a drag.
        itemBinding.dndPreview.visibility = if (isMoving) View.VISIBLE else View.GONE
        itemBinding.mainContainer.alpha = if (isMoving) 0.9f else 1f
        itemBinding.leftActionArea.visibility = if (isMoving) View.GONE else View.VISIBLE
        itemBinding.rightActionArea.visibility = if (isMoving) View.GONE else View.VISIBLE

        // 设置背景
        val backgroundDrawableId = if (isActive) {
            // 活跃的任务
            if ((isFirstLevel && isLast) || isMoving) {  // 顶级且为最后一个节点，或者正在移动项
                // Cards in one subtree share rounded edges: the top-level card gets the top shape,
                // the last node gets the bottom shape, and the cards between get the middle shape.
                // A top-level node that is also the last, or a card being moved, gets a fully
                // rounded card.
                R.drawable.card_background
            } else if (isFirstLevel) {  // 顶级活跃的
                R.drawable.card_background_top
            } else if (isLast) {  // 最底部的
                R.drawable.card_background_bottom
            } else {  // 中间的
                R.drawable.card_background_middle
            }
        } else {  // 不活跃（已完成、已放弃）的任务
            if ((isFirstLevel && isLast) || isMoving) {  // 顶级且为最后一个节点，或者正在移动项
                R.drawable.card_inactive_background
            } else if (isFirstLevel) {  // 顶级不活跃的
                R.drawable.card_inactive_background_top
            } else if (isLast) {  // 最底部的
                R.drawable.card_inactive_background_bottom
            } else {  // 中间的
                R.drawable.card_inactive_background_middle
            }
        }
        // The background is crossfaded over 300 ms only when this holder already showed a
        // different background, such as a task turning inactive. A first bind, or the same
        // drawable again, sets it directly.
        if (this.backgroundDrawableId != null && this.backgroundDrawableId != backgroundDrawableId) {
            itemBinding.mainContainer.background = TransitionDrawable(
                arrayOf(
                    AppCompatResources.getDrawable(context, this.backgroundDrawableId!!),
                    AppCompatResources.getDrawable(context, backgroundDrawableId)
                )
            ).apply {
                startTransition(300)
            }
        } else {
            itemBinding.mainContainer.background = AppCompatResources.getDrawable(context,
                backgroundDrawableId)
        }
        // Remembers the chosen drawable for the crossfade test of the next bind.
        this.backgroundDrawableId = backgroundDrawableId

        // 设置分割线显示
        itemBinding.taskTreeDivider.visibility = if (isFirstLevel || isMoving) View.GONE
        else View.VISIBLE

        // 设置边距
        itemBinding.mainContainer.setPadding(getIndentWidth(taskTreeDataNode.level).toInt(),
            0, 0, 0)

        // 设置标题
        itemBinding.title.let {
            // Inactive tasks, whether done or quit, use the secondary text color for the title.
            it.text = StringUtils.getTitleText(context.resources, detailTaskTree.task.title)
            it.setTextColor(AttributeUtils.getColorFromAttr(context, if (isActive) {
                R.attr.mainTitleColor
            } else {
                R.attr.subText2Color
            }))
        }

        // The checked flag and both drawables are derived from the task state by
        // getCheckboxStatus.
        getCheckboxStatus(detailTaskTree).let {
            // 设置勾选按钮
            if (itemBinding.checkbox.isChecked != it.checked) {
                // isChecked is written only when it differs, so rebinding with the same state
                // leaves the checkbox as it is.
                itemBinding.checkbox.isChecked = it.checked
            }
            // A state list drawable is built from the two ids, so that the checked flag chooses
            // which image shows.
            itemBinding.checkbox.setButtonDrawable(UiUtils.createCheckboxStateListDrawable(
                context.resources, it.checkedDrawable, it.uncheckedDrawable))

            // 设置左侧滑动动作按钮
            itemBinding.leftActionButton.setImageDrawable(AppCompatResources.getDrawable(context, it.swipeButtonDrawable))
        }

        // A null label, meaning nothing is due today, hides the to-do label entirely.
        getTodoLabelText(detailTaskTree, startOfWeek).let {
            if (it == null) {
                itemBinding.subInfoTodoLabel.visibility = View.GONE
            } else {
                itemBinding.subInfoTodoLabel.visibility = View.VISIBLE
                itemBinding.subInfoTodoLabel.text = it
            }
        }

        /*
        设置左侧信息容器
        */
        // 设置总用时的显示
        taskTreeDataNode.taskTreeTotalLoggedTimeInSeconds.let {
            // The time logged for the whole subtree is shown only when it is above zero, and a
            // total of 0 seconds hides it.
            if (it > 0) {
                itemBinding.subInfoTiming.visibility = View.VISIBLE
                itemBinding.subInfoTiming.text = StringUtils.getTimeDurationText(context.resources,
                    it, " ", true
                )
            } else {
                itemBinding.subInfoTiming.visibility = View.GONE
            }
        }

        // 设置日期范围的显示
        val taskStatus = detailTaskTree.taskStatus
        // The date view is made visible first, and each branch below hides it again when it has no
        // date to show.
        itemBinding.subInfoDate.visibility = View.VISIBLE
        if (detailTaskTree.isDone) {
            // 已完成的
            val doneDate = taskStatus?.doneDate?.let { DateUtils.timestampToLocalDate(it) }

            // A done task with no recorded done date shows no date at all.
            if (doneDate == null) {  // 未找到完成日期
                itemBinding.subInfoDate.visibility = View.GONE
            } else if ((detailTaskTree.task.startDateString == null ||
                        detailTaskTree.task.endDateString == null) ||
                doneDate <= detailTaskTree.task.startDateString) {
                // 任务未定义开始日期/截止日期 或者 完成日期不晚于开始日期，只需显示完成日期
                itemBinding.subInfoDate.text = StringUtils.getDateTextFromThisYear(doneDate)
                // When a start or end date is missing, or the task was finished on or before its
                // start, only the done date is shown.
                itemBinding.subInfoDate.setTextColor(AttributeUtils.getColorFromAttr(context,
                    R.attr.subText2Color))
            } else {
                // 否则显示日期范围
                itemBinding.subInfoDate.text = StringUtils.getDateRangeTextFromThisYear(
                    detailTaskTree.task.startDateString, doneDate)
                // Otherwise the range runs from the start date to the actual done date, not to the
                // planned end date.
                itemBinding.subInfoDate.setTextColor(AttributeUtils.getColorFromAttr(context,
                    R.attr.subText2Color))
            }
        } else if (detailTaskTree.isQuit) {
            // 已放弃的
            val quitDate = taskStatus?.quitDate?.let { DateUtils.timestampToLocalDate(it) }

            // The quit case mirrors the done case, using the quit date instead of the done date.
            if (quitDate == null) {  // 未找到放弃日期
                itemBinding.subInfoDate.visibility = View.GONE
            } else if ((detailTaskTree.task.startDateString == null ||
                        detailTaskTree.task.endDateString == null) ||
                quitDate <= detailTaskTree.task.startDateString) {
                // 任务未定义开始日期/截止日期 或者 放弃日期不晚于开始日期，只需显示放弃日期
                itemBinding.subInfoDate.text = StringUtils.getDateTextFromThisYear(quitDate)
                itemBinding.subInfoDate.setTextColor(AttributeUtils.getColorFromAttr(context,
                    R.attr.subText2Color))
            } else {
                // 否则显示日期范围
                itemBinding.subInfoDate.text = StringUtils.getDateRangeTextFromThisYear(
                    detailTaskTree.task.startDateString, quitDate)
                itemBinding.subInfoDate.setTextColor(AttributeUtils.getColorFromAttr(context,
                    R.attr.subText2Color))
            }
        } else {
            // 活跃的（未完成且未放弃）
            StringUtils.getDateRangeTextFromThisYear(
                detailTaskTree.task.startDateString,
                detailTaskTree.task.endDateString
            ).let {
                // An active task shows its planned range. When no range text can be built, the
                // view is hidden, and an expired task shows the range in the danger color.
                if (it == null) {
                    itemBinding.subInfoDate.visibility = View.GONE
                } else {
                    itemBinding.subInfoDate.visibility = View.VISIBLE
                    itemBinding.subInfoDate.text = it

                    itemBinding.subInfoDate.setTextColor(
                        if (detailTaskTree.isExpired) {
                            AttributeUtils.getColorFromAttr(context, R.attr.dangerTextColor)
                        } else {
                            AttributeUtils.getColorFromAttr(context, R.attr.subText2Color)
                        }
                    )
                }
            }
        }

        if (detailTaskTree.isQuantityTask) {  // 显示数值记录任务的进度条
            itemBinding.quantityProgressBar.visibility = View.VISIBLE
            // The percentage is multiplied by ten and truncated, so 45.67 becomes progress 456.
            itemBinding.quantityProgressBar.progress = (detailTaskTree.quantityProgressPercentage * 10).toInt()
            itemBinding.quantityProgressBar.setProgressBackgroundColor(AttributeUtils.getColorFromAttr(context,
                if (isActive) R.attr.taskProgressBarBackground else R.attr.taskProgressBarInactiveBackground))
            itemBinding.quantityProgressBar.setProgressColor(AttributeUtils.getColorFromAttr(context,
                if (isActive) R.attr.taskProgressBarColor else R.attr.taskProgressBarInactiveColor))

            // The text reads current→end, for example 3→10. It is hidden when the task has no
            // quantity info, even though the bar still shows.
            detailTaskTree.taskQuantityInfo?.let {
                itemBinding.subInfoQuantityProgressText.visibility = View.VISIBLE
                itemBinding.subInfoQuantityProgressText.text =
                    "${StringUtils.quantityValueToString(detailTaskTree.currentQuantityValue)}→" +
                            StringUtils.quantityValueToString(it.endValue)
            } ?: let {
                itemBinding.subInfoQuantityProgressText.visibility = View.GONE
            }
        } else {  // 不显示数值记录任务的进度条
            itemBinding.quantityProgressBar.visibility = View.GONE
            itemBinding.subInfoQuantityProgressText.visibility = View.GONE
        }


        /*
        设置右侧信息容器
        */
        // 设置子任务数量
        if (taskTreeDataNode.descendantTaskCount > 0) {
            itemBinding.subInfoSubTasks.visibility = View.VISIBLE
            // Shows finished descendants out of all descendants, for example 2/5. The count covers
            // every level below, not just direct children.
            itemBinding.subInfoSubTasks.text = "${taskTreeDataNode.doneDescendantTaskCount}/${taskTreeDataNode.descendantTaskCount}"
        } else {
            itemBinding.subInfoSubTasks.visibility = View.GONE
        }
        itemBinding.subInfoSubTasks.visibility = if (taskTreeDataNode.descendantTaskCount > 0) View.VISIBLE
                                                 else View.GONE

        // 显示循环图标
        itemBinding.subInfoLoopIcon.visibility = if (detailTaskTree.isLoopTask) View.VISIBLE
                                                 else View.GONE

        // 显示备注图标
        itemBinding.subInfoNoteIcon.visibility = if (detailTaskTree.hasNoteText) View.VISIBLE
                                                 else View.GONE

        // 显示"跳过"按钮
        itemBinding.skipButton.visibility = if (detailTaskTree.isLoopTaskSkippableAtDate(LocalDate.now(), startOfWeek)) View.VISIBLE
                                            else View.GONE

        // 显示或隐藏"subInfoContainer"
        itemBinding.subInfoContainer.children.any { it.visibility == View.VISIBLE }.let {
            // This runs after every child of subInfoContainer has its visibility set. The
            // container shows if at least one child is visible.
            itemBinding.subInfoContainer.visibility = if (it) View.VISIBLE else View.GONE
        }

        // 没有副信息和进度条时，标题底部约束到父布局
        if (itemBinding.subInfoContainer.visibility == View.GONE && itemBinding.quantityProgressBar.visibility == View.GONE) {
            (itemBinding.title.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            (itemBinding.title.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = View.NO_ID
        }

        // 设置展开按钮
        itemBinding.expandButton.visibility = if (taskTreeDataNode.foldable) View.VISIBLE
                                              else View.GONE
        // The icon shows the action a tap would take: unfold when folded, fold when expanded.
        itemBinding.expandButton.setImageResource(if (taskTreeDataNode.isFolded) R.drawable.ic_unfold_sub_tasks
                                                  else R.drawable.ic_fold_sub_tasks)
    }

    /**
     * Prepares the holder for reuse. It drops the node and the background memory, closes any popup
     * and snaps the card closed without animation.
     */
    fun unbind() {
        this.taskTreeDataNode = null
        this.backgroundDrawableId = null

        onLongPressEnd()
        resetSlideState(false)
    }

    /**
     * 获取勾选按钮的状态
     */
    private fun getCheckboxStatus(detailTaskTree: DetailTaskTree): CheckboxStatus {
        // Tasks that are quit or done are ticked. Quantity tasks use the add icon for the unticked
        // state, and a task that is neither gets an unticked box together with a swipe icon for
        // its next action.
        return if (detailTaskTree.isQuantityTask) {  // 处理数值记录任务
            if (detailTaskTree.isQuit) {
                CheckboxStatus(
                    true, R.drawable.ic_task_checkbox_quit,
                    R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_cancel_quit
                )
            } else if (detailTaskTree.isDone) {
                CheckboxStatus(
                    true, R.drawable.ic_task_checkbox_checked,
                    R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_cancel_done
                )
            } else {
                CheckboxStatus(
                    false, R.drawable.ic_task_checkbox_add,
                    R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_add_quantity
                )
            }
        } else {  // 处理非数值记录任务
            if (detailTaskTree.isQuit) {
                CheckboxStatus(
                    true, R.drawable.ic_task_checkbox_quit,
                    R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_cancel_quit
                )
            } else if (detailTaskTree.isDone) {
                CheckboxStatus(
                    true, R.drawable.ic_task_checkbox_checked,
                    R.drawable.ic_task_checkbox_unchecked, R.drawable.ic_card_action_cancel_done
                )
            } else {
                CheckboxStatus(
                    false, R.drawable.ic_task_checkbox_checked,
                    R.drawable.ic_task_checkbox_unchecked, R.drawable.ic_card_action_done
                )
            }
        }
    }

    /**
     * 生成待办标签的文本内容
     *
     * @param detailTaskTree 任务树数据
     * @return 待办标签文本内容，如果不需要显示待办标签则返回 null
     */
    private fun getTodoLabelText(detailTaskTree: DetailTaskTree, startOfWeek: DayOfWeek): String? {
        // The date is read again on every call, so a bind after midnight uses the new day.
        val today = LocalDate.now()

        // Finished, quit or skipped-today tasks never show a to-do label.
        if (detailTaskTree.isDone || detailTaskTree.isQuit || detailTaskTree.isLoopTaskSkippedAtDate(today)) {
            return null
        }

        // A loop task is due only when it is scheduled today and not yet done today. A
        // custom-frequency task with 3 times per period shows the label followed by today's
        // check-ins, for example 1/3.
        if (detailTaskTree.isLoopTask) {
            val taskLoopInfo = detailTaskTree.taskLoopInfo
            if (detailTaskTree.isScheduledAtDate(today, startOfWeek) &&
                !detailTaskTree.isLoopTaskDoneAtDate(today)) {
                // 自定义频率任务的频率次数大于 1 时加上今日打卡次数
                return if (detailTaskTree.isCustomFrequencyTask &&
                    taskLoopInfo?.frequencyTimes != null && taskLoopInfo.frequencyTimes > 1) {
                    "${context.getString(R.string.to_do_today)} " +
                            "${detailTaskTree.getCustomFrequencyTaskCheckInTimesAtDate(today)}" +
                            "/${taskLoopInfo.frequencyTimes}"
                } else {
                    context.getString(R.string.to_do_today)
                }
            }
        } else {
            // A task that does not loop is due whenever it is scheduled for today.
            if (detailTaskTree.isScheduledAtDate(today, startOfWeek)) {
                return context.getString(R.string.to_do_today)
            }
        }

        // Any other case, including loop tasks already done today, shows no label.
        return null
    }

    /**
     * 显示右侧滑动动作区域
     *
     * @param velocity 初始速度，单位：像素/秒
     */
    fun showRightActionArea(velocity: Float) {
        // The handler is told before the slide starts, so it can react to this card being opened.
        eventHandler.onSlideStateChange(viewHolder = this, isOpen = true)

        // The card opens to exactly the width of the right area, carrying on with the fling
        // velocity.
        slideTo(-itemBinding.rightActionArea.width.toFloat(), true, velocity)
    }

    /**
     * 重置任务卡片滑动状态
     *
     * @param useAnimation 是否使用动画
     */
    fun resetSlideState(useAnimation: Boolean) {
        // Reports the card as closed before the slide runs, on both the animated and the direct
        // path.
        eventHandler.onSlideStateChange(viewHolder = this, false)

        slideTo(0f, useAnimation)
    }

    /**
     * 处理勾选
     */
    private fun handleCheck() {
        // Does nothing when no node is bound. For quit or done tasks the action undoes that state,
        // and otherwise it completes the task or adds a quantity.
        taskTreeDataNode?.let {
            it.detailTaskTree?.let { detailTaskTree ->
                // 处理勾选按钮的点击事件
                if (detailTaskTree.isQuantityTask) {
                    // Quantity tasks undo a quit or a done state as other tasks do. Otherwise they
                    // ask for a quantity to be added, and play no effect for it.
                    if (detailTaskTree.isQuit) {  // 处理已放弃的
                        InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                        eventHandler.onTaskCancelQuit(detailTaskTree.task.id)
                    } else if (detailTaskTree.isDone) {  // 处理已完成的
                        InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                        eventHandler.onTaskCancelDone(detailTaskTree.task.id)
                    } else {  // 处理未完成未放弃的
                        eventHandler.onQuantityTaskAddQuantity(detailTaskTree.task.id)
                    }
                } else {
                    if (detailTaskTree.isQuit) {  // 处理已放弃的
                        InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                        eventHandler.onTaskCancelQuit(detailTaskTree.task.id)
                    } else if (detailTaskTree.isDone) {  // 处理已完成的
                        InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                        eventHandler.onTaskCancelDone(detailTaskTree.task.id)
                    } else {  // 处理未完成未放弃的
                        // Loop tasks are checked in or completed for the day, while other tasks
                        // are completed outright.
                        if (detailTaskTree.isLoopTask) {
                            // The box is ticked right away for loop tasks that have not expired,
                            // before the handler's data comes back through a new bind.
                            if (!detailTaskTree.isExpired) {
                                // 未过期时手动将复选框设为勾选状态
                                itemBinding.checkbox.isChecked = true
                            }

                            // A custom-frequency task records one check-in, and other loop tasks
                            // are marked done for the day. Both pass the display title to the
                            // handler.
                            if (detailTaskTree.isCustomFrequencyTask) {
                                InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                                eventHandler.onCustomFrequencyLoopTaskCheckInAtDate(
                                    detailTaskTree.task.id,
                                    StringUtils.getTitleText(context.resources, detailTaskTree.task.title)
                                )
                            } else {
                                InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                                eventHandler.onLoopTaskDoneAtDate(
                                    detailTaskTree.task.id,
                                    StringUtils.getTitleText(context.resources, detailTaskTree.task.title)
                                )
                            }
                        } else {
                            InteractionEffectManager.getInstance(context).checkTask(itemBinding.root)
                            eventHandler.onTaskDone(
                                detailTaskTree.task.id,
                                StringUtils.getTitleText(context.resources, detailTaskTree.task.title)
                            )
                        }

                        // The completion is logged only on this branch, so undoing a task and
                        // adding a quantity are not counted as completions.
                        AnalyticsUtils.logEvent(context, "complete_task", mutableMapOf("source_view" to "goal_detail"))
                        AnalyticsUtils.logEvent(context, "complete_task_or_add_quantity")
                    }
                }
            }
        }
    }

    /**
     * 显示弹出菜单
     */
    private fun showPopupMenu() {
        // Closes any menu still open, so only one is on screen at a time.
        popupWindow?.dismiss()
        popupWindow = null

        // The week start is read fresh, because the skip check depends on it.
        val startOfWeek = WeekStartUtils.getCurrentWeekStart(context)

        // 设置弹出窗口和菜单状态
        val popupMenuBinding = TaskCardPopupMenuContentBinding.inflate(LayoutInflater.from(context))

        // 创建并显示弹出窗口
        val popupWindow = BasePopupWindow(window, popupMenuBinding.root).apply {
            // 仅显示可跳过的任务的“跳过”按钮
            popupMenuBinding.itemSkip.visibility =
                if (taskTreeDataNode?.detailTaskTree?.isLoopTaskSkippableAtDate(LocalDate.now(), startOfWeek) == true) View.VISIBLE
                else View.GONE

            // 隐藏“查看目标详情”选项
            popupMenuBinding.itemViewGoalDetails.visibility = View.GONE

            // 处理弹出菜单的点击
            popupMenuBinding.apply {
                // Each menu item acts on the node bound when it is tapped and then closes the
                // menu.
                itemEdit.setOnClickListener {
                    this@TaskCardViewHolder.taskTreeDataNode?.let {
                        eventHandler.onTaskEdit(it.detailTaskTree.task.id)
                    }
                    dismiss()
                }

                itemStartTimer.setOnClickListener {
                    this@TaskCardViewHolder.taskTreeDataNode?.let {
                        eventHandler.onTaskStartTimer(it.detailTaskTree.task.id)
                    }

                    dismiss()
                }

                itemAddTimeLog.setOnClickListener {
                    this@TaskCardViewHolder.taskTreeDataNode?.let {
                        eventHandler.onTaskAddTimeLog(it.detailTaskTree.task.id)
                    }

                    dismiss()
                }

                itemSkip.setOnClickListener {
                    this@TaskCardViewHolder.taskTreeDataNode?.let {
                        InteractionEffectManager.getInstance(this@TaskCardViewHolder.context).skipTask(itemBinding.root)
                        eventHandler.onLoopTaskSkipAtDate(it.detailTaskTree.task.id)
                    }

                    dismiss()
                }

                itemDelete.setOnClickListener {
                    this@TaskCardViewHolder.taskTreeDataNode?.let {
                        eventHandler.onTaskDelete(
                            it.detailTaskTree.task.id,
                            StringUtils.getTitleText(this@TaskCardViewHolder.context.resources, it.detailTaskTree.task.title)
                        )
                    }

                    dismiss()
                }
            }
        }

        // The menu opens below the card and is aligned to its right edge, with no offset.
        popupWindow.showAtAnchorView(
            itemBinding.mainContainer,
            BasePopupWindow.VerticalPosition.BELOW,
            BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
            0,
            0
        )
        // The menu is stored only after it is shown, so onLongPressEnd and unbind can close it.
        this.popupWindow = popupWindow
    }

    /**
     * 处理触摸按下事件
     */
    fun onTouchDown() {
        // Forwards the touch-down event with this holder, so the handler can tell which card was
        // touched.
        eventHandler.onTouchDown(viewHolder = this)
    }

    /**
     * 处理长按开始事件
     */
    fun onLongPressStart() {
        // A second long-press start replaces the pending one instead of queueing another popup.
        longPressJob?.cancel()
        // The popup is shown from a coroutine on the main thread, because it creates and shows
        // views.
        longPressJob = CoroutineScope(Dispatchers.Main).launch {
            // If the press ends within 200 ms, onLongPressEnd cancels the job and no menu appears.
            delay(200L)  // 延迟 200ms 显示弹出菜单
            showPopupMenu()
        }
    }

    /**
     * 处理长按结束事件
     */
    fun onLongPressEnd() {
        // Cancels a popup that has not yet appeared and closes one that is already showing.
        longPressJob?.cancel()
        longPressJob = null

        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * 更新 dndPreview 的位置
     *
     * @param dX X 轴偏移量
     * @param dY Y 轴偏移量
     */
    fun updatePreviewPosition(dX: Float, dY: Float) {
        // Moves the preview against the given offsets. For example, dX = 40 places it 40 px to the
        // left inside its parent, so it stays put if the card itself is moved by those offsets.
        itemBinding.dndPreview.translationX = -dX
        itemBinding.dndPreview.translationY = -dY
    }

    /**
     * 处理拖动开始
     */
    fun startMove(previewLevel: Int) {
        // 重置滑动状态
        resetSlideState(false)

        // 更改 dndPreview 的目标层级
        updatePreviewLevel(previewLevel, true)

        // Runs after the slide reset and the preview update, so the handler sees a closed card
        // whose preview is at the start level.
        taskTreeDataNode?.let {
            eventHandler.onMoveStart(it.detailTaskTree.task.id)
        }

        // Lifts the card by 2.5% around its center over 200 ms. fillAfter keeps it enlarged until
        // endMove plays the reverse animation.
        val scaleAnim = ScaleAnimation(
            1f, 1.025f, 1f, 1.025f, itemBinding.root.width / 2f,
            itemBinding.root.height / 2f
        ).apply {
            // 设置动画
            duration = 200L
            fillAfter = true
            interpolator = DecelerateInterpolator(1.1f)
        }
        itemBinding.mainContainer.startAnimation(scaleAnim)
    }

    /**
     * 处理拖动中
     */
    fun move(toPosition: Int, previewLevel: Int): Boolean {
        // Gives feedback once per step, so updatePreviewLevel below is called without its own
        // feedback.
        InteractionEffectManager.getInstance(context).moveItem(itemBinding.root)

        // 更改 dndPreview 的目标层级
        updatePreviewLevel(previewLevel, false)

        // 执行并返回结果
        return eventHandler.onMove(absoluteAdapterPosition, toPosition)
    }

    /**
     * 处理拖动结束
     */
    fun endMove(previewLevel: Int) {
        // Shrinks the card back from 1.025 to 1 around its center, reversing the animation started
        // by startMove.
        val scaleAnim = ScaleAnimation(
            1.025f, 1f, 1.025f, 1f, itemBinding.root.width / 2f,
            itemBinding.root.height / 2f
        ).apply {
            // 设置动画
            duration = 200L
            fillAfter = true
            interpolator = DecelerateInterpolator(1.1f)
        }
        itemBinding.mainContainer.startAnimation(scaleAnim)

        // Reports the final level, so the handler can re-parent the task at the depth shown in the
        // preview.
        taskTreeDataNode?.let {
            eventHandler.onMoveEnd(it.detailTaskTree.task.id, previewLevel)
        }
    }

    /**
     * 更改 dndPreview 的目标层级
     *
     * @param previewLevel 目标层级
     * @param feedback 是否提供反馈
     */
    fun updatePreviewLevel(previewLevel: Int, feedback: Boolean = true) {
        // Plays the move effect only when requested, because move has already played it for this
        // step.
        if (feedback) InteractionEffectManager.getInstance(context).moveItem(itemBinding.root)

        itemBinding.dndPreview.run {
            layoutParams = layoutParams.apply {
                // The preview keeps the card's width less the target indent. For example, moving
                // to level 2 makes it 64 dp narrower than mainContainer.
                width = itemBinding.mainContainer.width - getIndentWidth(previewLevel).toInt()
            }
        }
    }
}
