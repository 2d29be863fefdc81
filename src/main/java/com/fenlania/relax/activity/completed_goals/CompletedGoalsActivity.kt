/*
 * Shows completed goals grouped by year and by day of completion, with swipe-to-reveal actions on
 * each card. onCreate inflates the layout, attaches the adapter with goalCardEventHandler and a
 * swipe helper, then observes the view model's goal list; each emission is flattened into header
 * and goal rows and decides whether the placeholder or the list is shown. The handler keeps
 * slidedViewHolder as the one card recorded as slid open, closing it when a different card is
 * touched. The handler also sends edit, details and review actions to other activities, and delete
 * and cancel-done actions to the view model.
 */
package com.fenlania.relax.activity.completed_goals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlania.relax.R
import com.fenlania.relax.activity.add_goal_review.AddGoalReviewActivity
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.activity.create_edit_goal.CreateEditGoalActivity
import com.fenlania.relax.activity.goal_details.GoalDetailsActivity
import com.fenlania.relax.component.CardItemMarginDecoration
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.ActivityCompletedGoalsBinding
import com.fenlania.relax.item_touch_helper.ItemTouchHelper
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.GoalConfirmUtils
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch

class CompletedGoalsActivity : BaseActivity() {
    private lateinit var binding: ActivityCompletedGoalsBinding
    private val completedGoalsViewModel by viewModels<CompletedGoalsViewModel>(factoryProducer = { CompletedGoalsViewModel.Factory })
    /**
     * The card last reported as slid open, or null when none is recorded; only
     * goalCardEventHandler reads and writes it.
     */
    private var slidedViewHolder: GoalCardViewHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCompletedGoalsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initImmersiveMode(binding.root)

        // goalCardEventHandler is declared below, but property initializers run during
        // construction, so it is already set when onCreate passes it here.
        val adapter = GoalListAdapter(this, goalCardEventHandler)
        binding.backButton.setOnClickListener { finish() }
        binding.goalList.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(context)
            addItemDecoration(CardItemMarginDecoration(DimenUtils.dp2px(8).toInt()))
        }

        // 为列表项卡片设置滑动事件监听
        val itemTouchHelper = ItemTouchHelper(GoalCardItemTouchHelperCallback(DimenUtils.dp2px(10).toInt()))
        itemTouchHelper.attachToRecyclerView(binding.goalList)

        // 加载数据
        val detailGoals = completedGoalsViewModel.load()
        // The title count uses the size of the whole emitted list, before
        // normalizeDetailGoalsToViewData drops goals that are not done or have no done date.
        detailGoals.observe(this) {
            binding.title.text = getString(R.string.completed_goals_x, it.size)
            val viewDataList = normalizeDetailGoalsToViewData(it)
            adapter.submitList(viewDataList)

            // The list is empty only when no emitted goal passes the filter, so in that case the
            // placeholder is shown instead.
            if (viewDataList.isEmpty()) {
                binding.placeholder.visibility = View.VISIBLE
                binding.goalList.visibility = View.GONE
            } else {
                binding.placeholder.visibility = View.GONE
                binding.goalList.visibility = View.VISIBLE
            }
        }
    }

    // 对列表项进行滑动、点击事件的处理
    private val goalCardEventHandler = object : GoalCardEventHandler {
        override fun onSlideStateChange(viewHolder: GoalCardViewHolder, hasSlide: Boolean) {
            if (!hasSlide) { // 取消滑动：之前的滑动视图是自己
                // Only clear the record if it still points at this card, so a late un-slide of an
                // older card does not forget a newer one.
                if (slidedViewHolder == viewHolder) {
                    slidedViewHolder = null
                }
            } else { // 滑动：当前滑动视图不是自己，将其作为滑动视图
                if (slidedViewHolder != viewHolder) {
                    slidedViewHolder = viewHolder
                }
            }
        }

        override fun onTouchDown(viewHolder: GoalCardViewHolder) {
            // 取消当前已滑动的视图的滑动状态
            if (slidedViewHolder != null && slidedViewHolder != viewHolder) {
                slidedViewHolder?.resetSlideState(true)
                slidedViewHolder = null
            }
        }

        override fun onGoalEdit(goalId: UUID) {
            CreateEditGoalActivity.startActivityToEdit(this@CompletedGoalsActivity, goalId)
        }

        override fun onViewGoalDetails(goalId: UUID) {
            GoalDetailsActivity.startActivity(this@CompletedGoalsActivity, goalId)
        }

        override fun onGoalDelete(goalId: UUID, title: String) {
            val that = this@CompletedGoalsActivity

            // The delete runs only after the user confirms, and the activity finishes once
            // deleteGoal has returned.
            GoalConfirmUtils.confirmDelete(that, title) {
                lifecycleScope.launch {
                    completedGoalsViewModel.deleteGoal(goalId)
                    finish()
                }
            }
        }

        override fun onGoalCancelDone(goalId: UUID) {
            val that = this@CompletedGoalsActivity

            // Unlike delete, cancelling the done state leaves this screen open.
            GoalConfirmUtils.confirmCancelDone(that) {
                lifecycleScope.launch {
                    completedGoalsViewModel.cancelDoneGoal(goalId)
                }
            }
        }

        override fun onGoalReview(goalId: UUID) {
            AddGoalReviewActivity.startActivity(this@CompletedGoalsActivity, goalId.toString())
        }
    }

    /**
     * Returns a flat list mixing YearTitleData, DayTitleData and DetailGoal rows. Example: two
     * goals done on day A and one on an earlier day B of year Y, plus one on day C of an earlier
     * year Z, give Year(Y,3), Day(A), goal, goal, Day(B), goal, Year(Z,1), Day(C), goal.
     */
    private fun normalizeDetailGoalsToViewData(detailGoals: List<DetailGoal>): List<Any> {
        // 根据已完成日期排序（最近完成的日期在最前）
        val sortedDetailGoals = detailGoals
            .filter { it.isDone && it.goalStatus?.doneDate != null }
            .sortedByDescending { it.goalStatus?.doneDate }

        // 根据按每年/日分组
        val map = mutableMapOf<LocalDate, MutableList<DetailGoal>>()
        // mutableMapOf keeps insertion order, so the newest-first sort carries over to the order
        // of days and, below, of years.
        sortedDetailGoals.forEach {
            // The !! cannot fail because the filter above kept only goals with a done date.
            val date = DateUtils.timestampToLocalDate(it.goalStatus?.doneDate!!)
            val goals = map.getOrPut(date) { mutableListOf() }
            goals.add(it)
        }
        val yearGroupsMap = mutableMapOf<Int, MutableList<Map.Entry<LocalDate, MutableList<DetailGoal>>>>()
        for (entity in map.entries) {
            val year = entity.key.year
            val entities = yearGroupsMap.getOrPut(year) { mutableListOf() }
            entities.add(entity)
        }

        // 转化为 ViewData
        val result = mutableListOf<Any>()
        yearGroupsMap.forEach { (yearNumber, dayEntries) ->
            val yearCompleted = dayEntries.fold(0) { acc, e -> acc + e.value.size }
            result.add(YearTitleData(yearNumber, yearCompleted))

            dayEntries.forEach { (day, goals) ->
                result.add(DayTitleData(day))
                result.addAll(goals)
            }
        }

        return result
    }

    companion object {
        /**
         * Starts the screen with no extras, since it loads its data from the view model.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, CompletedGoalsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
