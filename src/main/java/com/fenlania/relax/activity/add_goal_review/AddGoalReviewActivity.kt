/*
 * Shows a screen where the user records a review of a completed goal, made of an emoji and some
 * words. The goal id arrives as a string extra. onCreate asks the view model to load that goal
 * only when it holds no result yet. An observer on loadResult then fills in the summary text, the
 * theme colors and any saved review. The emoji popup writes into a hidden edit text, and its click
 * listener copies the chosen emoji into the visible field. The complete button saves through the
 * view model and then closes the screen.
 */
package com.fenlania.relax.activity.add_goal_review

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.databinding.ActivityAddGoalReviewBinding
import com.fenlania.relax.utils.CommonConfirmUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.EmojiPopup
import com.vanniktech.emoji.listeners.OnEmojiClickListener
import com.vanniktech.emoji.recent.NoRecentEmoji
import com.vanniktech.emoji.search.NoSearchEmoji
import com.vanniktech.emoji.variant.NoVariantEmoji
import kotlinx.coroutines.launch
import java.util.UUID
import unnamed.BundledEmojiProvider as CustomEmojiProvider

class AddGoalReviewActivity : BaseActivity() {

    companion object {

        /**
         * goalId must be UUID text, because both the load and the save parse it with
         * UUID.fromString, which throws on any other string.
         */
        fun startActivity(context: Context, goalId: String, options: Bundle? = null) {
            context.startActivity(
                Intent(context, AddGoalReviewActivity::class.java).apply {
                    putExtra("goalId", goalId)
                },
                options
            )
        }
    }

    private lateinit var binding: ActivityAddGoalReviewBinding

    private val addGoalReviewViewModel: AddGoalReviewViewModel by viewModels {
        AddGoalReviewViewModel.factory
    }

    /**
     * Blank fields become null before they reach hasChanges, so empty inputs count as no review at
     * all. super.onBackPressed runs only from the confirm callback.
     */
    override fun onBackPressed() {
        val emoji = binding.emoji.text.toString().ifBlank { null }
        val text = binding.textEdit.text.toString().ifBlank { null }

        CommonConfirmUtils.confirmDiscardChanges(this, addGoalReviewViewModel.hasChanges(emoji, text)) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddGoalReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initImmersiveMode(binding.root)

        // A provider is installed before the EmojiPopup is built. The popup turns off the recent,
        // search and variant features.
        EmojiManager.install(CustomEmojiProvider())

        val emojiPopup = EmojiPopup(
            binding.root,
            binding.hiddenEditText,
            recentEmoji = NoRecentEmoji,
            searchEmoji = NoSearchEmoji,
            variantEmoji = NoVariantEmoji,
            onEmojiClickListener = OnEmojiClickListener {
                binding.emojiPlaceholder.visibility = View.GONE
                binding.emoji.visibility = View.VISIBLE
                binding.emoji.setText(it.unicode)
            }
        )

        binding.emojiContainer.setOnClickListener { emojiPopup.show() }
        binding.backButton.setOnClickListener { onBackPressed() }
        // If the goalId extra is missing, nothing is saved and the screen stays open. finish runs
        // only after updateGoalReview returns inside lifecycleScope.
        binding.completeButton.setOnClickListener {
            val text = binding.textEdit.text.toString().ifBlank { null }
            val emoji = binding.emoji.text.toString().ifBlank { null }
            intent.getStringExtra("goalId")?.let {
                lifecycleScope.launch {
                    addGoalReviewViewModel.updateGoalReview(UUID.fromString(it), emoji, text)
                    finish()
                }
            }
        }

        // The check skips reloading when the view model already holds a result, for example after
        // a configuration change.
        if (addGoalReviewViewModel.loadResult.value == null) {
            intent.getStringExtra("goalId")?.let { addGoalReviewViewModel.load(UUID.fromString(it)) }
        }

        addGoalReviewViewModel.loadResult.observe(this) {
            val firstString: String
            val advanceDays = it.detailGoal.doneGoalAdvancedDays
            // For example, 3 advanced days picks the in-advance text with 3, and 0 picks the
            // on-time text. A negative or null value falls through to the plain completed text.
            if (advanceDays != null && advanceDays >= 0) {
                firstString = if (advanceDays > 0) {
                    getString(
                        R.string.you_completed_goal_in_advance_x_days,
                        StringUtils.getTitleText(resources, it.detailGoal.goal.title),
                        advanceDays,
                    )
                } else {
                    getString(
                        R.string.you_completed_goal_on_time,
                        StringUtils.getTitleText(resources, it.detailGoal.goal.title),
                    )
                }
            } else {
                firstString = getString(
                    R.string.you_completed_goal, StringUtils.getTitleText(resources, it.detailGoal.goal.title)
                )
            }

            // Only nodes with isDone set are counted. When totalDays is 0 or less, the string
            // without a day count is used, so 5 done tasks over 0 days reads as just 5 tasks.
            val taskCount = it.detailGoal.detailTaskTreeNodes.count { it.isDone }
            val totalDays = it.detailGoal.doneGoalTotalDays
            val secondString = if (totalDays <= 0) {
                getString(R.string.total_x_tasks_completed, taskCount)
            } else {
                getString(R.string.total_x_tasks_completed_last_y_days, taskCount, totalDays)
            }

            binding.desc.setText(firstString + secondString)

            // The cast expects the container's background to be a GradientDrawable and throws
            // ClassCastException otherwise.
            val drawable = binding.emojiContainer.background as GradientDrawable
            UiUtils.setDrawableColor(drawable, it.detailGoal.goal.themeColor)
            // roughly 30% opacity
            binding.emojiContainer.background.alpha = 77

            // Without a theme color, the placeholder is tinted with the fixed rgb(108, 140, 255).
            binding.emojiPlaceholder.setColorFilter(
                it.detailGoal.goal.themeColor?.toArgb() ?: Color.rgb(108, 140, 255)
            )

            // A blank saved emoji is treated like none, so the placeholder is shown. Each time
            // loadResult emits, the emoji and the words are overwritten with the stored values.
            val doneReview = it.detailGoal.goalStatus?.doneReviewEmoji?.ifBlank { null }
            if (doneReview == null) {
                binding.emojiPlaceholder.visibility = View.VISIBLE
                binding.emoji.visibility = View.GONE
            } else {
                binding.emojiPlaceholder.visibility = View.GONE
                binding.emoji.visibility = View.VISIBLE
                binding.emoji.setText(doneReview)
            }

            binding.textEdit.setText(it.detailGoal.goalStatus?.doneReviewWords)
        }
    }
}
