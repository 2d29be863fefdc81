/*
 * Renders a statistics card that lists, per goal, each task's outcome over a date range, and can
 * copy that listing to the clipboard. setData derives a DAILY, WEEKLY or MONTHLY label from the
 * number of days in the range. It then inflates one title row per goal followed by one row per
 * task, and builds a plain-text copy of the same lines in allTextContent. The companion's
 * getTaskItemDescriptionText turns a task's optional figures into the text after each task title,
 * and the duration type decides which figures appear. The copy button reads allTextContent, so it
 * reflects the most recent setData call.
 */
package com.fenlania.relax.activity.main.statistics.progress_details_card

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast

import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsProgressDetailsCardBinding
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsProgressDetailsCardGoalTitleBinding
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsProgressDetailsCardTaskItemBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils

/**
 * A card showing the progress details of a short period (daily, weekly or monthly).
 * Contains a button to copy all the text in the card.
 */

class ProgressDetailsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the card layout becomes this FrameLayout's child at
     * construction.
     */
    private val binding =
        ActivityMainFragmentStatisticsProgressDetailsCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Plain-text copy of every goal and task line from the last setData call; empty means there is
     * nothing to copy.
     */
    private var allTextContent = ""

    init {
        // The listener reads the field at click time, so later setData calls change what gets
        // copied without re-registering.
        binding.copyTextButton.setOnClickListener {
            copyToClipboard(allTextContent)
        }
    }

    fun setData(progressDetailsData: ProgressDetailsData) {
        // The range is passed as start and endInclusive, and the result only chooses the label and
        // the description rules.
        val daysCount = DateUtils.getDaysCountBetween(
            progressDetailsData.dateRange.start,
            progressDetailsData.dateRange.endInclusive
        )
        // For example, 1 day gives DAILY, 2 to 7 days give WEEKLY and 8 or more give MONTHLY; a
        // count below 1 also falls into WEEKLY.
        val durationType = when {
            daysCount == 1 -> DurationType.DAILY
            daysCount <= 7 -> DurationType.WEEKLY
            else -> DurationType.MONTHLY
        }

        binding.title.text = when (durationType) {
            DurationType.DAILY -> context.getString(R.string.statistics_daily_progress_details)

            DurationType.WEEKLY -> context.getString(R.string.statistics_weekly_progress_details)

            DurationType.MONTHLY -> context.getString(R.string.statistics_monthly_progress_details)
        }


        // Reset first so an empty item list leaves no stale text and the copy button ends up
        // hidden.
        allTextContent = ""
        // With no goals only the placeholder shows; old rows stay in the hidden list because it is
        // cleared only in the other branch.
        if (progressDetailsData.progressDetailsGoalViewItems.isEmpty()) {
            binding.detailsList.visibility = GONE
            binding.placeholder.visibility = VISIBLE
        } else {
            binding.detailsList.visibility = VISIBLE
            binding.placeholder.visibility = GONE

            val allTextContentSb = StringBuilder()
            // Cleared before adding rows so calling setData again does not duplicate them.
            binding.detailsList.removeAllViews()
            for (item in progressDetailsData.progressDetailsGoalViewItems) {
                val goalBinding =
                    ActivityMainFragmentStatisticsProgressDetailsCardGoalTitleBinding.inflate(
                        LayoutInflater.from(context),
                        binding.detailsList,
                        false
                    )

                val goalTitleText =
                    StringUtils.getTitleText(context.resources, item.detailGoal.goal.title)
                // Each goal contributes its title line, then one line per task, then a blank line
                // after its tasks.
                allTextContentSb.append(goalTitleText).append("\n")
                goalBinding.goalTitle.text = goalTitleText
                // The goal title's background must be a GradientDrawable, or this cast throws.
                UiUtils.setDrawableColor(
                    goalBinding.goalTitle.background as GradientDrawable,
                    item.detailGoal.goal.themeColor
                )

                // Task rows are inflated first and added after the goal title row, so the list
                // order is the goal title followed by its tasks.
                val taskViewBindingList =
                    item.taskItems.mapIndexed { index, progressDetailsTaskItem ->
                        val viewBinding =
                            ActivityMainFragmentStatisticsProgressDetailsCardTaskItemBinding.inflate(
                                LayoutInflater.from(context),
                                binding.detailsList,
                                false
                            )

                        // Tasks are numbered from 1 within each goal.
                        var taskItemText =
                            "${index + 1}. ${
                                StringUtils.getTitleText(
                                    context.resources,
                                    progressDetailsTaskItem.taskTitle
                                )
                            }"
                        val taskItemDescriptionText =
                            getTaskItemDescriptionText(
                                context,
                                progressDetailsTaskItem,
                                durationType
                            )
                        // The colon separator is added only when there is a description, so a task
                        // with no figures shows just its number and title.
                        if (taskItemDescriptionText.isNotEmpty()) {
                            taskItemText += "${context.getString(R.string.colon)}" +
                                    taskItemDescriptionText
                        }
                        allTextContentSb.append(taskItemText).append("\n")

                        viewBinding.taskItem.text =
                            SpannableStringBuilder(taskItemText).apply {
                                // The description is the tail of taskItemText, so its span runs
                                // from length minus description length to the end. For example, 20
                                // characters with an 8-character description colours 12 to 20. An
                                // empty description gives a zero-length span.
                                setSpan(
                                    ForegroundColorSpan(
                                        AttributeUtils.getColorFromAttr(
                                            context,
                                            R.attr.subText2Color
                                        )
                                    ),
                                    taskItemText.length - taskItemDescriptionText.length,
                                    taskItemText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // The description is drawn at 14sp, converted to pixels for
                                // AbsoluteSizeSpan.
                                val taskItemDescriptionSize = DimenUtils.sp2px(14F).toInt()
                                setSpan(
                                    AbsoluteSizeSpan(taskItemDescriptionSize),
                                    taskItemText.length - taskItemDescriptionText.length,
                                    taskItemText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        return@mapIndexed viewBinding
                    }

                allTextContentSb.append("\n")

                binding.detailsList.addView(goalBinding.root)
                taskViewBindingList.forEach {
                    binding.detailsList.addView(it.root)
                }
            }
            allTextContent = allTextContentSb.toString()
        }

        // Any non-empty goal list adds at least newlines to the text, so the button shows exactly
        // when goals exist.
        if (allTextContent.isEmpty()) {
            binding.copyTextButton.visibility = GONE
        } else {
            binding.copyTextButton.visibility = VISIBLE
        }
    }

    private fun copyToClipboard(text: String) {
        // If the service is unavailable, nothing is copied and no toast appears.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager?
        val clip = ClipData.newPlainText("email", text)

        if (clipboard != null) {
            clipboard.setPrimaryClip(clip)
            // The toast only shows after the clip has been set.
            Toast.makeText(context, context.getString(R.string.copy_done), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Builds up to five optional phrases, skips any that are null, and joins the rest in a
         * fixed order with the comma resource. It returns an empty string when none apply.
         */
        fun getTaskItemDescriptionText(
            context: Context,
            taskItem: ProgressDetailsTaskViewItem,
            durationType: DurationType
        ): String {
            // Loop tasks use the "all completed" wording; other tasks use the single-completion
            // wording.
            val doneOnText = taskItem.doneDate?.let { doneDate ->
                if (taskItem.isLoopTask) {
                    context.getString(
                        R.string.all_completed_on_x,
                        StringUtils.getDateTextFromThisYear(doneDate)
                    )
                } else {
                    context.getString(
                        R.string.completed_on_x, StringUtils.getDateTextFromThisYear(doneDate)
                    )
                }
            }

            // Only a strictly positive delta counts as an increase. Zero or a negative delta is
            // shown as a decrease of its negated value, truncated toward zero. For example, -3.9
            // shows as 3%, and 0 shows as a decrease of 0%.
            val quantityItemProgressText =
                taskItem.quantityProgressPercentageDelta?.let { quantityProgressPercentageDelta ->
                    if (quantityProgressPercentageDelta > 0) {
                        context.getString(
                            R.string.progress_increased_by_x,
                            "${quantityProgressPercentageDelta.toInt()}%"
                        )
                    } else {
                        context.getString(
                            R.string.progress_decreased_by_x,
                            "${(-quantityProgressPercentageDelta).toInt()}%"
                        )
                    }
                }

            // In a daily range, check-in counts are shown only for custom-frequency tasks with
            // more than one time; a null count is treated as 0, which hides it. Weekly and monthly
            // ranges always show the count when present.
            val loopItemCheckInTimesText = taskItem.loopNonQuantityTaskCheckInTimes
                ?.takeIf {
                    when (durationType) {
                        DurationType.DAILY ->
                            taskItem.isCustomFrequencyTask && (taskItem.customFrequencyTimes
                                ?: 0) > 1

                        DurationType.WEEKLY -> true
                        DurationType.MONTHLY -> true
                    }
                }?.let {
                    context.getString(R.string.check_in_x, it)
                }

            // Daily follows the same rule as check-in times. Weekly hides the rate for custom
            // tasks that run every month, and monthly hides it for custom tasks that run every
            // week.
            val loopItemCheckInRateText = taskItem.loopNonQuantityTaskCheckInRatePercentage
                ?.takeIf {
                    when (durationType) {
                        DurationType.DAILY ->
                            taskItem.isCustomFrequencyTask && (taskItem.customFrequencyTimes
                                ?: 0) > 1

                        DurationType.WEEKLY ->
                            !(taskItem.isCustomFrequencyTask && taskItem.isCustomFrequencyTaskEveryMonth)

                        DurationType.MONTHLY ->
                            !(taskItem.isCustomFrequencyTask && taskItem.isCustomFrequencyTaskEveryWeek)
                    }
                }
                ?.let {
                    // The percentage is truncated with toInt, so 66.7 shows as 66%.
                    context.getString(
                        R.string.check_in_rate_of_x,
                        "${it.toInt()}%"
                    )
                }

            // The seconds are formatted by StringUtils.getTimeDurationText with an empty string
            // and true as arguments.
            val focusItemFocusedForText = taskItem.focusTimeSeconds?.let {
                context.getString(
                    R.string.focused_for_x,
                    StringUtils.getTimeDurationText(
                        context.resources,
                        it,
                        "",
                        true
                    )
                )
            }

            // The phrase order here is the order shown to the user: completion, quantity change,
            // check-in count, check-in rate, then focus time.
            return listOfNotNull(
                doneOnText,
                quantityItemProgressText,
                loopItemCheckInTimesText,
                loopItemCheckInRateText,
                focusItemFocusedForText
            ).joinToString(context.getString(R.string.comma))
        }

        /**
         * Chosen only from the range's day count in setData; it selects both the card title and
         * the description rules above.
         */
        enum class DurationType {
            DAILY,
            WEEKLY,
            MONTHLY
        }
    }
}
