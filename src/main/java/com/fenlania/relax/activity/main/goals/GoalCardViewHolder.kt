/*
 * Renders one goal card in a RecyclerView and turns its taps, horizontal slides, drag reordering
 * and long presses into calls on GoalCardEventHandler. bind stores the DetailGoal and fills the
 * title, progress, date status, missed-task and done-task counts, and the card's click listeners
 * read that stored goal, so after unbind clears it they make no handler call. Sliding is the
 * translationX of mainContainer, set by slideTo either directly or through a spring, and
 * showActionArea and resetSlideState report the new slide state to the handler before moving.
 * Dragging expects startMove, then move for each step, then endMove. A long press schedules the
 * popup menu after 200 ms, and onLongPressEnd cancels that and closes any open menu.
 */
package com.fenlania.relax.activity.main.goals

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.ActivityMainFragmentGoalsGoalCardBinding
import com.fenlania.relax.databinding.GoalPopupMenuContentBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.InteractionEffectManager
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.LocalDate
import kotlin.math.log10
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoalCardViewHolder(
    private val activity: AppCompatActivity,
    private val itemBinding: ActivityMainFragmentGoalsGoalCardBinding,
    private val eventHandler: GoalCardEventHandler
) : RecyclerView.ViewHolder(itemBinding.root) {

    private val context = itemBinding.root.context
    /**
     * Null between unbind and the next bind; every action below checks it before calling the
     * handler.
     */
    private var detailGoal: DetailGoal? = null
    /**
     * Pending delayed popup from onLongPressStart, or null when nothing is scheduled.
     */
    private var longPressJob: Job? = null
    /**
     * Menu currently built by showPopupMenu, or null once onLongPressEnd clears it.
     */
    private var popupWindow: BasePopupWindow? = null
    // 动画
    private var springAnimation: SpringAnimation? = null

    // event
    init {
        // click card
        itemBinding.mainContainer.setOnClickListener {
            // if it is slide to left, slide back
            if (getSlideOffset() != 0f) {
                // A tap on a card that is even slightly slid only closes the action area; details
                // open only when the offset is exactly 0.
                resetSlideState(true)
            }
            // else if popup window is open, do nothing
            else if (popupWindow?.isShowing == true) {
                // do nothing
            }
            // else show goal details
            else {
                // Cancels a popup that onLongPressStart may still have pending within its 200 ms
                // delay, so it cannot appear after the details screen has been requested.
                onLongPressEnd()
                detailGoal?.let { eventHandler.onViewGoalDetails(it.goal.id) }
            }
        }
        // click pause
        itemBinding.pauseButton.setOnClickListener {
            detailGoal?.let { eventHandler.onGoalPause(it.goal.id) }
            // Each action button also slides the card shut with animation and reports the closed
            // state to the handler.
            resetSlideState(true)
        }
        // click resume
        itemBinding.resumeButton.setOnClickListener {
            detailGoal?.let { eventHandler.onGoalResume(it.goal.id) }
            resetSlideState(true)
        }
        // click edit
        itemBinding.editButton.setOnClickListener {
            detailGoal?.let { eventHandler.onGoalEdit(it.goal.id) }
            resetSlideState(true)
        }
    }

    fun bind(detailGoal: DetailGoal) {
        this.detailGoal = detailGoal
        // The week start is passed into the progress calculation, so the same goal can show
        // different progress under a different week-start setting.
        val weekStart = WeekStartUtils.getCurrentWeekStart(context)
        val resources = itemBinding.root.resources

        itemBinding.title.text = StringUtils.getTitleText(resources, detailGoal.goal.title)
        // Controls the visibility of the pause/resume buttons.
        itemBinding.pauseButton.visibility = if (detailGoal.isPaused) GONE else VISIBLE
        itemBinding.resumeButton.visibility = if (detailGoal.isPaused) VISIBLE else GONE

        // progress bar
        val progress = detailGoal.getTotalTasksProgress(weekStart)
        // --- 获取任务颜色 ---
        val goalCardColor = detailGoal.goal.themeColor?.toArgb() ?: Color.rgb(108, 140, 255)
        // --- 设置进度颜色 ---
        itemBinding.progress.setProgressColor(goalCardColor)
        // --- 设置进度 ---
        itemBinding.progress.progress = progress.toInt()
        // --- 设置动态文字颜色 ---
        val progressText = String.format("%.1f", progress) + "%"
        // Picks the text color by how bright the fill is. The fallback fill rgb(108, 140, 255) has
        // a luminance of about 0.32, so it gets the translucent white text. The bar takes
        // progress.toInt(), which truncates: 66.67 gives a bar at 66 and the text "66.7%".
        val textColor = if (Color.luminance(goalCardColor) > 0.5) {
            Color.argb(115, 0, 0, 0) // 在亮色背景上，使用半透明黑色文字
        } else {
            Color.argb(166, 255, 255, 255) // 在暗色背景上，使用半透明白色文字
        }
        // --- 应用进度文字 ---
        itemBinding.progress.setText(progressText, textColor)

        // date info
        if (detailGoal.isPaused) {
            itemBinding.dateInfo.visibility = GONE
        } else {
            itemBinding.dateInfo.visibility = VISIBLE
            val startDate = detailGoal.goal.startDateString
            val endDate = detailGoal.goal.endDateString
            // A label with dates is shown only when both dates are set; otherwise the "no date"
            // branch runs.
            if (startDate != null && endDate != null) {
                // 1. Calculate dates and remaining time
                val startDateDaysLeft = DateUtils.getDaysCountBetween(LocalDate.now(), startDate)
                // The start count is shown minus one. A start count of 3 shows 2; a count of 1 or
                // less falls through to the end-date checks.
                val endDateDaysLeft = DateUtils.getDaysCountBetween(LocalDate.now(), endDate)
                // 2. Update UI logically based on remaining time
                if (startDateDaysLeft > 1) {
                    // Scenario 1: More than 1 day until the start date
                    itemBinding.dateInfo.text = context.getString(R.string.starts_in_x_d, startDateDaysLeft - 1)
                    itemBinding.dateInfo.setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.subText2Color))
                } else {
                    // Scenario 2: Start date is today or within the next day (i.e., startDateDaysLeft <= 1)
                    if (endDateDaysLeft < 1) {
                        // Scenario 2.1: The end date has already passed
                        itemBinding.dateInfo.text = context.getString(R.string.expired)
                        // An end count below 1 is expired; 1 to 7 uses a fixed color literal
                        // instead of a theme attribute; 8 or more uses the normal sub-text color.
                        // For example, 7 gets the literal and 8 the theme color.
                        itemBinding.dateInfo.setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.dangerTextColor))
                    } else if (endDateDaysLeft <= 7) {
                        // Scenario 2.2: At most 7 days remaining until the end date
                        itemBinding.dateInfo.text = context.getString(R.string.x_d_left, endDateDaysLeft)
                        itemBinding.dateInfo.setTextColor(Color.parseColor("#FFAA0C"))
                    } else {
                        // Scenario 2.3: Plenty of time left until the end date
                        itemBinding.dateInfo.text = context.getString(R.string.x_d_left, endDateDaysLeft)
                        itemBinding.dateInfo.setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.subText2Color))
                    }
                }
            } else {
                // Scenario 3: At least one date is null (has not been set)
                itemBinding.dateInfo.text = context.getString(R.string.no_date)
                itemBinding.dateInfo.setTextColor(AttributeUtils.getColorFromAttr(context, R.attr.subText2Color))
            }
        }

        // expired task info
        if (detailGoal.isPaused) {
            // Paused goals hide both the date label and the missed-task label. The done-task row
            // below is shown either way.
            itemBinding.expiredTaskInfo.visibility = GONE
        } else {
            var expiredTaskCount = 0
            // Each node flagged isExpired counts once; with none, the label is hidden rather than
            // showing zero.
            for (detailNode in detailGoal.detailTaskTreeNodes) {
                if (detailNode.isExpired) {
                    expiredTaskCount++
                }
            }
            if (expiredTaskCount > 0) {
                itemBinding.expiredTaskInfo.visibility = VISIBLE
                itemBinding.expiredTaskInfo.text = context.getString(R.string.missed_tasks_x, expiredTaskCount)
            } else {
                itemBinding.expiredTaskInfo.visibility = GONE
            }
        }

        // done task count info
        val taskCount = detailGoal.detailTaskTreeNodes.size
        val doneTaskCount = detailGoal.detailTaskTreeNodes.count { it.isDone }
        // Visibility is set again on every bind because a recycled view may carry state from an
        // earlier goal.
        itemBinding.doneTaskInfo.visibility = VISIBLE
        itemBinding.doneTaskCountProgress.visibility = VISIBLE
        itemBinding.doneTaskInfo.text = context.getString(R.string.x_tasks_done, "$doneTaskCount/$taskCount")
        // Zero tasks gives 0 rather than dividing by zero; 3 done of 4 gives 75.
        itemBinding.doneTaskCountProgress.progress = if (taskCount == 0) 0f else doneTaskCount.toFloat() / taskCount * 100
        // Uses the same fallback color as the main progress bar so the two bars match.
        itemBinding.doneTaskCountProgress.progressBarColor = detailGoal.goal.themeColor?.toArgb() ?: Color.rgb(108, 140, 255)
    }

    // forward touch down to the event handler
    fun onTouchDown() {
        eventHandler.onTouchDown(this)
    }

    /**
     * Clears the goal first so pending clicks do nothing, then cancels any popup and snaps back
     * without animation so a recycled view starts unslid.
     */
    fun unbind() {
        detailGoal = null
        onLongPressEnd()
        resetSlideState(false)
    }

    fun showActionArea(velocity: Float) {
        eventHandler.onSlideStateChange(this, true)
        // The open position is the negative width of the action area, and the gesture's velocity
        // seeds the spring.
        slideTo(-itemBinding.actionArea.width.toFloat(), true, velocity)
    }

    fun resetSlideState(useAnimation: Boolean) {
        eventHandler.onSlideStateChange(this, false)
        slideTo(0f, useAnimation)
    }

    /**
     * Any running spring is cancelled first so two animations never drive translationX at once.
     * Offsets at or above 0 clamp to 0. Offsets up to the action-area width pass through, and
     * beyond it the overshoot is damped logarithmically.
     */
    fun slideTo(offset: Float, useAnimation: Boolean, velocity: Float? = null) {
        // 取消之前的动画
        springAnimation?.cancel()

        val rubbResForceSlide = DimenUtils.dp2px(60)
        val actionAreaWidth = itemBinding.actionArea.width.toFloat()

        // 转换偏移量：不超过 0，越过操作区宽度后按对数阻尼
        val targetOffset = if (offset >= 0) {
            0f
        } else if (offset > -actionAreaWidth) {
            offset
        } else {
            // This reduces to rubbResForceSlide. With a width of 200 px and a range of 180 px, an
            // offset of -380 overshoots by 180; log10(2) × 180 ≈ 54, so the target is about -254.
            val rubberRange = -actionAreaWidth - (-actionAreaWidth - rubbResForceSlide)
            -actionAreaWidth - log10((-actionAreaWidth - offset) / rubberRange + 1) * rubberRange
        }

        // 创建弹簧动画
        if (useAnimation) {
            val animation = SpringAnimation(itemBinding.mainContainer, SpringAnimation.TRANSLATION_X, targetOffset)
            // High stiffness with no bounce settles quickly without passing the target. The
            // animation is stored so the next slideTo can cancel it.
            animation.spring.stiffness = 300f
            animation.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            if (velocity != null) {
                animation.setStartVelocity(velocity)
            }
            animation.start()
            springAnimation = animation
        } else {
            // Without animation the position jumps straight to the damped target.
            itemBinding.mainContainer.translationX = targetOffset
        }
    }

    fun getSlideOffset(): Float = itemBinding.mainContainer.translationX

    fun canDropOver(target: GoalCardViewHolder) : Boolean {
        // Allows a drop only between cards with the same paused state. When both goals are null
        // this compares null to null and returns true; when only one is null it returns false.
        return detailGoal?.isPaused == target.detailGoal?.isPaused
    }

    fun startMove() {
        // reset slide state
        resetSlideState(false)
        // scale
        val scaleAnimation = ScaleAnimation(
            1f, 1.02f,
            1f, 1.02f,
            itemBinding.root.width / 2f,
            itemBinding.root.height / 2f
        ).apply {
            duration = 300
            // fillAfter keeps the card at 1.02× scale until endMove plays the reverse animation.
            fillAfter = true
            interpolator = DecelerateInterpolator(1.1f)
        }
        itemBinding.root.startAnimation(scaleAnimation)
    }

    fun move(toPosition: Int) : Boolean {
        val interactionEffectManager = InteractionEffectManager.getInstance(context)
        // 播放移动效果
        interactionEffectManager.moveItem(itemBinding.root)
        // 调用适配器位置移动
        val moveResult = eventHandler.onMove(absoluteAdapterPosition, toPosition)
        // 返回移动结果
        return moveResult
    }

    fun endMove() {
        val scaleAnimation = ScaleAnimation(
            1.02f, 1f,
            1.02f, 1f,
            itemBinding.root.width / 2f,
            itemBinding.root.height / 2f
        ).apply {
            duration = 300
            fillAfter = true
            interpolator = DecelerateInterpolator(1.1f)
        }
        itemBinding.root.startAnimation(scaleAnimation)
        // The handler is notified right away, while the 300 ms scale-down is still running.
        eventHandler.onMoveEnd()
    }

    fun onLongPressStart() {
        // 取消之前的延迟任务，重新启动
        longPressJob?.cancel()

        // Runs on the main dispatcher because showPopupMenu builds and shows views.
        longPressJob = CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            showPopupMenu()
        }
    }

    fun onLongPressEnd() {
        // 直接取消延迟任务，并立即关闭菜单（如果正在显示）
        longPressJob?.cancel()
        longPressJob = null
        popupWindow?.dismiss()
        popupWindow = null
    }

    private fun showPopupMenu() {
        // Closes any earlier menu before building a new one, and builds none if the card was
        // unbound during the delay.
        popupWindow?.dismiss()
        popupWindow = null
        // 确保 detailGoal 不为空
        val goal = detailGoal ?: return

        // 1. Inflate the layout using ViewBinding
        val menuBinding = GoalPopupMenuContentBinding.inflate(LayoutInflater.from(context))

        // 2. Setup the BasePopupWindow
        popupWindow = BasePopupWindow(
            window = activity.window,
            contentView = menuBinding.root
        ).apply {

            // 根据目标状态切换菜单项的可见性
            menuBinding.itemSortOrder.visibility = GONE
            menuBinding.itemPause.visibility = if (goal.isPaused) GONE else VISIBLE
            menuBinding.itemResume.visibility = if (goal.isPaused) VISIBLE else GONE
            menuBinding.itemComplete.visibility = if (goal.isDone) GONE else VISIBLE
            menuBinding.itemCancelComplete.visibility = if (goal.isDone) VISIBLE else GONE

            // --- Set Click Listeners for each menu item ---

            // Edit Option
            menuBinding.itemEdit.setOnClickListener {
                // Each item closes the menu before calling the handler. It uses the goal captured
                // at show time, not whatever bind stores later.
                dismiss()
                eventHandler.onGoalEdit(goal.goal.id)
            }
            // Pause Option
            menuBinding.itemPause.setOnClickListener {
                dismiss()
                eventHandler.onGoalPause(goal.goal.id)
            }
            // Resume Option
            menuBinding.itemResume.setOnClickListener {
                dismiss()
                eventHandler.onGoalResume(goal.goal.id)
            }
            // Complete Option
            menuBinding.itemComplete.setOnClickListener {
                dismiss()
                eventHandler.onGoalDone(goal.goal.id)
            }
            // Cancel Complete Option
            menuBinding.itemCancelComplete.setOnClickListener {
                dismiss()
                eventHandler.onGoalCancelDone(goal.goal.id)
            }
            // Delete Option
            menuBinding.itemDelete.setOnClickListener {
                dismiss()
                // Delete also passes the display title, built the same way as the card title.
                eventHandler.onGoalDelete(goal.goal.id, StringUtils.getTitleText(context.resources, goal.goal.title))
            }

        }

        // 3. Show the popup anchored to the card
        popupWindow?.showAtAnchorView(
            anchorView = itemBinding.mainContainer,
            verticalPosition = BasePopupWindow.VerticalPosition.BELOW,
            horizontalPosition = BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
            0,
            0
        )
    }
}
