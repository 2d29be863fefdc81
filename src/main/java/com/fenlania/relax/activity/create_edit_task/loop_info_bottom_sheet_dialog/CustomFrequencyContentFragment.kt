/*
 * Lets the user set a custom repeat frequency (daily, weekly or monthly) and writes the choice
 * into the loopInfo LiveData shared through an activity-scoped LoopInfoViewModel. onViewCreated
 * first normalises the stored value, then wires the back and complete buttons, the type tab
 * toggler and five count pickers, and finally observes loopInfo to show the matching picker group.
 * Pickers and the toggler only write to loopInfo, and the observer reads it back to update
 * visibility, the toggler position and picker defaults. Because frequencyTimes and frequencyDays
 * are shared by all three types, each picker writes only while its own type is selected.
 */
package com.fenlania.relax.activity.create_edit_task.loop_info_bottom_sheet_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenlania.relax.R
import com.fenlania.relax.data.db.type.TaskLoopFrequencyType
import com.fenlania.relax.databinding.ActivityCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding
import com.fenlania.relax.utils.UiUtils

class CustomFrequencyContentFragment : Fragment() {
    /**
     * Scoped to the activity, so page, visible and loopInfo are the same instances the host dialog
     * and its other pages use; changing page or visible here drives navigation outside this
     * fragment.
     */
    private val loopInfoViewModel: LoopInfoViewModel by activityViewModels()
    /**
     * Assigned in onCreateView and read in onViewCreated; touching it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ActivityCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding.inflate(
                inflater
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Normalisation runs before any listener or the observer is attached, so the first
        // observed value already has a real type and counts of at least 1. If loopInfo.value is
        // null, every copy below also yields null and the value stays null.
        loopInfoViewModel.loopInfo.let { loopInfo ->
            if (loopInfo.value?.frequencyTypeID == null || loopInfo.value?.frequencyTypeID == TaskLoopFrequencyType.None) {
                loopInfo.value =
                    loopInfo.value?.copy(frequencyTypeID = TaskLoopFrequencyType.Everyday)
            }
            // Zero counts are raised to 1 because every picker's minimum is 1, so a stored 0 could
            // not be shown.
            if (loopInfo.value?.frequencyTimes == 0) loopInfo.value =
                loopInfo.value?.copy(frequencyTimes = 1)
            if (loopInfo.value?.frequencyDays == 0) loopInfo.value =
                loopInfo.value?.copy(frequencyDays = 1)

            binding.backButton.setOnClickListener {
                // Page 0 is the first page of the surrounding dialog; the fragment only sets the
                // index and the host decides what to show.
                loopInfoViewModel.page.value = 0
            }
            binding.completeButton.setOnClickListener {
                // Closing is signalled by clearing visible; loopInfo has already been updated live
                // by the pickers, so nothing else is saved here.
                loopInfoViewModel.visible.value = false
            }

            binding.tabToggler.setOnPositionChangedListener { position ->
                val selectedType = when (position) {
                    // Tab positions 0, 1 and 2 map to day, week and month; any other position
                    // falls back to Everyday.
                    0 -> TaskLoopFrequencyType.Everyday
                    1 -> TaskLoopFrequencyType.EveryWeek
                    2 -> TaskLoopFrequencyType.EveryMonth
                    else -> TaskLoopFrequencyType.Everyday
                }

                // Switching type resets both counts to 1, because the counts entered for the
                // previous type are meaningless for the new one. Example: Everyday with times 4,
                // then tap tab 1, and the value becomes EveryWeek with days 1 and times 1; the
                // observer then shows the week pickers at 1. Re-selecting the current tab emits
                // nothing.
                if (selectedType != loopInfo.value?.frequencyTypeID) {
                    loopInfo.value = loopInfo.value?.copy(
                        frequencyTypeID = selectedType,
                        frequencyDays = 1,
                        frequencyTimes = 1
                    )
                }
            }

            // The pickers hold plain counts encoded as year offsets from 2000.
            binding.everyDayTimesPicker.apply {
                // The first inner wheel gets its own label formatter; the null-safe call skips
                // styling if the picker has no wheel at index 0.
                this.getPicker(0)?.apply {
                    // Only this daily picker sets a visible wheel item count; the other pickers
                    // keep their own default.
                    this.setWheelItemCount(5)
                    // The formatter turns the raw wheel value back into a count and picks the
                    // singular string for 1 and the plural string otherwise.
                    this.setFormatter { value ->
                        val decodedTimes = UiUtils.decodeIntFromYearRelativeRo2000(value)
                        if (decodedTimes == 1) {
                            getString(R.string.frequency_x_time, decodedTimes)
                        } else {
                            getString(R.string.frequency_x_times, decodedTimes)
                        }
                    }
                }
                // Allowed range is 1 to 10 times per day, expressed in the picker's encoded form.
                this.setMinMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(1))
                this.setMaxMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(10))
                // The stored count is used only when the stored type is Everyday; otherwise the
                // picker starts at 1 so a weekly or monthly count is not shown as a daily one.
                this.setDefaultMillisecond(
                    if (loopInfo.value?.frequencyTypeID == TaskLoopFrequencyType.Everyday) {
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                            loopInfo.value?.frequencyTimes ?: 1
                        )
                    } else {
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(1)
                    }
                )
                this.setOnDateTimeChangedListener {
                    val times = UiUtils.decodeIntFromYearTimeStampRelativeTo2000(it)
                    // Writing only when the decoded count differs keeps the LiveData from emitting
                    // again for a value it already holds. When loopInfo.value is null nothing is
                    // written, because the type check below fails.
                    if (loopInfo.value == null || (times != loopInfo.value?.frequencyTimes)) {
                        // The type guard stops this hidden picker from overwriting frequencyTimes
                        // while weekly or monthly is active, since all three types share that
                        // field.
                        if (loopInfo.value?.frequencyTypeID == TaskLoopFrequencyType.Everyday) {
                            loopInfo.value = loopInfo.value?.copy(frequencyTimes = times)
                        }
                    }
                }
            }
            // The weekly day picker uses the day strings instead of the times strings, with a
            // range of 1 to 7.
            binding.everyWeekDaysPicker.apply {
                this.getPicker(0)?.apply {
                    this.setFormatter { value ->
                        val decodedDays = UiUtils.decodeIntFromYearRelativeRo2000(value)
                        if (decodedDays == 1) {
                            getString(R.string.duration_x_day, decodedDays)
                        } else {
                            getString(R.string.duration_x_days, decodedDays)
                        }
                    }
                }
                this.setMinMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(1))
                this.setMaxMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(7))
                // Same rule as the daily picker: the stored day count is shown only when the
                // stored type is EveryWeek.
                this.setDefaultMillisecond(
                    if (loopInfo.value?.frequencyTypeID == TaskLoopFrequencyType.EveryWeek) {
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                            loopInfo.value?.frequencyDays ?: 1
                        )
                    } else {
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(1)
                    }
                )
                this.setOnDateTimeChangedListener {
                    val days = UiUtils.decodeIntFromYearTimeStampRelativeTo2000(it)
                    if (loopInfo.value == null || (days != loopInfo.value?.frequencyDays)) {
                        // frequencyDays is shared with the monthly days picker, so only the picker
                        // of the active type may write it.
                        if (loopInfo.value?.frequencyTypeID == TaskLoopFrequencyType.EveryWeek) {
                            loopInfo.value = loopInfo.value?.copy(frequencyDays = days)
                        }
                    }
                }
            }
            // Times per day within a weekly plan, 1 to 10, writing the same frequencyTimes field
            // as the daily picker.
            binding.everyWeekTimesPerDayPicker.apply {
                this.getPicker(0)?.apply {
                    this.setFormatter { value ->
                        val decodedTimes = UiUtils.decodeIntFromYearRelativeRo2000(value)
                        if (decodedTimes == 1) {
                            getString(R.string.frequency_x_time, decodedTimes)
                        } else {
                            getString(R.string.frequency_x_times, decodedTimes)
                        }
                    }
                }
                this.setMinMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(1))
                this.setMaxMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(10))
                this.setDefaultMillisecond(
                    if (loopInfo.value?.frequencyTypeID == TaskLoopFrequencyType.EveryWeek) {
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                            loopInfo.value?.frequencyTimes ?: 1
                        )
                    } else {
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(1)
                    }
                )
                this.setOnDateTimeChangedListener {
                    val times = UiUtils.decodeIntFromYearTimeStampRelativeTo2000(it)
                    if (loopInfo.value == null || (times != loopInfo.value?.frequencyTimes)) {
                        // Guarded by EveryWeek so this picker and the daily and monthly times
                        // pickers never write frequencyTimes at the same time.
                        if (loopInfo.value?.frequencyTypeID == TaskLoopFrequencyType.EveryWeek) {
                            loopInfo.value = loopInfo.value?.copy(frequencyTimes = times)
                        }
                    }
                }
            }
            // Monthly day count, allowed from 1 to 31.
            binding.everyMonthDaysPicker.apply {
                this.getPicker(0)?.apply {
                    this.setFormatter { value ->
                        val decodedDays = UiUtils.decodeIntFromYearRelativeRo2000(value)
                        if (decodedDays == 1) {
                            getString(R.string.duration_x_day, decodedDays)
                        } else {
                            getString(R.string.duration_x_days, decodedDays)
                        }
                    }
                }
                this.setMinMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(1))
                this.setMaxMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(31))
                this.setDefaultMillisecond(
                    if (loopInfo.value?.frequencyTypeID == TaskLoopFrequencyType.EveryMonth) {
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                            loopInfo.value?.frequencyDays ?: 1
                        )
                    } else {
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(1)
                    }
                )
                this.setOnDateTimeChangedListener {
                    val days = UiUtils.decodeIntFromYearTimeStampRelativeTo2000(it)
                    if (loopInfo.value == null || (days != loopInfo.value?.frequencyDays)) {
                        // Writes frequencyDays only while EveryMonth is selected, so the weekly
                        // days picker and this one cannot overwrite each other.
                        if (loopInfo.value?.frequencyTypeID == TaskLoopFrequencyType.EveryMonth) {
                            loopInfo.value = loopInfo.value?.copy(frequencyDays = days)
                        }
                    }
                }
            }
            // Monthly times per day, 1 to 10, the third picker writing frequencyTimes.
            binding.everyMonthTimesPerDayPicker.apply {
                this.getPicker(0)?.apply {
                    this.setFormatter { value ->
                        val decodedTimes = UiUtils.decodeIntFromYearRelativeRo2000(value)
                        if (decodedTimes == 1) {
                            getString(R.string.frequency_x_time, decodedTimes)
                        } else {
                            getString(R.string.frequency_x_times, decodedTimes)
                        }
                    }
                }
                this.setMinMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(1))
                this.setMaxMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(10))
                this.setDefaultMillisecond(
                    if (loopInfo.value?.frequencyTypeID == TaskLoopFrequencyType.EveryMonth) {
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                            loopInfo.value?.frequencyTimes ?: 1
                        )
                    } else {
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(1)
                    }
                )
                this.setOnDateTimeChangedListener {
                    val times = UiUtils.decodeIntFromYearTimeStampRelativeTo2000(it)
                    if (loopInfo.value == null || (times != loopInfo.value?.frequencyTimes)) {
                        // EveryMonth guard, matching the other two frequencyTimes pickers.
                        if (loopInfo.value?.frequencyTypeID == TaskLoopFrequencyType.EveryMonth) {
                            loopInfo.value = loopInfo.value?.copy(frequencyTimes = times)
                        }
                    }
                }
            }

            // Registered last, after every picker has its range, so defaults pushed here fall
            // within those limits. Tied to viewLifecycleOwner, so updates stop when the view is
            // destroyed even though the ViewModel lives on with the activity.
            loopInfo.observe(viewLifecycleOwner) {
                // All containers whose type is not current are hidden first, and the matching one
                // is shown in the when below. With any other type, such as None, all three stay
                // hidden.
                if (it.frequencyTypeID != TaskLoopFrequencyType.Everyday) {
                    binding.everyDayPickerContainer.visibility = View.GONE
                }
                if (it.frequencyTypeID != TaskLoopFrequencyType.EveryWeek) {
                    binding.everyWeekPickerContainer.visibility = View.GONE
                }
                if (it.frequencyTypeID != TaskLoopFrequencyType.EveryMonth) {
                    binding.everyMonthPickerContainer.visibility = View.GONE
                }
                when (it.frequencyTypeID) {
                    TaskLoopFrequencyType.Everyday -> {
                        // Moving the toggler here keeps the tab in step with values changed
                        // elsewhere; if the position listener fires, the same type is reported and
                        // the check above it writes nothing.
                        binding.tabToggler.setPosition(0, false)
                        binding.everyDayPickerContainer.visibility = View.VISIBLE
                        // Pushing the stored count back into the picker keeps it in step with
                        // changes made from the toggler, such as the reset to 1 on a tab switch.
                        binding.everyDayTimesPicker.setDefaultMillisecond(
                            UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                                it.frequencyTimes
                            )
                        )
                    }

                    TaskLoopFrequencyType.EveryWeek -> {
                        binding.tabToggler.setPosition(1, false)
                        binding.everyWeekPickerContainer.visibility = View.VISIBLE
                        // Both weekly pickers are refreshed from the value, so after a tab switch
                        // they show the reset counts of 1.
                        binding.everyWeekTimesPerDayPicker.setDefaultMillisecond(
                            UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                                it.frequencyTimes
                            )
                        )
                        binding.everyWeekDaysPicker.setDefaultMillisecond(
                            UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                                it.frequencyDays
                            )
                        )
                    }

                    // The monthly branch repeats the weekly pattern with tab position 2 and the
                    // monthly pickers.
                    TaskLoopFrequencyType.EveryMonth -> {
                        binding.tabToggler.setPosition(2, false)
                        binding.everyMonthPickerContainer.visibility = View.VISIBLE
                        binding.everyMonthTimesPerDayPicker.setDefaultMillisecond(
                            UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                                it.frequencyTimes
                            )
                        )
                        binding.everyMonthDaysPicker.setDefaultMillisecond(
                            UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                                it.frequencyDays
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
