/*
 * Creates a new goal or edits an existing one, depending on the intent extras. A "goalId" extra
 * opens edit mode. A "title" extra with a non-zero "themeColor" opens create mode. Form state
 * lives in CreateEditGoalViewModel LiveData (dateInfo, themeColor, goal), and observers copy it
 * into the views. The color and date bottom sheets send their results back through fragment result
 * listeners that write into that same LiveData. Create mode stores the new goal's id in the
 * "recently_created_goal" preferences, and leaving create mode with back saves the description and
 * date info as a draft that the next create session restores.
 */
package com.fenlania.relax.activity.create_edit_goal

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras

import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.component.color_picker_panel.ColorPickerPanel
import com.fenlania.relax.component.date_range_picker.DatePickerBottomSheetDialog
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.databinding.ActivityCreateEditGoalBinding
import com.fenlania.relax.databinding.GoalProgressCalculationTypePopupMenuContentBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.CommonConfirmUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.TDAnalyticsUtils

import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.launch

class CreateEditGoalActivity : BaseActivity() {

    /**
     * The extras producer supplies an initial value with a random theme color and the default goal
     * date range for the factory to read under INITIAL_VALUE_KEY; androidx uses these extras only
     * when the view model is first created, so a recreated activity keeps the existing state.
     */
    private val createEditGoalViewModel: CreateEditGoalViewModel by viewModels(
        extrasProducer = {
            MutableCreationExtras(defaultViewModelCreationExtras).apply {
                val (startDate, endDate) = DateUtils.getDefaultGoalDateRange()
                set(
                    CreateEditGoalViewModel.INITIAL_VALUE_KEY,
                    CreateEditGoalViewModel.InitialValue(
                        themeColor = Color.valueOf(ColorPickerPanel.getRandomColor()), startDate, endDate,
                    )
                )
            }
        },
        factoryProducer = { CreateEditGoalViewModel.factory }
    )

    private lateinit var binding: ActivityCreateEditGoalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreateEditGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersiveMode(binding.root, false)

        // The goalId branch takes precedence over title; if neither extra is present, or
        // themeColor is 0, neither branch runs and the layout keeps its default visibilities and
        // the view model keeps its initial value.
        intent.getStringExtra("goalId")?.let {
            binding.title.text = getString(R.string.edit_goal_title)
            binding.completeEditButton.visibility = View.VISIBLE
            binding.completeCreateButton.visibility = View.GONE
            binding.basicInfoToCreateContainer.visibility = View.GONE
            binding.basicInfoToEditContainer.visibility = View.VISIBLE
            binding.smartTipsToCreate.visibility = View.GONE

            // UUID.fromString throws IllegalArgumentException on a malformed id string, which
            // would fail onCreate.
            val goalId = UUID.fromString(it)
            createEditGoalViewModel.loadGoalById(goalId)
        } ?: intent.getStringExtra("title")?.let {
            // A missing extra reads as 0, so 0 is treated as "no color"; a fully transparent black
            // color therefore also aborts the create setup.
            val themeColor = intent.getIntExtra("themeColor", 0)
            if (themeColor == 0) {
                return@let
            }

            // The draft written by onBackPressed in create mode is read before the views are
            // filled, so a re-opened create screen gets the previous description and date settings
            // back.
            val recentlyCreatingGoalDraft = getRecentlyCreatingGoalDraft(this@CreateEditGoalActivity)
            val (defaultStartDate, defaultEndDate) = DateUtils.getDefaultGoalDateRange()

            binding.title.text = getString(R.string.create_goal_title)
            binding.completeEditButton.visibility = View.GONE
            binding.completeCreateButton.visibility = View.VISIBLE
            binding.basicInfoToCreateContainer.visibility = View.VISIBLE
            binding.basicInfoToEditContainer.visibility = View.GONE
            binding.smartTipsToCreate.visibility = View.VISIBLE

            binding.goalTitle.text = it
            recentlyCreatingGoalDraft?.first?.let { description ->
                binding.descriptionInput.setText(description)
            }
            // When the draft has no date info, the default range is used with dates enabled.
            createEditGoalViewModel.loadGoalBasicInfoToCreate(
                it,
                Color.valueOf(themeColor),
                recentlyCreatingGoalDraft?.second ?: DateInfo(
                    true, defaultStartDate, defaultEndDate
                )
            )
        }

        // The color picker dialog returns an ARGB int under "color", which replaces the theme
        // color and triggers the themeColor observer.
        supportFragmentManager.setFragmentResultListener(
            "ColorPickerBottomSheetDialog:color",
            this@CreateEditGoalActivity
        ) { _, bundle ->
            createEditGoalViewModel.themeColor.value = Color.valueOf(bundle.getInt("color"))
        }

        supportFragmentManager.setFragmentResultListener(
            "DatePickerBottomSheetDialog:date",
            this@CreateEditGoalActivity
        ) { _, bundle ->
            val originalDateInfo = createEditGoalViewModel.dateInfo.value ?: return@setFragmentResultListener

            val startDate: LocalDate?
            val endDate: LocalDate?

            bundle.getString("startDate").let {
                startDate = if (it != null) LocalDate.parse(it) else null
            }
            bundle.getString("endDate").let {
                endDate = if (it != null) LocalDate.parse(it) else null
            }

            // Only one side is updated per result; if a bundle carried both keys, only startDate
            // would be applied.
            if (startDate != null) {
                createEditGoalViewModel.dateInfo.value = originalDateInfo.copy(startDate = startDate)
            } else if (endDate != null) {
                createEditGoalViewModel.dateInfo.value = originalDateInfo.copy(endDate = endDate)
            }
        }

        // A new random placeholder is chosen on every onCreate, including after recreation.
        binding.titleInput.hint = resources.getStringArray(R.array.goal_title_placeholders).random()

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.themeColorViewToEdit.setOnClickListener {
            showColorPicker()
        }

        // The dateInfo observer sets isChecked, which calls this listener again; the equality
        // check stops that echo from writing the same value back. With no dateInfo yet, a default
        // range is created carrying the switch state.
        binding.dateSwitch.setOnCheckedChangeListener { _, checked ->
            val dateInfo = createEditGoalViewModel.dateInfo.value
            if (dateInfo?.enabled == checked) {
                return@setOnCheckedChangeListener
            }

            createEditGoalViewModel.dateInfo.value =
                createEditGoalViewModel.dateInfo.value?.copy(enabled = checked)
                    ?: DateUtils.getDefaultGoalDateRange().let { (defaultStartDate, defaultEndDate) ->
                        DateInfo(checked, defaultStartDate, defaultEndDate)
                    }
        }

        binding.smartTipsToCreate.setOnClickListener {
            SmartPrincipleBottomSheetDialog.open(supportFragmentManager)
        }
        // The bold span covers only the length of the principle heading string, so the appended
        // content stays regular weight.
        binding.smartTipsText.text = SpannableString(getString(R.string.smart_principle) + getString(R.string.smart_content)).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, getString(R.string.smart_principle).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The start picker cannot go past the current end date; the quick items are labelled as
        // offsets of 30, 60 and 90 days passed as Triples.
        binding.startDateTextContainer.setOnClickListener {
            val dateInfo = createEditGoalViewModel.dateInfo.value ?: return@setOnClickListener

            DatePickerBottomSheetDialog.open(
                fragmentManager = supportFragmentManager, selectedDate = dateInfo.startDate,
                maxSelectableDate = dateInfo.endDate, quickItems = arrayOf(
                    DatePickerBottomSheetDialog.QuickItem.ToDate(
                        getString(R.string.today), LocalDate.now()
                    ),
                    DatePickerBottomSheetDialog.QuickItem.AddBy(
                        getString(R.string.add_by_days, 30), Triple(0, 0, 30)
                    ),
                    DatePickerBottomSheetDialog.QuickItem.AddBy(
                        getString(R.string.add_by_days, 60), Triple(0, 0, 60)
                    ),
                    DatePickerBottomSheetDialog.QuickItem.AddBy(
                        getString(R.string.add_by_days, 90), Triple(0, 0, 90)
                    ),
                )
            )
        }

        binding.endDateTextContainer.setOnClickListener {
            val dateInfo = createEditGoalViewModel.dateInfo.value ?: return@setOnClickListener

            // The end picker cannot go before the start date and adds two extra shortcuts: the
            // goal's start date, and December 31 of the current year, built from today with month
            // 12 and day 31.
            DatePickerBottomSheetDialog.open(
                fragmentManager = supportFragmentManager, selectedDate = dateInfo.endDate,
                minSelectableDate = dateInfo.startDate, quickItems = arrayOf(
                    DatePickerBottomSheetDialog.QuickItem.ToDate(
                        getString(R.string.today), LocalDate.now()
                    ),
                    DatePickerBottomSheetDialog.QuickItem.AddBy(
                        getString(R.string.add_by_days, 30), Triple(0, 0, 30)
                    ),
                    DatePickerBottomSheetDialog.QuickItem.AddBy(
                        getString(R.string.add_by_days, 60), Triple(0, 0, 60)
                    ),
                    DatePickerBottomSheetDialog.QuickItem.AddBy(
                        getString(R.string.add_by_days, 90), Triple(0, 0, 90)
                    ),
                    DatePickerBottomSheetDialog.QuickItem.ToDate(
                        getString(R.string.goal_start_date), dateInfo.startDate
                    ),
                    DatePickerBottomSheetDialog.QuickItem.ToDate(
                        getString(R.string.end_of_the_year),
                        LocalDate.now().withMonth(12).withDayOfMonth(31)
                    ),
                )
            )
        }

        binding.progressCalculationTypeInstructionsIcon.setOnClickListener {
            GoalProgressCalcTypeBottomSheetDialog.open(supportFragmentManager)
        }

        binding.progressCalculationTypeValue.setOnClickListener {
            showProgressCalculationTypePopupMenu()
        }

        // Saving runs in lifecycleScope because the view model calls are suspending; the coroutine
        // is cancelled if the activity is destroyed first.
        binding.completeEditButton.setOnClickListener {
            lifecycleScope.launch {
                updateGoal()
            }
        }

        binding.completeCreateButton.setOnClickListener {
            lifecycleScope.launch {
                createGoal()
            }
        }

        // distinctUntilChanged skips values equal to the previous one, so re-posting an unchanged
        // DateInfo does not re-render or re-toggle the switch.
        createEditGoalViewModel.dateInfo.distinctUntilChanged().observe(this) {
            binding.dateSwitch.isChecked = it?.enabled ?: false
            binding.startDateContainer.visibility = if (it?.enabled ?: false) View.VISIBLE else View.GONE
            binding.endDateContainer.visibility = if (it?.enabled ?: false) View.VISIBLE else View.GONE

            if (it == null) {
                return@observe
            }
            // Dates are invalid only when enabled and the end is not strictly after the start; for
            // example, start equal to end is invalid, while disabled dates are always valid. Only
            // the create button is gated by this.
            val datesAreValid = !(it.enabled && !it.endDate.isAfter(it.startDate))
            val textColor = AttributeUtils.getColorFromAttr(
                this, if (datesAreValid) R.attr.subText2Color else R.attr.dangerTextColor
            )
            binding.startDateText.text = DateUtils.formatToYYYYMDD(it.startDate)
            binding.endDateText.text = DateUtils.formatToYYYYMDD(it.endDate)
            binding.startDateText.setTextColor(textColor)
            binding.endDateText.setTextColor(textColor)
            binding.dateSectionTipsNormal.visibility = if (datesAreValid) View.VISIBLE else View.GONE
            binding.dateSectionTipsError.visibility = if (datesAreValid) View.GONE else View.VISIBLE
            binding.completeCreateButton.isEnabled = datesAreValid
        }

        // Both theme swatches are tinted, since only one of the create and edit containers is
        // visible.
        createEditGoalViewModel.themeColor.observe(this) { themeColor ->
            binding.themeColorViewToEdit.backgroundTintList = ColorStateList.valueOf(themeColor.toArgb())
            binding.themeColorViewToCreate.backgroundTintList = ColorStateList.valueOf(themeColor.toArgb())
        }

        // In edit mode the loaded goal fills the title and description inputs; a null goal leaves
        // them untouched.
        createEditGoalViewModel.goal.observe(this) { goal ->
            if (goal == null) {
                return@observe
            }

            binding.titleInput.setText(goal.title)
            binding.descriptionInput.setText(goal.goalDescription)
        }
    }

    /**
     * The title comes from the goalTitle view set from the "title" extra, not from titleInput;
     * blank text becomes the "unnamed" string. Analytics, the saved id and finish happen only
     * after the suspending create call returns.
     */
    private suspend fun createGoal() {
        val goalId = UUID.randomUUID()
        val goalTitle = binding.goalTitle.text.toString().takeIf { it.isNotBlank() } ?: getString(R.string.unnamed)
        val description = binding.descriptionInput.text.toString()
        createEditGoalViewModel.createGoal(
            goalId = goalId,
            goalTitle = goalTitle,
            description = description
        )
        AnalyticsUtils.logEvent(this@CreateEditGoalActivity, "create_goal")
        TDAnalyticsUtils.logEvent(this@CreateEditGoalActivity, "create_goal")
        // Storing the id lets other screens read it back with getRecentlyCreatedGoalId and clear
        // it with clearRecentlyCreatedGoalId.
        saveRecentlyCreatedGoalId(this@CreateEditGoalActivity, goalId)
        finish()
    }

    /**
     * Nothing happens until the goal has loaded. The title falls back from the input, to the
     * original title, to "unnamed"; for example, a blank input with a null original title saves
     * "unnamed".
     */
    private suspend fun updateGoal() {
        val originalGoal = createEditGoalViewModel.goal.value ?: return
        val originalGoalTitle = originalGoal.title?.takeIf { it.isNotBlank() } ?: getString(R.string.unnamed)
        val newGoalTitle = binding.titleInput.text.toString().takeIf { it.isNotBlank() } ?: originalGoalTitle
        val newDescription = binding.descriptionInput.text.toString()
        createEditGoalViewModel.updateGoal(
            title = newGoalTitle,
            description = newDescription
        )
        finish()
    }

    /**
     * The picker starts from the current color or a random one; useAccentColor is true unless the
     * plan's vipInfo is available, including when no plan is loaded.
     */
    private fun showColorPicker() {
        val initColor = createEditGoalViewModel.themeColor.value?.toArgb() ?: ColorPickerPanel.getRandomColor()
        val useAccentColor = createEditGoalViewModel.currentPlan.value?.vipInfo?.available != true
        ColorPickerBottomSheetDialog.open(supportFragmentManager, initColor, useAccentColor)
    }

    /**
     * Edit mode asks hasChanges with the current input texts and lets CommonConfirmUtils decide
     * whether to confirm before leaving. Create mode never asks; it saves the description and date
     * info as a draft and leaves.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra("goalId") != null) {
            CommonConfirmUtils.confirmDiscardChanges(
                this,
                createEditGoalViewModel.hasChanges(binding.titleInput.text.toString(), binding.descriptionInput.text.toString()),
            ) {
                super.onBackPressed()
            }
        } else {
            saveRecentlyCreatingGoalDraft(
                this@CreateEditGoalActivity,
                binding.descriptionInput.text.toString(),
                createEditGoalViewModel.dateInfo.value
            )
            super.onBackPressed()
        }
    }

    /**
     * The local binding shadows the activity's binding field, which is why the anchor view is
     * reached through this@CreateEditGoalActivity.
     */
    private fun showProgressCalculationTypePopupMenu() {
        val binding = GoalProgressCalculationTypePopupMenuContentBinding.inflate(LayoutInflater.from(this))
        val popupWindow = BasePopupWindow(window, binding.root)

        // The menu always shows "auto" as selected; its click handler only dismisses the popup.
        binding.autoIcon.visibility = View.VISIBLE
        binding.customIcon.visibility = View.INVISIBLE

        binding.auto.setOnClickListener {
            popupWindow.dismiss()
        }

        // The popup opens above the progress calculation row, aligned to its right edge with no
        // offset.
        popupWindow.showAtAnchorView(
            anchorView = this@CreateEditGoalActivity.binding.progressCalculationTypeContainer,
            verticalPosition = BasePopupWindow.VerticalPosition.ABOVE,
            horizontalPosition = BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
            offsetX = 0, offsetY = 0
        )
    }

    companion object {
        /**
         * The extra keys written by both launchers must match the ones read in onCreate to pick
         * the mode.
         */
        fun startActivityToEdit(context: Context, goalId: UUID, options: Bundle? = null) {
            context.startActivity(Intent(context, CreateEditGoalActivity::class.java).apply {
                putExtra("goalId", goalId.toString())
            }, options)
        }

        fun startActivityToCreate(context: Context, title: String, themeColor: Int, options: Bundle? = null) {
            context.startActivity(Intent(context, CreateEditGoalActivity::class.java).apply {
                putExtra("title", title)
                putExtra("themeColor", themeColor)
            }, options)
        }

        /**
         * A stored id that is not a valid UUID makes UUID.fromString throw here.
         */
        fun getRecentlyCreatedGoalId(context: Context): UUID? {
            val goalIdString =
                context.getSharedPreferences("recently_created_goal", Context.MODE_PRIVATE).getString("id", null)
            return if (goalIdString != null) UUID.fromString(goalIdString) else null
        }

        fun clearRecentlyCreatedGoalId(context: Context) {
            context.getSharedPreferences("recently_created_goal", Context.MODE_PRIVATE)
                .edit().remove("id").apply()
        }

        private fun saveRecentlyCreatedGoalId(context: Context, goalId: UUID) {
            context.getSharedPreferences(
                "recently_created_goal", Context.MODE_PRIVATE
            ).edit().putString("id", goalId.toString()).apply()
        }

        /**
         * The inner apply is Kotlin's scope function on the Editor, and the outer apply() is the
         * Editor's asynchronous commit. A null dateInfo removes the stored JSON so a stale range
         * is not restored. Any exception, for example from toJson, is swallowed and leaves the
         * draft unsaved.
         */
        private fun saveRecentlyCreatingGoalDraft(
            context: Context, description: String, dateInfo: DateInfo?
        ) {
            try {
                context.getSharedPreferences("recently_creating_goal_draft", Context.MODE_PRIVATE)
                    .edit().putString("description", description).apply {
                        if (dateInfo != null) putString("dateInfo", DateInfo.toJson(dateInfo))
                        else remove("dateInfo")
                    }.apply()
            } catch (_: Exception) {
            }
        }

        /**
         * A draft counts only if a description was saved, so stored date info without a
         * description is ignored; malformed date JSON drops the whole draft instead of only the
         * dates.
         */
        private fun getRecentlyCreatingGoalDraft(context: Context): Pair<String, DateInfo?>? {
            val pref = context.getSharedPreferences("recently_creating_goal_draft", Context.MODE_PRIVATE)
            val description = pref.getString("description", null)
            val dateInfoJson = pref.getString("dateInfo", null)

            if (description == null) {
                return null
            }

            return try {
                Pair(description, if (dateInfoJson == null) null else DateInfo.fromJson(dateInfoJson))
            } catch (_: Exception) {
                null
            }
        }

        /**
         * Removes both draft keys in one edit, so the next create session falls back to the
         * default range and an empty description.
         */
        fun clearRecentlyCreatingGoalDraft(context: Context) {
            context.getSharedPreferences(
                "recently_creating_goal_draft", Context.MODE_PRIVATE
            ).edit().remove("description").remove("dateInfo").apply()
        }
    }
}
