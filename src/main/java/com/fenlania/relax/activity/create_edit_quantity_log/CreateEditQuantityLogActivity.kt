/*
 * Screen for creating or editing one numeric quantity log of a task. The launch helpers put the
 * task id and either a date or a log id into the intent. The view model gets the date through
 * creation extras and loads asynchronously; a null result closes the screen. Otherwise
 * handleLoaded binds views to the LoadResult's LiveData (date and sign) and keeps the typed
 * number's sign in step with the toggle. Completing updates or creates the log and finishes, while
 * back press asks for confirmation when hasChanges reports edits.
 */
package com.fenlania.relax.activity.create_edit_quantity_log

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.component.date_time_picker.DateTimeConfig
import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType
import com.fenlania.relax.databinding.ActivityCreateEditQuantityLogBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.CommonConfirmUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import com.kizitonwose.calendar.core.yearMonth
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.UUID
import kotlin.math.absoluteValue

class CreateEditQuantityLogActivity : BaseActivity() {
    companion object {
        /**
         * Create mode passes the date as LocalDate.toString text so the extras producer can parse
         * it back. There is no log id, so load receives null and the screen treats the log as new.
         */
        fun startActivityToCreate(
            context: Context,
            taskId: UUID,
            date: LocalDate,
            options: Bundle? = null
        ) {
            val intent = Intent(context, CreateEditQuantityLogActivity::class.java).apply {
                putExtra("taskId", taskId.toString())
                putExtra("date", date.toString())
            }
            context.startActivity(intent, options)
        }

        /**
         * Edit mode sends no date extra, so the view model's initial date falls back to
         * LocalDate.now(). The log id switches the title and the complete action to the update
         * path.
         */
        fun startActivityToEdit(
            context: Context,
            taskId: UUID,
            taskQuantityLogId: UUID,
            options: Bundle? = null
        ) {
            val intent = Intent(context, CreateEditQuantityLogActivity::class.java).apply {
                putExtra("taskId", taskId.toString())
                putExtra("taskQuantityLogId", taskQuantityLogId.toString())
            }
            context.startActivity(intent, options)
        }
    }

    lateinit var binding: ActivityCreateEditQuantityLogBinding
    /**
     * Read by onBackPressed for hasChanges. It stays null until loading succeeds, so a back press
     * before then is treated as having no changes.
     */
    private var loadResult: CreateEditQuantityLogViewModel.LoadResult? = null

    /**
     * A missing date extra, as in edit mode, yields today; a present one must be ISO text or
     * LocalDate.parse throws.
     */
    internal val createEditQuantityLogViewModel: CreateEditQuantityLogViewModel by viewModels(
        extrasProducer = {
            MutableCreationExtras(defaultViewModelCreationExtras).apply {
                this[CreateEditQuantityLogViewModel.INITIAL_VALUE_KEY] =
                    CreateEditQuantityLogViewModel.InitialValue(
                        intent.getStringExtra("date")?.let { LocalDate.parse(it) } ?: LocalDate.now()
                    )
            }
        }, factoryProducer = {
            CreateEditQuantityLogViewModel.factory
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreateEditQuantityLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersiveMode(binding.root)

        // taskId is required: a missing extra fails at the !! here.
        val taskId = UUID.fromString(intent.getStringExtra("taskId")!!)
        val taskQuantityLogId = intent.getStringExtra("taskQuantityLogId")?.let {
            UUID.fromString(it)
        }
        // A null load result finishes the activity without wiring any views.
        lifecycleScope.launch {
            val loadResult = createEditQuantityLogViewModel.load(taskId, taskQuantityLogId)
            if (loadResult != null) {
                handleLoaded(loadResult)
            } else {
                finish()
            }
        }
        createEditQuantityLogViewModel.datePickerExpanded.observe(this) {
            binding.datePickerContainer.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.datePicker.minMillisecond = DateUtils.DATE_PICKER_MIN_TIMESTAMP
        binding.datePicker.maxMillisecond = DateUtils.DATE_PICKER_MAX_TIMESTAMP
    }

    private fun handleLoaded(loadResult: CreateEditQuantityLogViewModel.LoadResult) {
        val isEditing = loadResult.taskQuantityLogId != null
        this.loadResult = loadResult
        val binding = binding

        // Animate layout changes of the containers
        binding.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.mainCard.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.title.text = if (isEditing) {
            getString(R.string.edit_quantity_data)
        } else {
            getString(R.string.add_quantity_data)
        }
        binding.dateSectionHead.setOnClickListener {
            createEditQuantityLogViewModel.datePickerExpanded.value =
                createEditQuantityLogViewModel.datePickerExpanded.value!!.not()
        }
        // Relies on LoadResult.localDate already holding a value, since !! throws otherwise.
        binding.datePicker.defaultMillisecond = DateUtils.startOfTheDay(loadResult.localDate.value!!)
        binding.datePicker.setDisplayType(intArrayOf(0, 1, 2))
        // The write happens only on a real change, so the localDate observer below does not re-run
        // for the same day.
        binding.datePicker.setOnDateTimeChangedListener { timestamp ->
            val localDate = DateUtils.timestampToLocalDate(timestamp)
            if (loadResult.localDate.value != localDate) {
                loadResult.localDate.value = localDate
            }
        }
        // Position 0 means positive. Empty or unparsable input counts as 1.0, so switching to
        // negative on an empty field shows -1; "5" switched to position 1 becomes -5. The sign is
        // stored before setText, so onTextChanged already sees the new sign and does not flip the
        // value back.
        binding.signToggler.setOnPositionChangedListener { position ->
            val sign = position == 0
            loadResult.sign.value = sign
            val currentNumeric = binding.valueInput.text.toString().toDoubleOrNull() ?: 1.0
            val newNumeric = if (sign) {
                currentNumeric.absoluteValue
            } else {
                -currentNumeric.absoluteValue
            }
            binding.valueInput.setText(StringUtils.quantityValueToString(newNumeric))
        }
        binding.valueInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Posted so the select-all runs on a later pass of the message loop, after the
                // focus change has been processed.
                binding.valueInput.post {
                    binding.valueInput.selectAll()
                }
            }
        }
        binding.valueInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Keeps typed input agreeing with the toggle by multiplying by +1 or -1 and negating
            // when the product is below zero. With sign negative, typing 3 gives 3 * -1 < 0, so
            // the text becomes -3 with the cursor at the end. That setText re-enters here, but -3
            // * -1 is positive, so the recursion stops. Zero and text that does not parse, such as
            // a lone "-", are left alone.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val sign = if (loadResult.sign.value!!) 1 else -1
                val numeric = s.toString().toDoubleOrNull()
                if (numeric != null) {
                    val fixedNumeric = if (numeric * sign < 0.0) {
                        -numeric
                    } else {
                        numeric
                    }
                    if (numeric != fixedNumeric) {
                        binding.valueInput.setText(StringUtils.quantityValueToString(fixedNumeric))
                        binding.valueInput.setSelection(binding.valueInput.text.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Text that does not parse does nothing and the screen stays open. finish runs only after
        // the suspended update or create returns.
        binding.completeButton.setOnClickListener {
            lifecycleScope.launch {
                val numeric = binding.valueInput.text.toString().toDoubleOrNull()
                if (numeric != null) {
                    if (loadResult.taskQuantityLogId != null) {
                        createEditQuantityLogViewModel.updateTaskQuantityLog(
                            loadResult.taskQuantityLogId,
                            loadResult.localDate.value!!,
                            numeric
                        )
                    } else {
                        // New logs are attached to the loaded task tree's task id, and only this
                        // create path logs the two analytics events.
                        createEditQuantityLogViewModel.createTaskQuantityLog(
                            loadResult.detailTaskTree.task.id,
                            loadResult.localDate.value!!,
                            numeric
                        )

                        AnalyticsUtils.logEvent(this@CreateEditQuantityLogActivity, "task_add_quantity")
                        AnalyticsUtils.logEvent(this@CreateEditQuantityLogActivity, "complete_task_or_add_quantity")
                    }
                    finish()
                }
            }
        }

        // Runs for every date change. It adds a today suffix to the date label and rebuilds the
        // day picker formatter for the selected month. Days above the month length, or 0, get an
        // empty label; with February 2023 selected (28 days), day 30 shows blank.
        loadResult.localDate.observe(this) {
            val dateSuffix = if (DateUtils.isToday(it)) {
                getString(R.string.parentheses, getString(R.string.today))
            } else {
                ""
            }
            binding.currentDate.text =
                DateUtils.formatToYYYYMMDD(DateUtils.startOfTheDay(it)) + dateSuffix
            val dayPicker = binding.datePicker.getPicker(2)
            dayPicker?.setFormatter { day ->
                if (day != 0 && day <= it.yearMonth.lengthOfMonth()) {
                    DateTimeConfig.formatter.format(day) + " " + StringUtils.getWeekDayText(
                        resources,
                        it.yearMonth.atDay(day).dayOfWeek
                    )
                } else {
                    ""
                }
            }
        }
        // The previous quantity pre-fills the field. The following requestFocus triggers the focus
        // listener, which selects the whole text for quick replacement.
        binding.valueInput.setText(StringUtils.quantityValueToString(loadResult.prevValue.quantity))
        binding.valueInput.requestFocus()
        // Brings the toggle in line with the loaded sign.
        binding.signToggler.setPosition(if (loadResult.sign.value!!) 0 else 1, false)
        // Without quantity info, the value label and progress text keep their layout defaults.
        // Otherwise the label depends on whether values add up or replace, and progress reads
        // current→end value.
        loadResult.detailTaskTree.taskQuantityInfo?.let { quantityInfo ->
            binding.valueLabel.text = when (quantityInfo.progressCalculationType) {
                TaskQuantityProgressCalculationType.AddUp -> getString(R.string.value_add_up)
                TaskQuantityProgressCalculationType.Update -> getString(R.string.value_update)
            }
            binding.progress.text =
                getString(
                    R.string.current_progress_x,
                    StringUtils.quantityValueToString(loadResult.detailTaskTree.currentQuantityValue) + "→" + StringUtils.quantityValueToString(quantityInfo.endValue)
                )
        }
    }

    /**
     * Confirmation is requested only when the input parses and hasChanges returns true. Unparsable
     * input or a missing loadResult counts as unchanged. The lambda performs the real back
     * navigation.
     */
    override fun onBackPressed() {
        CommonConfirmUtils.confirmDiscardChanges(
            this,
            binding.valueInput.text.toString()
                .toDoubleOrNull()?.let { loadResult?.hasChanges(it) } == true
        ) {
            super.onBackPressed()
        }
    }
}
