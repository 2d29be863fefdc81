/*
 * Drives the goal list screen: it shows a daily encouragement line, a promotion badge and a
 * RecyclerView of goal cards fed by GoalsViewModel.displayDataList through GoalListAdapter. Card
 * events from the adapter come back through goalCardEventHandler, which either calls the view
 * model (pause, resume, done, delete, reorder) or opens another activity. Drag reordering is split
 * in two steps: onMove reorders only the adapter's list, and onMoveEnd then hands the final order
 * to orderGoals. slidedViewHolder tracks the one card that is slid open, so touching another card
 * closes it first. onResume compares prevDate with today before reloading, and opens details for a
 * goal created just before.
 */
package com.fenlania.relax.activity.main.goals

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlania.relax.R
import com.fenlania.relax.activity.completed_goals.CompletedGoalsActivity
import com.fenlania.relax.activity.create_edit_goal.CreateEditGoalActivity
import com.fenlania.relax.activity.create_edit_goal.CreateGoalBasicInfoActivity
import com.fenlania.relax.activity.goal_details.GoalDetailsActivity
import com.fenlania.relax.activity.main.MainViewModel
import com.fenlania.relax.activity.main.PromotionNewYear2025Dialog
import com.fenlania.relax.component.CardItemMarginDecoration
import com.fenlania.relax.databinding.ActivityMainFragmentGoalsBinding
import com.fenlania.relax.item_touch_helper.ItemTouchHelper
import com.fenlania.relax.model.PromotionConfig
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.GoalConfirmUtils
import com.fenlania.relax.utils.ListUtils
import com.fenlania.relax.utils.ProLimitedUtils
import com.fenlania.relax.utils.StringUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class GoalsFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    internal lateinit var binding: ActivityMainFragmentGoalsBinding
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment and built by GoalsViewModel.factory, while mainViewModel is shared
     * with the host activity.
     */
    internal val goalsViewModel: GoalsViewModel by viewModels {
        GoalsViewModel.factory
    }
    private var goalListAdapter: GoalListAdapter? = null
    /**
     * The card currently slid open, or null when none is; kept in step by onTouchDown and
     * onSlideStateChange.
     */
    private var slidedViewHolder: GoalCardViewHolder? = null
    private var prevDate: LocalDate? = null
    /**
     * Cancelled each time the promotion state is emitted, so at most one countdown loop writes to
     * the badge.
     */
    private var promotionCountdownJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMainFragmentGoalsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.placeholderCreateGoalButton.setOnClickListener {
            handleCreateGoalButtonClick()
        }
        binding.createGoalButton.setOnClickListener {
            handleCreateGoalButtonClick()
        }
        binding.completedGoalsButton.setOnClickListener {
            CompletedGoalsActivity.startActivity(requireContext())
        }

        // getEncourageText returns null on any failure, and the container is then hidden instead
        // of showing empty text.
        getEncourageText()?.let {
            binding.encourageTextContainer.visibility = VISIBLE
            binding.encourageText.text = it
        } ?: run {
            binding.encourageTextContainer.visibility = GONE
        }

        goalListAdapter = GoalListAdapter(
            activity as AppCompatActivity,
            goalCardEventHandler,
            {
                // Flips the folded flag for inactive tabs; the value is read with !!, so it must
                // be non-null when the toggle fires.
                goalsViewModel.inactiveTabsFolded.value = !goalsViewModel.inactiveTabsFolded.value!!
            }
        )
        binding.goalList.layoutManager = LinearLayoutManager(context)
        binding.goalList.adapter = goalListAdapter
        binding.goalList.addItemDecoration(CardItemMarginDecoration(DimenUtils.dp2px(10).toInt()))

        binding.promotionNewYear2025Badge.setOnClickListener {
            PromotionNewYear2025Dialog.open(requireContext(), childFragmentManager, false)
        }
        mainViewModel.promotionNewUser2025State.observe(viewLifecycleOwner) { promotionNewUser2025State ->
            promotionCountdownJob?.cancel()

            if (promotionNewUser2025State == null) {
                binding.promotionNewYear2025Badge.visibility = GONE
                return@observe
            }

            // Integer division drops the fraction, e.g. 90,500 ms left gives 90 seconds.
            var remainSeconds = (promotionNewUser2025State.promotion.endTimeMillis - System.currentTimeMillis()) / 1000
            binding.promotionNewYear2025Badge.visibility = VISIBLE

            // 如果还有超过 2 天的时间，则只显示折扣信息
            if (remainSeconds > 172800L) {
                // The badge shows the saving, not the price factor: a discountPercentage of 0.7
                // gives 100 - 70 = 30, so "30% " plus the discount label. The cast throws if
                // promotionConfig is another type.
                binding.promotionNewYear2025BadgeText.text =
                    (100 - ((promotionNewUser2025State.promotion.promotionConfig as PromotionConfig).cny.discountPercentage * 100)).roundToInt()
                        .toString() + "% " + getString(R.string.promotion_new_year_2025_discount)
                return@observe
            }

            // The text is recomputed from the end time every second, not decremented, so delays
            // between ticks do not make the countdown drift.
            promotionCountdownJob = lifecycleScope.launch {
                while (isActive) {
                    remainSeconds = (promotionNewUser2025State.promotion.endTimeMillis - System.currentTimeMillis()) / 1000

                    if (remainSeconds > 0) {
                        // 剩余超过 1 天时显示“仅 X 天”，否则显示倒计时
                        val days = ceil(remainSeconds / 86400.0).toInt()
                        val text = if (days > 1) {
                            getString(
                                R.string.promotion_new_year_2025_discount_just_x_days,
                                getString(R.string.duration_x_days, days)
                            )
                        } else {
                            getString(
                                R.string.promotion_new_year_2025_discount_just_x_time,
                                StringUtils.getDDHHMMSSCountdownText(resources, remainSeconds)
                            )
                        }
                        binding.promotionNewYear2025BadgeText.text = text
                    } else {
                        // Once the end time has passed, the badge is hidden and the loop ends, so
                        // no further ticks run.
                        binding.promotionNewYear2025Badge.visibility = View.GONE
                        break
                    }
                    delay(1000)
                }
            }
        }

        goalsViewModel.displayDataList.observe(viewLifecycleOwner) { displayDataList ->
            binding.goalList.visibility = if (displayDataList.isNotEmpty()) VISIBLE else GONE
            binding.placeholder.visibility = if (displayDataList.isEmpty()) VISIBLE else GONE
            binding.createGoalButton.visibility = if (displayDataList.isEmpty()) GONE else VISIBLE
            // Read before submitList: if the list was showing its first item fully, it is scrolled
            // back to the top after the new list is laid out. This keeps items added at the top in
            // view. A value of -1 (no fully visible item) skips the scroll.
            val positionForEarliestVisible =
                (binding.goalList.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
            goalListAdapter?.submitList(displayDataList)

            if (positionForEarliestVisible == 0) {
                binding.goalList.post {
                    binding.goalList.scrollToPosition(0)
                }
            }
        }

        // Drag and swipe handling for the cards, given the same 10 dp value as the item margin
        // decoration.
        ItemTouchHelper(GoalCardItemTouchHelperCallback(DimenUtils.dp2px(10).toInt())).attachToRecyclerView(binding.goalList)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtils.logEvent(requireContext(), "open_goal_list")

        // 跨天时刷新目标列表
        if (prevDate != LocalDate.now()) {
            goalsViewModel.load()
        }

        // 若从创建新目标页面创建了目标，则直接进入目标详情页面
        CreateEditGoalActivity.getRecentlyCreatedGoalId(requireContext())?.let { goalId ->
            CreateEditGoalActivity.clearRecentlyCreatedGoalId(requireContext())

            // The id is cleared first so the details page opens only once; the 500 ms delay lets
            // this screen settle before the next activity starts.
            lifecycleScope.launch {
                delay(500)
                GoalDetailsActivity.startActivity(requireContext(), goalId)
            }
        }
    }

    private val goalCardEventHandler = object : GoalCardEventHandler {
        override fun onViewGoalDetails(id: UUID) {
            GoalDetailsActivity.startActivity(requireActivity(), id)
        }

        override fun onTouchDown(viewHolder: GoalCardViewHolder) {
            // A touch on a different card closes the one left open, so only one card is slid open
            // at a time.
            if (slidedViewHolder != null && slidedViewHolder != viewHolder) {
                slidedViewHolder?.resetSlideState(true)
                slidedViewHolder = null
            }
        }

        // Clears the tracked card only if the one closing is the tracked one, so a late close
        // event from an older card does not drop the current one.
        override fun onSlideStateChange(viewHolder: GoalCardViewHolder, hasSlide: Boolean) {
            if (!hasSlide) {
                if (slidedViewHolder == viewHolder) {
                    slidedViewHolder = null
                }
            } else {
                if (slidedViewHolder != viewHolder) {
                    slidedViewHolder = viewHolder
                }
            }
        }

        override fun onMove(from: Int, to: Int): Boolean {
            // Only the displayed list changes here; the new order reaches the view model in
            // onMoveEnd. moveElement returns the list with the item at from placed at to, and
            // returning true accepts the move.
            goalListAdapter?.submitList(ListUtils.moveElement(goalListAdapter!!.currentList, from, to))
            return true
        }

        override fun onGoalPause(id: UUID) {
            goalsViewModel.pauseGoal(id)
        }

        override fun onGoalResume(id: UUID) {
            goalsViewModel.resumeGoal(id)
        }

        override fun onGoalDone(id: UUID) {
            // The view model call runs only after the user confirms, in a coroutine tied to this
            // fragment's lifecycle; cancel-done and delete follow the same pattern.
            GoalConfirmUtils.confirmDone(requireContext()) {
                lifecycleScope.launch {
                    goalsViewModel.doneGoal(id)
                }
            }
        }

        override fun onGoalCancelDone(id: UUID) {
            GoalConfirmUtils.confirmCancelDone(requireContext()) {
                lifecycleScope.launch {
                    goalsViewModel.cancelDoneGoal(id)
                }
            }
        }

        override fun onGoalDelete(id: UUID, title: String) {
            GoalConfirmUtils.confirmDelete(requireContext(), title) {
                lifecycleScope.launch {
                    goalsViewModel.deleteGoal(id)
                }
            }
        }

        override fun onGoalEdit(id: UUID) {
            CreateEditGoalActivity.startActivityToEdit(requireActivity(), id)
        }

        override fun onMoveEnd() {
            goalListAdapter?.let {
                // The adapter's list already holds every move made during the drag, so it is
                // passed as the final order.
                goalsViewModel.orderGoals(it.currentList)
            }
        }
    }

    /**
     * Returns one encouragement per day and language: a cached text is reused for the rest of the
     * day, otherwise a new one is drawn from the asset file and cached.
     */
    private fun getEncourageText(): String? {
        try {
            val inLatestAppVersionDate = LocalDate.now()
            val inEnglish = Locale.getDefault().language == "en"

            // 检查 SharePreferences 中是否缓存了今日的鼓励，如果有则使用它
            val sharedPrefs = requireContext().getSharedPreferences("goalsEncourage", Context.MODE_PRIVATE)
            val savedDate: String? = sharedPrefs.getString("date", null)
            val inSavedDate: LocalDate? = savedDate?.let { LocalDate.parse(it) }
            val isEN = sharedPrefs.getBoolean("isEN", false)
            val savedEncourageText = sharedPrefs.getString("text", null).let {
                // The cache is ignored if nothing was saved, the device language changed between
                // English and other, or the saved date is not today.
                if (inSavedDate == null || isEN != inEnglish || inSavedDate != inLatestAppVersionDate) {
                    null
                } else {
                    it
                }
            }
            return savedEncourageText ?: run {
                // 在 JSON 文件中随机选取一条鼓励并展示它，然后保存到 SharePreferences 中，提供给这一天每次返回本界面时使用
                val fileName = if (inEnglish) "encouragement.en.json" else "encouragement.zh-Hans.json"
                val filePath = "RelaxFrontendShared/Localization/Encouragements/$fileName"
                val inputStream = requireContext().assets.open(filePath)
                val text = BufferedReader(InputStreamReader(inputStream)).use { it.readText() }
                val jsonObject = JSONObject(text)
                // Each top-level key of the JSON object is one entry holding "emojis" and
                // "messages" arrays; one key, one emoji and one message are picked at random.
                val validDates = jsonObject.keys().asSequence()
                    .toList()

                // random() on an empty list throws, which the catch below turns into a null
                // result.
                val randomDate = validDates.random()
                val dateObject = jsonObject.getJSONObject(randomDate)
                val emojis = dateObject.getJSONArray("emojis")
                val randomEmoji = (0 until emojis.length()).random().let { index ->
                    emojis.getString(index)
                }

                val messages: JSONArray = dateObject.getJSONArray("messages")
                // The result is the emoji, a space, then the message.
                val resultString = "$randomEmoji ${
                    (0 until messages.length()).random().let { index ->
                        messages.getString(index)
                    }
                }"

                // apply() writes in the background, so the cache for today is in place for the
                // next visit without blocking this screen.
                sharedPrefs.edit()
                    .putString("date", inLatestAppVersionDate.toString())
                    .putBoolean("isEN", inEnglish)
                    .putString("text", resultString)
                    .apply()

                resultString
            }
        } catch (e: Exception) {
            // Any failure (missing asset, bad JSON, bad saved date) is logged and ends up as null.
            e.printStackTrace()
        }
        return null
    }

    private fun handleCreateGoalButtonClick() {
        AnalyticsUtils.logEvent(requireContext(), "click_create_goal_button")

        lifecycleScope.launch {
            // The goal-count check runs inside a coroutine; the basic-info screen opens only when
            // it returns true, otherwise the dialog it may show handles the case.
            if (ProLimitedUtils.checkGoalCountAndShowDialogIfNecessary(
                    requireContext(),
                    parentFragmentManager,
                    goalsViewModel.isPro,
                    goalsViewModel.getGoalCount()
                )
            ) {
                CreateGoalBasicInfoActivity.startActivity(requireContext())
            }
        }
    }
}
