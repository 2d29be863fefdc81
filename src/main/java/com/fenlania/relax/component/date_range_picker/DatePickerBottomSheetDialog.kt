/*
 * A bottom sheet for picking one day on a year, month and day wheel picker, either on its own or
 * as one end of a date range. open() writes the default date, the optional fixed start or end date
 * and the quick items into the fragment arguments. The view model starts from the default date and
 * holds the current choice. The picker's change listener and the quick buttons drive that choice,
 * and observing it refreshes the title and the day labels. The complete button posts a fragment
 * result under "DatePickerBottomSheetDialog:date" and then dismisses the sheet.
 */
package com.fenlania.relax.component.date_range_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.component.date_time_picker.DateTimeConfig
import com.fenlania.relax.databinding.ComponentDateRangePickerDialogContentBinding
import com.fenlania.relax.databinding.ComponentDateRangePickerQuickButtonBinding
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import java.io.Serializable
import java.time.LocalDate
import java.time.YearMonth

/**
 * 选择某天的日期
 */
class DatePickerBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * Holds the chosen day so it outlives configuration changes. The starting value comes through
     * creation extras, because the factory cannot take constructor arguments from the fragment.
     */
    private class DatePickerViewModel(value: LocalDate) : ViewModel() {
        companion object {
            val INITIAL_VALUE_KEY = object : CreationExtras.Key<LocalDate> { }
            val factory = viewModelFactory {
                initializer {
                    // The !! throws if the extras lack the key, and the fragment's extrasProducer
                    // always sets it.
                    DatePickerViewModel(this[INITIAL_VALUE_KEY]!!)
                }
            }
        }
        val localDate = MutableLiveData<LocalDate>(value)
    }

    /**
     * Serializable so that an array of these can go into the arguments Bundle through
     * putSerializable.
     */
    sealed class QuickItem(val text: String) : Serializable {
        /**
         * 设置为某天
         */
        class ToDate(text: String, val date: LocalDate) : QuickItem(text)

        /**
         * 加上某天
         * @param offset 增加：(+年，+月，+天)；减少：(-年，-月，-天)
         */
        class AddBy(text: String, val offset: Triple<Int, Int, Int>) : QuickItem(text)
    }

    companion object {
        /**
         * 打开对话框，选择某天日期
         * @param defaultDate 默认选择的日期
         * @param startDate 开始日期，若传入，则选择并返回结束日期
         * @param endDate 结束日期，若传入，则选择并返回开始日期（优先于startDate）
         * @param quickItems 快捷通道
         */
        fun open(fragmentManager: FragmentManager, defaultDate: LocalDate, startDate: LocalDate?, endDate: LocalDate?, quickItems: Array<QuickItem>?) {
            DatePickerBottomSheetDialog().apply {
                // Dates are stored as ISO strings from LocalDate.toString() and read back with
                // LocalDate.parse. A missing start or end date is stored as null, so getString
                // later returns null for it.
                arguments = Bundle().apply {
                    putString("defaultDate", defaultDate.toString())
                    putString("startDate", startDate?.toString())
                    putString("endDate", endDate?.toString())
                    putSerializable("quickItems", quickItems)
                }
            }.show(fragmentManager, "DatePickerBottomSheetDialog")
        }
    }

    /**
     * The extras are read only when the view model is first created. After recreation, the stored
     * instance keeps the user's choice, not defaultDate.
     */
    private val datePickerViewModel by viewModels<DatePickerViewModel>(
        extrasProducer = {
            MutableCreationExtras().apply {
                set(DatePickerViewModel.INITIAL_VALUE_KEY, arguments?.getString("defaultDate").let { LocalDate.parse(it) }!!)
            }
        },
        factoryProducer = { DatePickerViewModel.factory }
    )

    private lateinit var binding: ComponentDateRangePickerDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComponentDateRangePickerDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.completeButton.setOnClickListener {
            setFragmentResult("DatePickerBottomSheetDialog:date", Bundle().apply {
                // endDate is checked first, so it wins when both are passed. The result holds at
                // most one key, and it is an empty Bundle when neither date was given.
                if (arguments?.getString("endDate") != null) {
                    // 传入结束时间，选择开始时间
                    putString("startDate", datePickerViewModel.localDate.value!!.toString())
                } else if (arguments?.getString("startDate") != null) {
                    // 传入开始时间，选择结束时间
                    putString("endDate", datePickerViewModel.localDate.value!!.toString())
                }
            })
            dismiss()
        }
        binding.picker.setMinMillisecond(DateUtils.DATE_PICKER_MIN_TIMESTAMP)
        binding.picker.setMaxMillisecond(DateUtils.DATE_PICKER_MAX_TIMESTAMP)
        // The picker starts at the view model's value, so a recreated sheet shows the restored day
        // rather than the default.
        binding.picker.setDefaultMillisecond(DateUtils.startOfTheDay(datePickerViewModel.localDate.value!!))
        // 年、月、日
        binding.picker.setDisplayType(intArrayOf(0, 1, 2))
        binding.picker.setOnDateTimeChangedListener {
            val localDate = DateUtils.timestampToLocalDate(it)
            // Writing only on a real change avoids needless observer runs that would reset the
            // title and the formatter.
            if (datePickerViewModel.localDate.value != localDate) {
                datePickerViewModel.localDate.value = localDate
            }
        }
        // The label makes return@label leave only this click handler. The tag is the QuickItem
        // attached to each button below.
        val onQuickClick = label@{ view: View ->
            val quickItem = view.tag
            if (quickItem !is QuickItem) {
                return@label
            }
            handleQuickItem(quickItem)
        }
        arguments?.getSerializable("quickItems")?.let {
            it as Array<QuickItem>
        }?.forEach {
            // add quick buttons
            val quickButtonBinding = ComponentDateRangePickerQuickButtonBinding.inflate(
                LayoutInflater.from(context), binding.quickItemContainer, false)
            // Each button gets a fresh id, and its tag carries the item that onQuickClick reads
            // back.
            quickButtonBinding.root.id = View.generateViewId()
            quickButtonBinding.root.tag = it
            quickButtonBinding.root.text = it.text
            quickButtonBinding.root.setOnClickListener(onQuickClick)
            binding.quickItemContainer.addView(quickButtonBinding.root)
        }
        // The container is made visible only when at least one quick button was added.
        if (binding.quickItemContainer.childCount > 0) {
            binding.quickItemContainer.isVisible = true
        }
        // LiveData sends the current value as soon as this is active, so the title and the day
        // labels are set when the sheet opens.
        datePickerViewModel.localDate.observe(this@DatePickerBottomSheetDialog, Observer {
            val binding = this@DatePickerBottomSheetDialog.binding
            val titleText = getTitleText(it)
            if (titleText.isNullOrEmpty()) {
                binding.title.isVisible = false
            } else {
                binding.title.isVisible = true
                binding.title.text = titleText
            }
            // 日选择器
            binding.picker.getPicker(2)?.apply {
                setFormatter(this@DatePickerBottomSheetDialog.dayPickerFormatter)
            }
        })
    }

    /**
     * If endDate was passed, the current day is the range start and the call is (current,
     * endDate). If startDate was passed, the call is (startDate, current). Otherwise it returns
     * null and the title is hidden.
     */
    fun getTitleText(currentDate: LocalDate): String? {
        val startDate = arguments?.getString("endDate")?.let {LocalDate.parse(it) }
        if (startDate != null) {
            return StringUtils.getDateRangePickerText(resources, currentDate, startDate)
        }
        val endDate = arguments?.getString("startDate")?.let {LocalDate.parse(it) }
        if (endDate != null) {
            return StringUtils.getDateRangePickerText(resources, endDate, currentDate)
        }
        return null
    }
    /**
     * Labels a day number with its weekday in the selected month. Values of 0 or past the month's
     * length get "", so 30 in February 2024, which has 29 days, shows blank.
     */
    private val dayPickerFormatter = i@{ value: Int ->
        val currentLocalDate = datePickerViewModel.localDate.value!!
        val yearMonth = YearMonth.of(currentLocalDate.year, currentLocalDate.monthValue)
        if (value == 0 || value > yearMonth.lengthOfMonth()) {
            return@i ""
        }
        val formatValue = DateTimeConfig.formatter.format(value)
        val weekText = StringUtils.getWeekDayText(resources, yearMonth.atDay(value).dayOfWeek)
        "$formatValue $weekText"
    }

    /**
     * Quick items only move the picker. ToDate jumps to a fixed day, and AddBy offsets the current
     * choice by years, then months, then days. For example, (0, 1, -1) from 2024-01-31 gives
     * 2024-02-29 after plusMonths clamps to the month end, then 2024-02-28.
     */
    private fun handleQuickItem(quickItem: QuickItem) {
        if (quickItem is QuickItem.ToDate) {
            binding.picker.setDefaultMillisecond(DateUtils.startOfTheDay(quickItem.date))
        } else if (quickItem is QuickItem.AddBy) {
            val scrollItemValue = datePickerViewModel.localDate.value!!.let {
                it.plusYears(quickItem.offset.first.toLong()).plusMonths(quickItem.offset.second.toLong()).plusDays(quickItem.offset.third.toLong())
            }
            binding.picker.setDefaultMillisecond(DateUtils.startOfTheDay(scrollItemValue))
        }
    }
}
