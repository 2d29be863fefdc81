package com.fenlania.relax.activity.goal_details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.activity.create_edit_goal.CreateEditGoalActivity
import com.fenlania.relax.activity.goal_details.fragment_done_goal.DoneGoalFragment
import com.fenlania.relax.activity.goal_details.fragment_todo_goal.SortOrderBottomSheetDialog
import com.fenlania.relax.activity.goal_details.fragment_todo_goal.TodoGoalFragment
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.ActivityGoalDetailsBinding
import com.fenlania.relax.databinding.GoalPopupMenuContentBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.GoalConfirmUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch

class GoalDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityGoalDetailsBinding
    /**
     * The viewModels delegate builds this through GoalDetailsViewModel.Factory and keeps the same
     * instance across configuration changes.
     */
    val goalDetailsViewModel: GoalDetailsViewModel by viewModels { GoalDetailsViewModel.Factory }

    companion object {
        fun startActivity(
            context: Context,
            goalId: UUID,
            flags: Int? = null
        ) {
            val intent = Intent(context, GoalDetailsActivity::class.java)
            // The UUID travels as a string; onResume and editGoal turn it back into a UUID with
            // UUID.fromString.
            intent.putExtra("goalId", goalId.toString())
            if (flags != null) {
                // The new value replaces every intent flag rather than adding to them; a null
                // value keeps the intent's defaults.
                intent.flags = flags
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersiveMode(binding.root)


        binding.backButton.setOnClickListener { finish() }
        binding.moreButton.setOnClickListener { showPopupMenu() }
        binding.goalTitle.setOnClickListener { editGoal() }
        binding.goalDescContainer.setOnClickListener { editGoal() }

        // The observer is registered before onResume calls load, so the first loaded value reaches
        // the UI. Null emissions are ignored, so the screen keeps its last content.
        goalDetailsViewModel.detailGoal.observe(this) { detailGoal ->
            detailGoal?.let {
                updateBasicInfo(detailGoal)
                updateFragmentContainer(detailGoal)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Loading here rather than in onCreate reloads the goal after the user returns from
        // CreateEditGoalActivity. It also passes the current date each time. A missing extra
        // closes the screen, but a malformed string makes UUID.fromString throw.
        val goalIdStr = intent.getStringExtra("goalId")
        val goalId = goalIdStr?.let { UUID.fromString(it) }
        if (goalId != null) {
            goalDetailsViewModel.load(goalId, LocalDate.now())
        } else {
            finish()
        }
    }

    private fun updateBasicInfo(detailGoal: DetailGoal) {
        // The bar's background must be a GradientDrawable, or this cast throws ClassCastException.
        val bg = binding.bar.background as GradientDrawable
        UiUtils.setDrawableColor(bg, detailGoal.goal.themeColor)

        val titleText = StringUtils.getTitleText(resources, detailGoal.goal.title)
        // The paused case is checked first, so a goal that is both paused and done shows only the
        // paused tag.
        if (detailGoal.isPaused) {
            // The spaces around the label pad the tag inside its rounded background. For the title
            // "Run" the text becomes "Run  Paused ", so sp = 4 and ep = 12. lastIndexOf finds the
            // tag even if the title contains the same word.
            val pausedText = " ${getString(R.string.Paused)} "
            val text = "$titleText $pausedText"
            binding.goalTitle.text = SpannableString(text).apply {
                val sp = text.lastIndexOf(pausedText)
                val ep = sp + pausedText.length
                val bgColor = AttributeUtils.getColorFromAttr(this@GoalDetailsActivity, R.attr.goalDetailsPausedTagBackground)
                val textColor = AttributeUtils.getColorFromAttr(this@GoalDetailsActivity, R.attr.goalDetailsPausedTagColor)
                // RelativeSizeSpan halves the tag's text size. Both spans cover the same sp..ep
                // range, so the background and the size match.
                val span = RelativeSizeSpan(0.5F)
                setSpan(
                    RadiusBackgroundSpan(bgColor, textColor, DimenUtils.dp2px(5), DimenUtils.dp2px(4)),
                    sp,
                    ep,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(span, sp, ep, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else if (detailGoal.isDone) {
            val doneText = " ${getString(R.string.completed_tasks)} "
            val text = "$titleText $doneText"
            binding.goalTitle.text = SpannableString(text).apply {
                val sp = text.lastIndexOf(doneText)
                val ep = sp + doneText.length
                // Unlike the paused tag, which reads its colors from theme attributes, the done
                // tag uses fixed colors.
                val bgColor = Color.WHITE
                val textColor = Color.parseColor("#6C8CFF")
                val span = RelativeSizeSpan(0.5F)
                setSpan(
                    RadiusBackgroundSpan(bgColor, textColor, DimenUtils.dp2px(5), DimenUtils.dp2px(4)),
                    sp,
                    ep,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(span, sp, ep, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            binding.goalTitle.text = titleText
        }

        binding.goalDesc.text = detailGoal.goal.goalDescription ?: ""

        // A null or empty description hides the whole container, so no blank box takes up space.
        if (detailGoal.goal.goalDescription.isNullOrEmpty()) {
            binding.goalDescContainer.isVisible = false
        } else {
            binding.goalDescContainer.isVisible = true
        }
    }

    private fun updateFragmentContainer(detailGoal: DetailGoal) {
        if (detailGoal.isDone) {
            // The type check stops every LiveData emission from replacing the fragment with a
            // fresh instance, which would throw away its state.
            if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) !is DoneGoalFragment) {
                val fragment = DoneGoalFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, fragment)
                    .commit()
            }
        } else {
            if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) !is TodoGoalFragment) {
                val fragment = TodoGoalFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, fragment)
                    .commit()
            }
        }
    }

    private fun showPopupMenu() {
        val menuContentBinding = GoalPopupMenuContentBinding.inflate(layoutInflater)
        val popupWindow = BasePopupWindow(window, menuContentBinding.root)
        // The popup is built before this check, but it is only shown when a goal has loaded.
        val detailGoal = goalDetailsViewModel.detailGoal.value ?: return

        // Sort, pause, resume and complete appear only for unfinished goals. Pause and resume
        // exclude each other by paused state, and cancel-complete appears only for done goals.
        menuContentBinding.itemSortOrder.isVisible = !detailGoal.isDone
        menuContentBinding.itemPause.isVisible = !detailGoal.isDone && !detailGoal.isPaused
        menuContentBinding.itemResume.isVisible = !detailGoal.isDone && detailGoal.isPaused

        menuContentBinding.itemComplete.isVisible = !detailGoal.isDone
        menuContentBinding.itemCancelComplete.isVisible = detailGoal.isDone

        menuContentBinding.itemSortOrder.setOnClickListener {
            popupWindow.dismiss()
            editGoalTaskSortOrder()
        }

        menuContentBinding.itemEdit.setOnClickListener {
            popupWindow.dismiss()
            editGoal()
        }
        // The listeners capture the detailGoal snapshot taken when the menu opened.
        menuContentBinding.itemPause.setOnClickListener {
            popupWindow.dismiss()
            goalDetailsViewModel.pauseGoal(detailGoal.goal.id)
        }
        menuContentBinding.itemResume.setOnClickListener {
            popupWindow.dismiss()
            goalDetailsViewModel.resumeGoal(detailGoal.goal.id)
        }
        menuContentBinding.itemComplete.setOnClickListener {
            popupWindow.dismiss()
            doneGoal(detailGoal.goal.id)
        }
        menuContentBinding.itemCancelComplete.setOnClickListener {
            popupWindow.dismiss()
            cancelDoneGoal(detailGoal.goal.id)
        }
        menuContentBinding.itemDelete.setOnClickListener {
            popupWindow.dismiss()
            deleteGoal(detailGoal.goal.id, StringUtils.getTitleText(resources, detailGoal.goal.title))
        }

        // The menu is anchored below the more button, right-aligned, with zero offsets.
        popupWindow.showAtAnchorView(
            binding.moreButton,
            BasePopupWindow.VerticalPosition.BELOW,
            BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
            0,
            0
        )
    }

    private fun editGoalTaskSortOrder() {
        // The dialog opens only once a goal has loaded.
        if (goalDetailsViewModel.detailGoal.value?.goal != null) {
            SortOrderBottomSheetDialog().show(supportFragmentManager, "taskSortOrderDialog")
        }
    }

    private fun editGoal() {
        // The !! relies on onResume having already finished the activity when the extra is
        // missing.
        val goalId = UUID.fromString(intent.getStringExtra("goalId")!!)
        CreateEditGoalActivity.startActivityToEdit(this, goalId)
    }

    private fun deleteGoal(goalId: UUID, title: String) {
        GoalConfirmUtils.confirmDelete(this, title) {
            lifecycleScope.launch {
                // deleteGoal suspends, so finish runs only after the deletion returns. Because
                // lifecycleScope owns the coroutine, it is cancelled if the activity is destroyed
                // first.
                goalDetailsViewModel.deleteGoal(goalId)
                finish()
            }
        }
    }

    private fun doneGoal(goalId: UUID) {
        GoalConfirmUtils.confirmDone(this) {
            lifecycleScope.launch {
                // The screen is not refreshed here. If detailGoal emits again, the observer
                // updates the title tag and swaps the fragment.
                goalDetailsViewModel.doneGoal(goalId)
            }
        }
    }

    private fun cancelDoneGoal(goalId: UUID) {
        GoalConfirmUtils.confirmCancelDone(this) {
            lifecycleScope.launch {
                goalDetailsViewModel.cancelDoneGoal(goalId)
            }
        }
    }
}
