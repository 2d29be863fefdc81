/*
 * Shows the main page of a loop-settings sheet: radio options for the loop type, seven weekday
 * toggle buttons and three wheel pickers for a day of the month, an every-X count and an every-X
 * unit. Each user input writes a modified copy of the loopInfo LiveData held by the
 * activity-scoped LoopInfoViewModel. A single observer on that LiveData then redraws the checked
 * states, option labels, weekday highlights, the expanded sub-panel and the picker positions. The
 * pickers hold small integers encoded as timestamps through UiUtils helpers, which are decoded
 * again in their formatters and listeners.
 */
package com.fenlania.relax.activity.create_edit_task.loop_info_bottom_sheet_dialog

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.fenlania.relax.R
import com.fenlania.relax.data.db.type.TaskLoopEveryXType
import com.fenlania.relax.data.db.type.TaskLoopType
import com.fenlania.relax.databinding.ActivityCreateEditTaskLoopInfoDialogFragmentMainContentBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.TaskLoopInfoUtils
import com.fenlania.relax.utils.UiUtils
import com.kizitonwose.calendar.core.daysOfWeek

import java.time.DayOfWeek

class MainContentFragment : Fragment() {
    private lateinit var binding: ActivityCreateEditTaskLoopInfoDialogFragmentMainContentBinding

    /**
     * Index i here and index i in loopTypeList must name the same option, because both the checked
     * listener and the observer pair the two lists by position.
     */
    private lateinit var loopTypeOptionList: List<RadioButton>
    /**
     * Ordered Monday to Sunday so that index i matches daysOfWeek[i].
     */
    private lateinit var weekdayOptionList: List<Button>

    /**
     * Scoped to the activity, so the value is shared with whatever else in the activity uses this
     * view model, such as the code that reads page and visible.
     */
    private val loopInfoViewModel: LoopInfoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ActivityCreateEditTaskLoopInfoDialogFragmentMainContentBinding.inflate(inflater)

        // Stops the radio group's layout transitions from also animating its parent views when the
        // sub-panels expand or collapse.
        binding.loopTypeRadioGroup.layoutTransition.setAnimateParentHierarchy(false)

        loopTypeOptionList = listOf(
            binding.optionNone,
            binding.optionEveryday,
            binding.optionWorkDays,
            binding.optionWeekends,
            binding.optionWeekdayOptions,
            binding.optionMonthDay,
            binding.optionEbbinghaus,
            binding.optionEveryX,
            binding.optionCustomFrequency
        )

        weekdayOptionList = listOf(
            binding.weekdayOptionsMon,
            binding.weekdayOptionsTue,
            binding.weekdayOptionsWed,
            binding.weekdayOptionsThu,
            binding.weekdayOptionsFri,
            binding.weekdayOptionsSat,
            binding.weekdayOptionsSun
        )

        return binding.root
    }

    /**
     * Starting from Monday gives MONDAY through SUNDAY, matching the order of the weekday buttons.
     */
    private val daysOfWeek = daysOfWeek(firstDayOfWeek = DayOfWeek.MONDAY)

    private val loopTypeList = listOf(
        TaskLoopType.None,
        TaskLoopType.Everyday,
        TaskLoopType.WorkDays,
        TaskLoopType.Weekends,
        TaskLoopType.WeekdayOptions,
        TaskLoopType.MonthDay,
        TaskLoopType.Ebbinghaus,
        TaskLoopType.EveryX,
        TaskLoopType.CustomFrequency
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every listener below builds on loopInfo.value with copy; while the value is null, each
        // such write stays null.
        val loopInfo = loopInfoViewModel.loopInfo

        binding.completeButton.setOnClickListener { loopInfoViewModel.visible.value = false }

        // Pro users get all compound drawables removed from these three options.
        if (loopInfoViewModel.checkIsPro()) {
            binding.optionEbbinghaus.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            binding.optionEveryX.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.optionCustomFrequency.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

        (binding.optionEbbinghaus.parent as ViewGroup).setTouchDelegate(
            TouchDelegate(
                Rect(0, 0, 1000, 100),
                binding.optionEbbinghaus
            )
        )
        (binding.optionEveryX.parent as ViewGroup).setTouchDelegate(
            TouchDelegate(
                Rect(0, 0, 1000, 100),
                binding.optionEveryX
            )
        )
        (binding.optionCustomFrequency.parent as ViewGroup).setTouchDelegate(
            TouchDelegate(
                Rect(0, 0, 1000, 100),
                binding.optionCustomFrequency
            )
        )

        // The range runs from 1 to 32, where 32 means the last day of the month; an unset or zero
        // monthDayValue starts the wheel at 1.
        binding.monthDayPicker.apply {
            setMinMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(1))
            setMaxMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(32))
            setDefaultMillisecond(
                UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                    (loopInfo.value?.monthDayValue ?: 1).takeIf { it != 0 }
                        ?: 1
                )
            )
            // The formatter decodes the column value with the year-based helper. Days 1 to 31 show
            // the x_day text with the number, and 32 shows last_day.
            this.getPicker(0)?.setFormatter {
                val day = UiUtils.decodeIntFromYearRelativeRo2000(it)
                if (day < 32) this@MainContentFragment.getString(R.string.x_day, day)
                else this@MainContentFragment.getString(R.string.last_day)
            }
            setOnDateTimeChangedListener {
                val day = UiUtils.decodeIntFromYearTimeStampRelativeTo2000(it)

                // 32 stands for the last day of the month, stored as -1
                val newDay = if (day >= 32) -1 else day

                // Writes only on a real change, so an unchanged value is not emitted and the
                // observer does not run again for nothing.
                if (newDay != loopInfo.value?.monthDayValue) {
                    loopInfo.value = loopInfo.value?.copy(monthDayValue = newDay)
                }
            }
        }

        // The count goes from 1 to 366; an unset or zero everyXDataValue starts the wheel at 2.
        binding.everyXTimesPicker.apply {
            setMinMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(1))
            setMaxMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(366))
            setDefaultMillisecond(
                UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                    (loopInfo.value?.everyXDataValue ?: 2).takeIf { it != 0 }
                        ?: 2
                )
            )

            this.getPicker(0)?.setFormatter {
                UiUtils.decodeIntFromYearRelativeRo2000(it).toString()
            }

            setOnDateTimeChangedListener {
                val times = UiUtils.decodeIntFromYearTimeStampRelativeTo2000(it)
                if (times != loopInfo.value?.everyXDataValue) {
                    loopInfo.value = loopInfo.value?.copy(everyXDataValue = times)
                }
            }
        }

        // A two-position wheel: 1 means days and 2 means weeks. The default is 2 only for InWeeks,
        // so None and InDays both start at 1.
        binding.everyXTypePicker.apply {
            setMinMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(1))
            setMaxMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(2))

            setDefaultMillisecond(
                UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                    when (loopInfo.value?.everyXTypeValue) {
                        TaskLoopEveryXType.InWeeks -> 2
                        else -> 1
                    }
                )
            )

            // The decoded position 1 is shown as days and any other value as weeks.
            this.getPicker(0)?.setFormatter {
                this@MainContentFragment.getString(
                    if (UiUtils.decodeIntFromYearRelativeRo2000(it) == 1
                    ) R.string.days else R.string.weeks
                )
            }

            setOnDateTimeChangedListener {
                // Positions outside 1 and 2 map to None, although the min and max above keep the
                // wheel within that range.
                val type = when (UiUtils.decodeIntFromYearTimeStampRelativeTo2000(it)) {
                    1 -> TaskLoopEveryXType.InDays
                    2 -> TaskLoopEveryXType.InWeeks
                    else -> TaskLoopEveryXType.None
                }

                if (type != loopInfo.value?.everyXTypeValue) {
                    loopInfo.value = loopInfo.value?.copy(everyXTypeValue = type)
                }
            }
        }

        // Only the check event writes, so the option being unchecked as another is selected does
        // not overwrite the new loop type.
        for (i in loopTypeOptionList.indices)
            loopTypeOptionList[i].setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    loopInfo.value = loopInfo.value?.copy(loopType = loopTypeList[i])
                }
            }

        // Toggles one weekday. The stored value (0 when null) is parsed into a list of DayOfWeek,
        // daysOfWeek[i] is added or removed, and the list is encoded back. For example, tapping
        // index 2 toggles WEDNESDAY.
        for (i in weekdayOptionList.indices) weekdayOptionList[i].setOnClickListener {
            val weekdays = TaskLoopInfoUtils.parseWeekdayOptionsValue(
                loopInfo.value?.weekdayOptionsValue ?: 0
            ).toMutableList()

            if (weekdays.contains(daysOfWeek[i])) {
                weekdays.remove(daysOfWeek[i])
            } else {
                weekdays.add(daysOfWeek[i])
            }

            loopInfo.value = loopInfo.value?.copy(
                weekdayOptionsValue = TaskLoopInfoUtils.encodeWeekdayOptions(weekdays)
            )
        }

        // This runs together with the checked listener above, so picking this option sets the loop
        // type and also moves the sheet to page 1.
        binding.optionCustomFrequency.setOnClickListener {
            loopInfoViewModel.page.value = 1
        }


        // Tied to the view lifecycle, this runs with the current value once the view is active and
        // again after every change.
        loopInfo.observe(viewLifecycleOwner) {
            for (i in loopTypeOptionList.indices) {
                val newChecked = it?.loopType == loopTypeList[i]

                // Setting isChecked only on a difference keeps the checked listener from firing
                // again and writing the same loop type back.
                if (loopTypeOptionList[i].isChecked != newChecked) {
                    loopTypeOptionList[i].isChecked = newChecked
                }

                // The label is built from both the option's type and the whole current loopInfo,
                // so labels can change with values chosen elsewhere in the sheet.
                loopTypeOptionList[i].text =
                    TaskLoopInfoUtils.getTaskLoopInfoOptionString(loopTypeList[i], resources, it)
            }

            // A weekday is highlighted when the parsed weekdayOptionsValue contains the matching
            // DayOfWeek; otherwise it gets the inactive background and colour.
            for (i in weekdayOptionList.indices) if (
                TaskLoopInfoUtils.parseWeekdayOptionsValue(it?.weekdayOptionsValue ?: 0)
                    .contains(daysOfWeek[i])
            ) {
                weekdayOptionList[i].background =
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.tag_active_background
                    )

                weekdayOptionList[i].setTextColor(
                    AttributeUtils.getColorFromAttr(
                        requireContext(),
                        R.attr.tagActiveColor
                    )
                )
            } else {
                weekdayOptionList[i].background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.tag_inactive_background
                )

                weekdayOptionList[i].setTextColor(
                    AttributeUtils.getColorFromAttr(
                        requireContext(),
                        R.attr.tagInactiveColor
                    )
                )
            }

            // Show sub options
            if (it?.loopType != TaskLoopType.WeekdayOptions) {
                // First every panel that does not belong to the current loop type is collapsed and
                // its arrow reset. The when below then opens at most one panel.
                binding.weekdayOptionsContainer.visibility = View.GONE
                binding.weekdayOptionsArrow.rotation = 0.0f
            }

            if (it?.loopType != TaskLoopType.MonthDay) {
                binding.monthDayPickerContainer.visibility = View.GONE
                binding.monthDayArrow.rotation = 0.0f
            }

            if (it?.loopType != TaskLoopType.EveryX) {
                binding.everyXContainer.visibility = View.GONE
                binding.everyXArrow.rotation = 0.0f
            }

            // An arrow rotated 90 degrees marks the expanded panel. Types without a sub-panel, and
            // a null value, leave all panels collapsed.
            when (it?.loopType) {
                TaskLoopType.WeekdayOptions -> {
                    binding.weekdayOptionsContainer.visibility = View.VISIBLE
                    binding.weekdayOptionsArrow.rotation = 90.0f
                }

                TaskLoopType.MonthDay -> {

                    binding.monthDayPickerContainer.visibility = View.VISIBLE
                    binding.monthDayArrow.rotation = 90.0f
                }

                TaskLoopType.EveryX -> {
                    binding.everyXContainer.visibility = View.VISIBLE
                    binding.everyXArrow.rotation = 90.0f
                }

                else -> Unit
            }

            // Moves the pickers to the stored values, such as values set outside these pickers;
            // zero values are skipped so the wheel keeps its position.
            if (it != null) {
                if (it.monthDayValue != 0) {
                    // A stored -1 means the last day and maps back to position 32, which the
                    // formatter shows as last_day.
                    binding.monthDayPicker.setDefaultMillisecond(
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                            if (it.monthDayValue == -1) 32 else it.monthDayValue
                        )
                    )
                }

                if (it.everyXDataValue != 0) {
                    binding.everyXTimesPicker.setDefaultMillisecond(
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                            it.everyXDataValue
                        )
                    )
                }


                // None leaves the unit wheel where it is. InWeeks maps to position 2 and InDays to
                // position 1.
                if (it.everyXTypeValue != TaskLoopEveryXType.None) {
                    binding.everyXTypePicker.setDefaultMillisecond(
                        UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                            when (it.everyXTypeValue) {
                                TaskLoopEveryXType.InWeeks -> 2
                                else -> 1
                            }
                        )
                    )
                }
            }
        }
    }
}
