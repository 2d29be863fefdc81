/*
 * A bottom sheet lets the user choose how a quantity task counts as complete and, for the
 * daily-goal option, set that goal. open stores the initial quantity data, an optional date range
 * and optional loop info as arguments. The view model's creation extras read them back, derive a
 * default daily goal and seed one LiveData. The switches and the goal input write copies of that
 * value, and an observer re-syncs checked states, input visibility and description text from it.
 * The complete button posts the current value as a fragment result and dismisses the sheet.
 */
package com.fenlania.relax.activity.create_edit_task

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.R
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.data.TaskLoopInfoData
import com.fenlania.relax.data.db.type.TaskQuantityCompleteStrategy
import com.fenlania.relax.databinding.ActivityCreateEditTaskCompleteStrategyDialogContentBinding
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.LocalDate
import java.util.UUID

class CompleteStrategyBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * Holds the value being edited; because viewModels retains it, the extras below are read only
     * when the model is first created, not on every view recreation.
     */
    class LocalViewModel(initQuantityInfoData: TaskQuantityInfoData) :
        ViewModel() {

        val quantityInfo: MutableLiveData<TaskQuantityInfoData> =
            MutableLiveData(initQuantityInfoData)

        companion object {
            // Key under which extrasProducer hands the prepared initial data to the factory.
            val INITIAL_VALUE_KEY = object : CreationExtras.Key<TaskQuantityInfoData> {}

            val factory = viewModelFactory {
                initializer {
                    // The !! means the model can only be built through the extrasProducer below,
                    // which always sets this key; building it from plain default extras would
                    // throw.
                    val initQuantityInfoData = this[INITIAL_VALUE_KEY]!!
                    LocalViewModel(initQuantityInfoData)
                }
            }
        }
    }

    private val localViewModel: LocalViewModel by viewModels(
        extrasProducer = {
            MutableCreationExtras(defaultViewModelCreationExtras).apply {
                // A null date range later hides both daily options; a null loop info falls back to
                // a plain day count.
                val dateRange = arguments?.getSerializable("dateRange") as Pair<LocalDate, LocalDate>?
                val initQuantityInfoData =
                    arguments?.getSerializable("initQuantityInfoData") as TaskQuantityInfoData
                val repeatInfoData =
                    arguments?.getSerializable("loopInfoData") as TaskLoopInfoData?
                val repeatInfo = repeatInfoData?.toTaskLoopInfo("", UUID.randomUUID())
                // With loop info, only scheduled days in the range are counted, using the user's
                // week start; otherwise, or if that count is null, all days between the two dates
                // are used.
                val numberofDaysBetween = dateRange?.let {
                    repeatInfo?.getScheduledDaysCountBetween(it.first, it.second, WeekStartUtils.getCurrentWeekStart(requireContext()))
                        ?: it.let { range -> DateUtils.getDaysBetween(range.first, range.second) }
                }

                // Spreads the remaining amount over the days, e.g. start 0, end 300 over 30 days
                // gives 10.0 per day; a count of zero or less yields null, so there is no division
                // by zero.
                val initDailyGoal = numberofDaysBetween?.takeIf { it > 0 }?.let {
                    (initQuantityInfoData.endValue - initQuantityInfoData.startValue) / it
                }

                // A stored goal of 0.0 is treated as unset and replaced by the derived one; if
                // neither exists the goal becomes 0.0 on the next line.
                val dailyGoal = initQuantityInfoData.dailyGoal?.takeIf { it != 0.0 } ?: initDailyGoal

                val finalData = initQuantityInfoData.copy(dailyGoal = dailyGoal ?: 0.0)
                set(LocalViewModel.INITIAL_VALUE_KEY, finalData)
            }
        },
        factoryProducer = {
            LocalViewModel.factory
        }
    )

    private lateinit var binding: ActivityCreateEditTaskCompleteStrategyDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityCreateEditTaskCompleteStrategyDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read again here only to drive visibility and description text; the view model already
        // consumed its own copy.
        val dateRange = arguments?.getSerializable("dateRange") as Pair<LocalDate, LocalDate>?
        val repeatInfo = arguments?.getSerializable("loopInfoData") as TaskLoopInfoData?

        binding.completeButton.setOnClickListener {
            // The LiveData is seeded with a non-null value and only ever assigned copies, so value
            // is non-null here.
            val quantityInfo = localViewModel.quantityInfo.value!!
            // The listener must register under exactly this key, the class's simple name plus
            // ":quantityInfo".
            setFragmentResult(
                "${CompleteStrategyBottomSheetDialog::class.java.simpleName}:quantityInfo",
                Bundle().apply {
                    putSerializable("quantityInfo", quantityInfo)
                }
            )
            dismiss()
        }

        // Without a date range only the reach-target option remains selectable.
        if(dateRange == null){
            binding.optionCompleteAfterDailyInputContainer.visibility = View.GONE
            binding.optionCompleteAfterDailyTargetContainer.visibility = View.GONE
        }
        // The reach-target note applies only to a dated, repeating task, and the daily-input note
        // only to a dated, non-repeating one.
        binding.optionCompleteAfterReachTargetDescription.visibility = if(dateRange != null && repeatInfo != null) View.VISIBLE else View.GONE
        binding.optionCompleteAfterDailyInputDescription.visibility = if(dateRange != null && repeatInfo == null) View.VISIBLE else View.GONE

        // Filled before the watcher is attached, so this initial text does not write back into the
        // model.
        binding.optionCompleteAfterDailyTargetInput.setText(StringUtils.quantityValueToString(localViewModel.quantityInfo.value!!.dailyGoal))
        binding.optionCompleteAfterDailyTargetInput.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or unparseable text becomes 0.0; the inequality check skips emissions when
                // the number is unchanged, e.g. typing "10" then "10.0".
                val newDailyGoal = s.toString().toDoubleOrNull() ?: 0.0
                val quantityInfo = localViewModel.quantityInfo.value!!
                if(quantityInfo.dailyGoal != newDailyGoal) {
                    localViewModel.quantityInfo.value = quantityInfo.copy(dailyGoal = newDailyGoal)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Only the checked event writes; unchecked events, including those caused by the observer
        // clearing other options, are ignored.
        binding.optionCompleteAfterReachTarget.setOnCheckedChangeListener{ _, isChecked: Boolean ->
            if(isChecked) {
                val quantityInfo = localViewModel.quantityInfo.value!!
                localViewModel.quantityInfo.value =
                    quantityInfo.copy(completeStrategy = TaskQuantityCompleteStrategy.AfterReachEndValue)
            }
        }

        binding.optionCompleteAfterDailyInput.setOnCheckedChangeListener{ _, isChecked: Boolean ->
            if(isChecked) {
                val quantityInfo = localViewModel.quantityInfo.value!!
                localViewModel.quantityInfo.value =
                    quantityInfo.copy(completeStrategy = TaskQuantityCompleteStrategy.AfterAddValue)
            }
        }

        binding.optionCompleteAfterDailyTarget.setOnCheckedChangeListener{ _, isChecked: Boolean ->
            if(isChecked) {
                val quantityInfo = localViewModel.quantityInfo.value!!
                localViewModel.quantityInfo.value = quantityInfo.copy(completeStrategy = TaskQuantityCompleteStrategy.AfterReachDailyGoal)
            }
        }

        // Also runs for the seeded value, so the initial selection comes from here. Each branch
        // clears the other two options before checking its own, keeping them mutually exclusive;
        // re-checking an already checked option fires no change listener, so this does not loop.
        localViewModel.quantityInfo.observe(this) { quantityInfo ->
            val completeStrategy = quantityInfo.completeStrategy
            when(completeStrategy){
                TaskQuantityCompleteStrategy.AfterReachEndValue -> {
                    binding.optionCompleteAfterDailyInput.isChecked = false
                    binding.optionCompleteAfterDailyTarget.isChecked = false
                    binding.optionCompleteAfterReachTarget.isChecked = true
                }
                TaskQuantityCompleteStrategy.AfterAddValue -> {
                    binding.optionCompleteAfterReachTarget.isChecked = false
                    binding.optionCompleteAfterDailyTarget.isChecked = false
                    binding.optionCompleteAfterDailyInput.isChecked = true
                }
                TaskQuantityCompleteStrategy.AfterReachDailyGoal -> {
                    binding.optionCompleteAfterReachTarget.isChecked = false
                    binding.optionCompleteAfterDailyInput.isChecked = false
                    binding.optionCompleteAfterDailyTarget.isChecked = true
                }
                else -> {}
            }

            // The goal input is shown only while the daily-goal strategy is selected.
            binding.optionCompleteAfterDailyTargetInput.visibility = if(quantityInfo.completeStrategy == TaskQuantityCompleteStrategy.AfterReachDailyGoal) View.VISIBLE else View.GONE

            // The auto-start note applies only when there is a date range and no loop info.
            val autoStartText = if(dateRange == null || repeatInfo != null) "" else getString(R.string.auto_start_daily_cycle)
            // The auto-complete note embeds the current goal, so it refreshes on every goal edit.
            val autoCompleteText = if(quantityInfo.completeStrategy == TaskQuantityCompleteStrategy.AfterReachDailyGoal) getString(R.string.auto_complete_this_task_after_completing_x_every_day, StringUtils.quantityValueToString(quantityInfo.dailyGoal)) else ""
            // Both parts present: join them with a period
            val taskCompleteAfterDailyTargetDescription =
                if(autoCompleteText.isNotEmpty() && autoStartText.isNotEmpty()) autoStartText + getString(R.string.period) + autoCompleteText
                else autoStartText + autoCompleteText
            // With both notes the result reads "start text, period, complete text"; with neither
            // the description row is hidden.
            binding.optionCompleteAfterDailyTargetDescription.text = taskCompleteAfterDailyTargetDescription
            binding.optionCompleteAfterDailyTargetDescription.visibility = if(taskCompleteAfterDailyTargetDescription.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object{
        /**
         * Argument keys here must match those read in extrasProducer and onViewCreated.
         */
        fun open(
            fragmentManager: FragmentManager,
            initQuantityInfoData: TaskQuantityInfoData, dateRange: Pair<LocalDate, LocalDate>?, loopInfoData: TaskLoopInfoData?
        ){
            val dialog = CompleteStrategyBottomSheetDialog()
            dialog.arguments = Bundle().apply {
                putSerializable("dateRange", dateRange)
                putSerializable("loopInfoData", loopInfoData)
                putSerializable("initQuantityInfoData", initQuantityInfoData)
            }
            // Shown under a fixed tag, which other code can use to find this sheet in the fragment
            // manager.
            dialog.show(fragmentManager, "TasksQuantityCompleteStrategyBottomSheetDialog")
        }
    }
}
