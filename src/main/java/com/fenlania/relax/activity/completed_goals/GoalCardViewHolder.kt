/*
 * Shows one goal as a card row that can slide left to reveal an action area and opens a popup menu
 * on long-press. bind copies title, day count, logged time, theme colors, emoji and review text
 * from a DetailGoal and keeps the goal; the listeners set once in init read that stored goal at
 * click time and pass its id to GoalCardEventHandler. Sliding is driven from outside through
 * onTouchDown, slideTo, showActionArea and resetSlideState, which report open or closed to the
 * handler and move mainContainer's translationX, the value slideOffset reads back. unbind clears
 * the goal and offset so a reused view starts empty and closed.
 */
package com.fenlania.relax.activity.completed_goals

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.ActivityCompletedGoalsGoalCardBinding
import com.fenlania.relax.databinding.GoalPopupMenuContentBinding
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import kotlin.math.log10

class GoalCardViewHolder(
    private val activity: AppCompatActivity,
    private val itemBinding: ActivityCompletedGoalsGoalCardBinding,
    private val eventHandler: GoalCardEventHandler
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Null until bind and again after unbind; every listener checks it, so taps on an unbound row
     * send nothing.
     */
    private var detailGoal: DetailGoal? = null
    /**
     * The menu now shown, if any, kept so hidePopupMenu or a new long-press can dismiss it.
     */
    private var popupWindow: BasePopupWindow? = null
    private val context = itemBinding.root.context

    /**
     * Last spring started by slideTo; cancelled before each new slide so two animations never
     * drive translationX at once.
     */
    private var springAnimation: SpringAnimation? = null
    /**
     * Zero when closed and negative when slid left; it reads the live translationX, so
     * mid-animation it returns the in-between position.
     */
    val slideOffset: Float
        get() = itemBinding.mainContainer.translationX

    init {
        itemBinding.mainContainer.setOnLongClickListener {
            showPopupMenu()
            true
        }

        itemBinding.mainContainer.setOnClickListener {
            // An open card closes on tap instead of opening the goal details.
            if (slideOffset != 0f) {
                resetSlideState(true)
            } else {
                detailGoal?.let { eventHandler.onViewGoalDetails(it.goal.id) }
            }
        }

        itemBinding.editButton.setOnClickListener {
            detailGoal?.let { eventHandler.onGoalEdit(it.goal.id) }
            // Edit also springs the card closed after sending the event.
            resetSlideState(true)
        }

        itemBinding.reviewButton.setOnClickListener {
            detailGoal?.let { eventHandler.onGoalReview(it.goal.id) }
        }
    }

    fun bind(detailGoal: DetailGoal) {
        this.detailGoal = detailGoal
        itemBinding.title.text =
            StringUtils.getTitleText(itemBinding.root.resources, detailGoal.goal.title)

        itemBinding.totalDaysCount.text = context.getString(
            R.string.total_x_days, detailGoal.doneGoalTotalDays
        )

        itemBinding.totalTiming.apply {
            // Zero or negative logged time hides the timing row entirely.
            if (detailGoal.totalTimeLogSeconds > 0) {
                visibility = View.VISIBLE
                text = StringUtils.getTimeDurationText(
                    context.resources, detailGoal.totalTimeLogSeconds, " ", true
                )
            } else {
                visibility = View.GONE
            }
        }

        // 设置bar颜色
        UiUtils.setDrawableColor(
            itemBinding.bar.background as GradientDrawable, detailGoal.goal.themeColor
        )
        // 设置Review button颜色
        UiUtils.setDrawableColor(
            itemBinding.reviewButton.background as GradientDrawable, detailGoal.goal.themeColor
        )
        // 77 of 255 leaves the tinted button background about 30% opaque; the casts above need
        // GradientDrawable backgrounds or they throw.
        itemBinding.reviewButton.background.alpha = 77

        // 设置emoji显示
        val doneReviewEmoji = detailGoal.goalStatus?.doneReviewEmoji?.takeIf { it.isNotBlank() }
        // A blank emoji counts as none, so the placeholder shows, tinted with the theme color or a
        // fixed fallback color when the goal has none.
        if (doneReviewEmoji != null) {
            itemBinding.emojiPlaceholder.visibility = View.GONE
            itemBinding.emoji.visibility = View.VISIBLE
            itemBinding.emoji.text = doneReviewEmoji
        } else {
            itemBinding.emojiPlaceholder.visibility = View.VISIBLE
            val color = detailGoal.goal.themeColor?.toArgb() ?: Color.rgb(108, 140, 255)
            itemBinding.emojiPlaceholder.setColorFilter(color)
            itemBinding.emoji.visibility = View.GONE
        }

        // 设置review文字显示
        detailGoal.goalStatus?.doneReviewWords?.takeIf { it.isNotBlank() }?.let {
            itemBinding.reviewText.text = it
            itemBinding.reviewText.visibility = View.VISIBLE
        } ?: run {
            // Null or blank review words hide the review text view.
            itemBinding.reviewText.visibility = View.GONE
        }
    }

    fun unbind() {
        detailGoal = null
        // Snaps closed without animation and reports closed to the handler, so a recycled view
        // starts flat.
        resetSlideState(false)
    }

    fun onTouchDown() {
        eventHandler.onTouchDown(this)
    }

    /**
     * Opens to exactly the action area's width; velocity carries the fling speed into the spring
     * so motion continues smoothly from the finger.
     */
    fun showActionArea(velocity: Float) {
        eventHandler.onSlideStateChange(this, true)
        slideTo(-itemBinding.actionArea.width.toFloat(), true, velocity)
    }

    fun slideTo(value: Float, useAnimation: Boolean, velocity: Float? = null) {
        springAnimation?.cancel()
        // 滑动的距离随触摸点与可滑动的最大距离的距离增长，像拉伸橡皮筋一样
        val maxSlideOutDistance = -itemBinding.actionArea.width.toFloat()
        // Any value at or above zero clamps to 0, so the card never slides right; past the full
        // width the overshoot is damped logarithmically. Example: width 200 px, damping constant
        // 180 px, value -380 gives excess 180, log10(180/180 + 1) * 180 ≈ 54, so the card stops
        // near -254.
        val offSetAfter = when {
            value >= 0 -> 0f
            value <= maxSlideOutDistance -> {
                // 计算超出最大方向的距离
                val excessDistance = maxSlideOutDistance - value
                // 阻尼系数
                val dampedExcess = DimenUtils.dp2px(60).toFloat()
                // 计算阻尼后的位置
                maxSlideOutDistance - (log10((excessDistance / dampedExcess) + 1) * dampedExcess)
            }

            else -> value
        }
        // Stiffness 300 with damping ratio 1 settles without overshoot; without animation the
        // offset is set at once.
        if (useAnimation) {
            val animation =
                SpringAnimation(itemBinding.mainContainer, DynamicAnimation.TRANSLATION_X, offSetAfter)
            animation.spring.apply {
                stiffness = 300f
                dampingRatio = 1f
            }
            velocity?.let { animation.setStartVelocity(it) }
            animation.start()
            springAnimation = animation
        } else {
            itemBinding.mainContainer.translationX = offSetAfter
        }
    }

    fun resetSlideState(useAnimation: Boolean) {
        // The handler hears about the state change before the card starts moving back.
        eventHandler.onSlideStateChange(this, false)
        slideTo(0f, useAnimation)
    }

    fun hidePopupMenu() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    private fun showPopupMenu() {
        // Dismissing before building a new menu keeps at most one popup per card.
        popupWindow?.dismiss()
        popupWindow = null
        val popupContentBinding = GoalPopupMenuContentBinding.inflate(
            LayoutInflater.from(context),
        )
        val menuWindow = BasePopupWindow(
            activity.window,
            popupContentBinding.root
        )
        popupContentBinding.apply {
            // Of the menu layout's entries, sort, pause, resume and complete are hidden here,
            // leaving edit, cancel-complete and delete.
            itemSortOrder.visibility = View.GONE
            itemPause.visibility = View.GONE
            itemResume.visibility = View.GONE
            itemComplete.visibility = View.GONE

            itemEdit.setOnClickListener {
                // Each item dismisses the menu first, then reads detailGoal at click time, so a
                // goal unbound in the meantime sends nothing.
                menuWindow.dismiss()
                detailGoal?.let { eventHandler.onGoalEdit(it.goal.id) }
            }
            itemCancelComplete.setOnClickListener {
                menuWindow.dismiss()
                detailGoal?.let { eventHandler.onGoalCancelDone(it.goal.id) }
            }
            itemDelete.setOnClickListener {
                menuWindow.dismiss()
                detailGoal?.let {
                    // Delete also passes the display title, resolved the same way bind resolves
                    // the card title.
                    eventHandler.onGoalDelete(
                        it.goal.id,
                        StringUtils.getTitleText(context.resources, it.goal.title)
                    )
                }
            }
        }
        // Opens just below the card, aligned to its right edge with no offset.
        menuWindow.showAtAnchorView(
            itemBinding.mainContainer,
            BasePopupWindow.VerticalPosition.BELOW,
            BasePopupWindow.HorizontalPosition.ALIGN_RIGHT, 0, 0
        )
        popupWindow = menuWindow
    }
}
