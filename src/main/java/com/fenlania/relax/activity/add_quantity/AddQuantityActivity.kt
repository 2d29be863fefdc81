/*
 * Screen for entering a signed quantity for a task on a chosen date, either as a new log or as an
 * edit of an existing one. The companion starters pass ids and the date as string extras, and the
 * view model's initial date is built from the date extra. onCreate asks the view model to load,
 * then wires up every view once loadResult arrives. From then on, the sign toggler, the value
 * input and loadResult.sign are kept in agreement, and the date picker writes into
 * loadResult.localDate. The complete button saves through the view model and closes the screen.
 */
package com.fenlania.relax.activity.add_quantity

import android.animation.LayoutTransition
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.component.date_time_picker.DateTimeConfig
import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType
import com.fenlania.relax.databinding.ActivityAddQuantityBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import com.kizitonwose.calendar.core.yearMonth
import java.time.LocalDate
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.launch

class AddQuantityActivity : BaseActivity() {


    companion object {

        /**
         * Create mode sends no taskQuantityLogId extra, and onCreate relies on that absence to
         * pick the "add" title.
         */
        fun startActivityToCreate(
            context: Context,
            taskId: UUID,
            date: LocalDate,
            options: Bundle? = null
        ) {
            val intent = Intent(context, AddQuantityActivity::class.java).apply {
                putExtra("taskId", taskId.toString())
                putExtra("date", date.toString())
            }
            context.startActivity(intent, options)
        }

        /**
         * Edit mode sends no date extra, so the view model's initial date falls back to
         * LocalDate.now() in the extras producer below.
         */
        fun startActivityToEdit(
            context: Context,
            taskId: UUID,
            taskQuantityLogId: UUID,
            options: Bundle? = null
        ) {
            val intent = Intent(context, AddQuantityActivity::class.java).apply {
                putExtra("taskId", taskId.toString())
                putExtra("taskQuantityLogId", taskQuantityLogId.toString())
            }
            context.startActivity(intent, options)
        }
    }

    lateinit var binding: ActivityAddQuantityBinding

    /**
     * The "date" extra is parsed with LocalDate.parse, which matches the ISO text written by
     * LocalDate.toString in startActivityToCreate. When the extra is absent, today's date is used.
     */
    val localViewModel by viewModels<LocalViewModel>(
        extrasProducer = {
            MutableCreationExtras(defaultViewModelCreationExtras).apply {
                val date = intent.getStringExtra("date")
                    ?.let { LocalDate.parse(it) }
                    ?: LocalDate.now()

                set(LocalViewModel.INITIAL_VALUE_KEY, LocalViewModel.InitialValue(date))
            }
        },
        factoryProducer = { LocalViewModel.Factory }
    )

    /**
     * Leaves at once when the input does not parse as a number or the view model reports no
     * change. For example, an empty field gives null, so no confirmation is shown. Otherwise a
     * dialog asks before discarding.
     */
    override fun onBackPressed() {

        val value = binding.valueInput.text.toString().toDoubleOrNull()

        if (value == null || !localViewModel.hasChanges(value)) {
            super.onBackPressed()
            return
        }

        AlertDialog(this).apply {
            setText(
                getString(R.string.discard_changes),
                getString(R.string.confirm_to_discard_changes)
            )
            // The negative button discards by finishing the activity. The positive button only
            // dismisses the dialog, so the user stays on the screen.
            setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.discard_changes)) {_, _ ->
                finish()
            }
            setButtonColor(DialogInterface.BUTTON_NEGATIVE, getColor(R.color.danger_text_color))

            setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.cancel)) {_, _ ->
                dismiss()
            }
            setButtonColor(DialogInterface.BUTTON_POSITIVE, getColor(R.color.blue))
            show()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddQuantityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersiveMode(binding.root)

        // Edit mode depends only on whether the log id extra is present. The taskId extra is
        // required, and the !! throws if it is missing.
        val isEdit = intent.getStringExtra("taskQuantityLogId") != null
        val taskId = UUID.fromString(intent.getStringExtra("taskId")!!)
        val taskQuantityLogId = intent.getStringExtra("taskQuantityLogId")?.let { UUID.fromString(it) }

        // Every listener below is registered inside the loadResult observer, so the controls only
        // react once the loaded data exists.
        localViewModel.load(taskId, taskQuantityLogId)

        localViewModel.datePickerExpanded.observe(this) { value ->
            binding.datePickerContainer.visibility = if(value) View.VISIBLE else View.GONE
        }



        binding.datePicker.setMinMillisecond(DateUtils.DATE_PICKER_MIN_TIMESTAMP)
        binding.datePicker.setMaxMillisecond(DateUtils.DATE_PICKER_MAX_TIMESTAMP)

        localViewModel.loadResult.observe(this) { loadResult ->

            binding.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            binding.mainCard.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            binding.title.text = if(!isEdit) getString(R.string.add_quantity_data) else getString(R.string.edit_quantity_data)

            binding.backButton.setOnClickListener {
                onBackPressed()
            }

            binding.dateSectionHead.setOnClickListener {
                // This flips the expanded flag, and the observer above shows or hides the picker
                // container. The !! assumes the flag already holds a value.
                localViewModel.datePickerExpanded.value =
                    !localViewModel.datePickerExpanded.value!!
            }

            binding.datePicker.setDefaultMillisecond(DateUtils.localDateToTimestamp(loadResult.localDate.value!!))
            // Picker columns: year, month, day
            binding.datePicker.setDisplayType(
                intArrayOf(
                    0,
                    1,
                    2
                )
            )

            binding.datePicker.setOnDateTimeChangedListener { millisecond ->
                val localDate = DateUtils.timestampToLocalDate(millisecond)
                // Writing only on a real change avoids waking localDate observers for the same
                // day.
                if(loadResult.localDate.value != localDate){
                    loadResult.localDate.value = localDate
                }

            }

            // The input is rewritten with the same magnitude in the chosen sign. Empty or
            // unparseable text counts as 1.0, so switching to negative on an empty field shows -1
            // as formatted by quantityValueToString.
            binding.signToggler.setOnPositionChangedListener {
                // Position 0 is the positive sign
                val sign = it == 0
                loadResult.sign.value = sign
                val value = binding.valueInput.text.toString().toDoubleOrNull() ?: 1.0
                if (sign) {
                    binding.valueInput.setText(StringUtils.quantityValueToString(abs(value)))
                } else {
                    binding.valueInput.setText(StringUtils.quantityValueToString(-abs(value)))
                }
            }

            binding.valueInput.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus){
                    // The call is posted so selectAll runs after the focus change has been
                    // processed.
                    binding.valueInput.post {
                        binding.valueInput.selectAll()
                    }
                }
            }

            // The typed value is forced to match the toggler's sign. With the sign positive,
            // typing -3 gives sign*value = -3 < 0, so the text becomes 3 and the cursor moves to
            // the end. The setText call re-enters this listener, but the signs then agree and
            // nothing changes. Zero is never flipped.
            binding.valueInput.doOnTextChanged { text, start, before, count ->
                val sign = if (loadResult.sign.value!!) 1 else -1
                val value = text.toString().toDoubleOrNull()
                if(value != null){
                    val originalValue = if(sign * value < 0) -value else value
                    if(value != originalValue){
                        binding.valueInput.setText(StringUtils.quantityValueToString(originalValue))
                        binding.valueInput.setSelection(binding.valueInput.text.length)
                    }
                }
            }


            // The save runs in a coroutine tied to the activity's lifecycle. If the text does not
            // parse, nothing happens and the screen stays open. Whether to update or create is
            // decided by loadResult, not by the intent extra.
            binding.completeButton.setOnClickListener {
                lifecycleScope.launch {
                    val value = binding.valueInput.text.toString().toDoubleOrNull()
                    if(value != null) {
                        if(loadResult.quantityLogWithActionLog != null){
                            localViewModel.updateTaskQuantityLog(value)
                        }else{
                            val createTaskId = UUID.fromString(intent.getStringExtra("taskId")!!)
                            localViewModel.createTaskQuantityLog(createTaskId, value)
                            AnalyticsUtils.logEvent(this@AddQuantityActivity, "task_add_quantity")
                            AnalyticsUtils.logEvent(this@AddQuantityActivity, "complete_task_or_add_quantity")
                        }
                        // This runs only after the update or create call has returned inside the
                        // coroutine.
                        finish()
                    }
                }
            }

            loadResult.localDate.observe(this) { localDate ->

                val timestamp = DateUtils.localDateToTimestamp(localDate)

                // A parenthesised "today" suffix is appended to the formatted date when the
                // selected day is the current date.
                val isToday = if(DateUtils.isToday(localDate)){
                    getString(R.string.parentheses, getString(R.string.today))
                }else ""
                binding.currentDate.text = DateUtils.formatToYYYYMMDD(timestamp) + isToday

                // Day column of the picker
                val dayPicker = binding.datePicker.getPicker(2)
                // The day column shows blanks for 0 and for days past the month length. In a
                // 28-day February, days 29 to 31 show empty, while other days show the number plus
                // the weekday name.
                if(dayPicker != null){
                    dayPicker.setFormatter {
                        if(it == 0) return@setFormatter ""
                        if(it > localDate.yearMonth.lengthOfMonth()) return@setFormatter ""
                        DateTimeConfig.formatter.format(it) + " " + StringUtils.getWeekDayText(resources, localDate.yearMonth.atDay(it).dayOfWeek)
                    }
                }
            }

            // The previous quantity is prefilled, and requesting focus triggers the select-all
            // listener so typing replaces it.
            binding.valueInput.setText(StringUtils.quantityValueToString(loadResult.prevValue.quantity))
            binding.valueInput.requestFocus()
            // Position 1 means negative and 0 means positive, the same mapping the toggler
            // listener reads.
            binding.signToggler.setPosition(if(!loadResult.sign.value!!) 1 else 0, false)

            val quantityInfo = loadResult.detailTask.taskQuantityInfo

            if(quantityInfo != null){

                // The label depends on whether entries add up or replace the value. The progress
                // line shows the current value and the end value, for example "3→10".
                binding.valueLabel.text = when(quantityInfo.progressCalculationType){
                    TaskQuantityProgressCalculationType.AddUp -> getString(R.string.value_add_up)
                    TaskQuantityProgressCalculationType.Update -> getString(R.string.value_update)
                }
                binding.progress.text = getString(R.string.current_progress_x, StringUtils.quantityValueToString(loadResult.detailTask.currentQuantityValue) + "→" + StringUtils.quantityValueToString(quantityInfo.endValue))
            }
        }
    }
}
