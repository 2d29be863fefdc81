/*
 * Runs a full-screen timer for one task, counting up or down, and keeps the screen in step with a
 * TimerViewModel whose timerState LiveData sets every visibility, progress ring and time label.
 * Button and touch handlers call the view model to start, pause, resume or stop, and after each
 * status change scheduleNotificationAfterStatusChanged reschedules TimerNotificationScheduler from
 * the new state. A saved timer state takes priority: onResume restores it once it is past
 * NotStarted, and handleNewIntent then ignores any task id passed in. When isTablet() is false, a
 * rotation-vector sensor registered in onResume and removed in onPause writes a coarse device
 * rotation into the view model, and the observed viewRotation turns the ring and text.
 */
package com.fenlania.relax.activity.timer

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope

import com.elvishew.xlog.XLog
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.activity.create_edit_time_log.CreateEditTimeLogActivity
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.databinding.ActivityTimerBinding
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.InteractionEffectManager
import com.fenlania.relax.utils.ProLimitedUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils

import java.util.UUID

import kotlin.math.cos
import kotlin.math.sin

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TimerActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener or observer is attached, and every handler below
     * reads its views through it.
     */
    internal lateinit var binding: ActivityTimerBinding

    private val timerNotificationScheduler by lazy {
        TimerNotificationScheduler(
            this
        )
    }

    private lateinit var sensorManager: SensorManager
    /**
     * Null when the device has no rotation-vector sensor, and onResume then registers nothing.
     */
    private var rotationVectorSensor: Sensor? = null

    /**
     * Lazy, so onResume registers and onPause unregisters the same listener instance.
     */
    private val sensorListener by lazy {
        object : SensorEventListener 
        {
            override fun onSensorChanged(
                event: SensorEvent
            )
            {
                when (event.sensor.type) 
                {
                    Sensor.TYPE_ROTATION_VECTOR -> 
                    {
                        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                        SensorManager.getOrientation(rotationMatrix, orientationAngles)

                        // getOrientation fills azimuth, pitch and roll in radians, so index 2 is
                        // roll, converted here to degrees.
                        val roll = Math.toDegrees(orientationAngles[2].toDouble()).toFloat()

                        // Snaps roll into three bands: roll 60 gives -90, roll -50 gives 90, and
                        // anything from -45 to 45 inclusive gives 0, so small tilts leave the
                        // display alone.
                        val rotation: Float = when 
                        {
                            roll > 45 -> -90f
                            roll < -45 -> 90f
                            else -> 0f
                        }

                        timerViewModel.deviceRotation.value = rotation 
                    }
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) 
            {

            }
        }
    }

    companion object
    {
        // Starts a timer for taskId, passed as a string extra under "taskId", which
        // handleNewIntent parses back into a UUID.
        fun startActivity(
            context: Context,
            taskId: UUID,
        )
        {
            XLog.d("TimerActivity - startActivity with taskId=${taskId}")
            context.startActivity(Intent(context, TimerActivity::class.java).apply { 
                putExtra("taskId", taskId.toString())
            })
        }

        // Opens the activity only when a saved timer state exists. The intent has no taskId, so
        // handleNewIntent finishes the activity unless the saved state is past NotStarted.
        fun startActivityToContinue(
            context: Context
        ) 
        {
            XLog.d("TimerActivity - startActivityToContinue")
            if (TimerViewModel.getLocalSavedTimeState(context) != null)
            {
                context.startActivity(Intent(context, TimerActivity::class.java))
            }
        }

        // Returns the task id of the saved timer for the activity that just resumed, or null when
        // the timer should not be resumed from there.
        fun getTaskIdToContinueWhenActivityResumed(
            resumedActivity: BaseActivity
        ): UUID? 
        {
            XLog.d("TimerActivity - getTaskIdToContinueWhenActivityResumed: resumedActivity=${resumedActivity.localClassName}")

            // 打开 TimerActivity 记录类计时的操作不能算在内
            // CreateEditTimeLogActivity 也屏蔽掉
            val savedTimerState = TimerViewModel.getLocalSavedTimeState(resumedActivity)
            // Besides the two excluded activities, it also returns null when nothing is saved or
            // the saved timer never started.
            if (resumedActivity is TimerActivity
                || resumedActivity is CreateEditTimeLogActivity
                || savedTimerState == null
                || savedTimerState.status is TimerStatus.NotStarted)
            {
                return null
            }

            return savedTimerState.taskId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) 
    {
        super.onCreate(savedInstanceState)

        binding = ActivityTimerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initImmersiveMode(binding.root)

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        // Back is only reachable while the timer is NotStarted or Done, because the observer hides
        // it for Running and Paused.
        binding.backButton.setOnClickListener{
            finish()
        }
        binding.timerTypeToggler.setOnPositionChangedListener {
            when (it) 
            {
                // Acts only when the current type is CountDown. Its total is remembered so that
                // moving back to position 1 restores it.
                0 -> 
                {
                    val timerState = timerViewModel.timerState.value ?: return@setOnPositionChangedListener
                    val timerType = timerState.type
                    if (timerType !is TimerType.CountDown)
                    {
                        return@setOnPositionChangedListener
                    }
                    latestCountDownTimerTotalSeconds = timerType.totalSeconds
                    timerViewModel.setTimerType(
                        timerState.taskId,
                        TimerType.CountUp
                    )
                }
                // Count-down reuses the last remembered total, which is 1500 seconds until a
                // count-down total has been remembered.
                1 -> 
                {
                    val timerState = timerViewModel.timerState.value ?: return@setOnPositionChangedListener
                    timerViewModel.setTimerType(
                        timerState.taskId,
                        TimerType.CountDown(latestCountDownTimerTotalSeconds)
                    )
                }
            }
        }
        binding.root.setOnTouchListener { _, motionEvent ->
            val status = timerViewModel.timerState.value?.status
            // Only a press while Running toggles the controls. The content counts as shown only
            // when visible with no fade-out in flight, so a tap during a fade-out brings it back.
            // The listener returns true, so every touch on the root is consumed.
            if (motionEvent.action == MotionEvent.ACTION_DOWN && status is TimerStatus.Running)
            {
                if (binding.startedButtonContent.visibility == View.VISIBLE && startedButtonContentHideAnimation == null)
                {
                    hideStartedButtonContent()
                }
                else 
                {
                    showStartedButtonContent()
                }
                // Each qualifying tap restarts the five-second auto-hide countdown.
                resetHideStartedButtonContentJob()
            }
            true
        }
        binding.startButton.setOnClickListener {
            lifecycleScope.launch {
                val timerState = timerViewModel.timerState.value ?: return@launch
                // The timer starts only when this check returns true for the pro flag and the
                // task's current time-log count.
                if (ProLimitedUtils.checkTimeLogCountAndShowDialogIfNecessary(
                        this@TimerActivity,
                        supportFragmentManager,
                        timerViewModel.getIsPro(),
                        timerViewModel.getTimeLogCount(timerState.taskId)
                    ))
                {
                    // scheduleNotificationAfterStatusChanged reads timerState.value, so it is
                    // called after the status change.
                    timerViewModel.startTimer()
                    showStartedButtonContent()
                    resetHideStartedButtonContentJob()
                    scheduleNotificationAfterStatusChanged()
                }
            }
        }
        binding.pauseButton.setOnClickListener {
            timerViewModel.pauseTimer()
            scheduleNotificationAfterStatusChanged()
        }
        // Same steps as the start button, without the time-log count check.
        binding.resumeButton.setOnClickListener {
            timerViewModel.startTimer()
            showStartedButtonContent()
            resetHideStartedButtonContentJob()
            scheduleNotificationAfterStatusChanged()
        }
        binding.stopButton.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_UP)
            {
                resetHideStartedButtonContentJob()
            }

            when (motionEvent.action)
            {
                MotionEvent.ACTION_DOWN ->
                {
                    startStopButtonProgress()
                    true
                }
                // Letting go or cancelling before the bar fills drops the stop: the bar resets and
                // the job is cancelled before stopTimer is reached.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                {
                    binding.stopButtonProgressBar.setProgress(0)
                    stopButtonProgressJob?.cancel()
                    stopButtonProgressJob = null
                    true
                }
                else -> false
            }
        }
        binding.countDownTotalMinutesPicker.apply {
            getPicker(0)?.apply {
                // Labels show five times the decoded step, so each wheel step is five minutes.
                setWheelItemCount(7)
                setFormatter { value -> (UiUtils.decodeIntFromYearRelativeRo2000(value) * 5).toString() }
            }
            // Bounds are given as encoded steps 1 and 48 with default 5. With the formatter's
            // factor of 5, step 48 is labelled 240 and step 5 is labelled 25.
            setMinMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(1))
            setMaxMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(48))
            setDefaultMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(5))
            setOnDateTimeChangedListener { newTime_ms ->
                val timerState = timerViewModel.timerState.value ?: return@setOnDateTimeChangedListener
                if (timerState.type is TimerType.CountDown)
                {
                    // Converts the step to seconds: a decoded step of 6 gives 5 × 60 × 6 = 1800.
                    val totalSeconds = 5.times(60).times(UiUtils.decodeIntFromYearTimeStampRelativeTo2000(newTime_ms))
                    // Only a changed total updates the view model and plays the throttled scroll
                    // effect.
                    if (timerState.type.totalSeconds != totalSeconds)
                    {
                        timerViewModel.setTimerType(timerState.taskId, TimerType.CountDown(totalSeconds))
                        throttledPlayInteractionEffect()
                    }
                }
            }
        }
        // distinctUntilChanged skips equal states, so an unchanged Done state does not open the
        // bottom sheet again.
        timerViewModel.timerState.distinctUntilChanged().observe(this) 
        {
            if (it.status is TimerStatus.Done)
            {
                val status = it.status as TimerStatus.Done
                TimerDoneBottomSheetDialog.open(
                    supportFragmentManager,
                    it.taskId,
                    status.taskTimeLogId
                )
            }

            // Keeps the screen on only while Running. Each branch checks the window flags first
            // and changes them only when needed.
            if (it.status is TimerStatus.Running)
            {
                if (window.attributes.flags and 0x80 == 0)
                {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
            else 
            {
                if (window.attributes.flags and 0x80 != 0)
                {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }

            // NotStarted and Done share the idle layout: back button, type toggler and start
            // controls.
            if (it.status is TimerStatus.NotStarted || it.status is TimerStatus.Done)
            {
                binding.backButton.visibility = View.VISIBLE
                binding.timerTypeTogglerContainer.visibility = View.VISIBLE
                val newToggledPos = when (it.type)
                {
                    is TimerType.CountUp -> 0
                    is TimerType.CountDown -> 1
                }
                // The toggler is moved only when its position differs from the current type,
                // without animation.
                if (binding.timerTypeToggler.position != newToggledPos)
                {
                    binding.timerTypeToggler.setPosition(newToggledPos, false)
                }
                binding.notStartedButtonContainer.visibility = View.VISIBLE
                binding.startedButtonContainer.visibility = View.GONE
            }
            else if (it.status is TimerStatus.Running)
            {
                binding.backButton.visibility = View.GONE
                binding.timerTypeTogglerContainer.visibility = View.GONE
                binding.notStartedButtonContainer.visibility = View.GONE
                binding.startedButtonContainer.visibility = View.VISIBLE
                binding.pauseButton.visibility = View.VISIBLE
                binding.resumeButton.visibility = View.GONE
            }
            else if (it.status is TimerStatus.Paused)
            {
                binding.backButton.visibility = View.GONE
                binding.timerTypeTogglerContainer.visibility = View.GONE
                binding.notStartedButtonContainer.visibility = View.GONE
                binding.startedButtonContainer.visibility = View.VISIBLE
                binding.pauseButton.visibility = View.GONE
                binding.resumeButton.visibility = View.VISIBLE
            }

            when (it.type)
            {
                is TimerType.CountUp -> 
                {
                    binding.countUpProgressBar.visibility = View.VISIBLE
                    binding.countDownProgressBarContainer.visibility = View.GONE
                    binding.countDownTotalMinutesPicker.visibility = View.GONE
                    binding.countDownTotalMinutesPickerSelectedArrow.visibility = View.GONE
                    binding.countDownTotalMinutesPickerSelectedBackground.visibility = View.GONE
    
                    // The ring shows the second within the current minute, from 1 to 60: 59
                    // elapsed seconds gives 60, and 60 gives 1.
                    binding.countUpProgressBar.setProgress(
                        when (it.status) 
                        {
                            is TimerStatus.NotStarted -> 0
                            is TimerStatus.Done -> 0
                            is TimerStatus.Running -> it.status.elapsedSeconds % 60 + 1
                            is TimerStatus.Paused -> it.status.elapsedSeconds % 60 + 1
                        }
                    )
                    // 125 elapsed seconds shows "02:05". Minutes are not wrapped into hours.
                    binding.timerText.text = when (it.status)
                    {
                        is TimerStatus.NotStarted -> "00:00"
                        is TimerStatus.Done -> "00:00"
                        is TimerStatus.Running -> String.format("%02d:%02d", it.status.elapsedSeconds / 60, it.status.elapsedSeconds % 60)
                        is TimerStatus.Paused -> String.format("%02d:%02d", it.status.elapsedSeconds / 60, it.status.elapsedSeconds % 60)
                    }
                }
                is TimerType.CountDown -> 
                {
                    binding.countUpProgressBar.visibility = View.GONE
                    binding.countDownProgressBarContainer.visibility = View.VISIBLE

                    // The minutes picker and its markers appear only before the count-down starts.
                    if (it.status is TimerStatus.NotStarted)
                    {
                        binding.countDownTotalMinutesPicker.visibility = View.VISIBLE
                        // Seeds the picker with the total as a five-minute step: 1500 seconds
                        // gives 1500 / 60 / 5 = 5. Integer division drops a remainder, so 1520
                        // also gives 5.
                        binding.countDownTotalMinutesPicker.setDefaultMillisecond(UiUtils.encodeIntToYearTimeStampRelativeTo2000(
                            (it.type.totalSeconds / 60 / 5))
                        )
                        binding.countDownTotalMinutesPickerSelectedArrow.visibility = View.VISIBLE
                        binding.countDownTotalMinutesPickerSelectedBackground.visibility = View.VISIBLE
                    }
                    else 
                    {
                        binding.countDownTotalMinutesPicker.visibility = View.GONE
                        binding.countDownTotalMinutesPickerSelectedArrow.visibility = View.GONE
                        binding.countDownTotalMinutesPickerSelectedBackground.visibility = View.GONE
                    }

                    // Remaining share in percent: total 1500 seconds with 375000 ms elapsed gives
                    // 100 − 375000 / 1500000 × 100 = 75.
                    val progress = when (it.status)
                    {
                        is TimerStatus.NotStarted -> 100f
                        is TimerStatus.Done -> 100f
                        is TimerStatus.Running -> 100f - (it.status.elapsedMillSeconds.toFloat() / (it.type.totalSeconds * 1000)) * 100
                        is TimerStatus.Paused -> 100f - (it.status.elapsedMillSeconds.toFloat() / (it.type.totalSeconds * 1000)) * 100
                    }
                    binding.countDownProgressBar.setProgress(progress)

                    binding.countDownProgressBarAnchor.apply {
                        // Maps progress to an angle: 75 gives 180°, which places the anchor 140 dp
                        // left of centre. Both 100 (270°) and 0 (−90°) place it 140 dp straight
                        // up, because the view's Y axis points down.
                        val angleToUse = progress.toDouble() / 100 * 360 - 90
                        val distanceToUse = 140f // 该距离向量到 Y 轴朝下
                        translationX = DimenUtils.dp2px(distanceToUse * cos(Math.toRadians(angleToUse)).toFloat())
                        translationY = DimenUtils.dp2px(distanceToUse * sin(Math.toRadians(angleToUse)).toFloat())
                    }
                    // Shows remaining time: total 1500 with 125 elapsed leaves 1375, shown as
                    // "22:55".
                    binding.timerText.text = when (it.status)
                    {
                        is TimerStatus.NotStarted -> String.format("%02d:%02d", it.type.totalSeconds / 60, it.type.totalSeconds % 60)
                        is TimerStatus.Done -> String.format("%02d:%02d", it.type.totalSeconds / 60, it.type.totalSeconds % 60)
                        is TimerStatus.Running -> String.format("%02d:%02d", (it.type.totalSeconds - it.status.elapsedSeconds) / 60, (it.type.totalSeconds - it.status.elapsedSeconds) % 60)
                        is TimerStatus.Paused -> String.format("%02d:%02d", (it.type.totalSeconds - it.status.elapsedSeconds) / 60, (it.type.totalSeconds - it.status.elapsedSeconds) % 60)
                    }
                }
            }
        }
        // Each new rotation turns the ring, count-down container and text over 200 ms.
        timerViewModel.viewRotation.distinctUntilChanged().observe(this) 
        {
            binding.countUpProgressBar.animate().rotation(it).setDuration(200).start()
            binding.countDownProgressBarContainer.animate().rotation(it).setDuration(200).start()
            binding.timerTextContainer.animate().rotation(it).setDuration(200).start()
        }
        // Runs after every observer is attached, so the state it sets is rendered at once.
        handleNewIntent(intent)
    }

    /**
     * A null intent is ignored. Otherwise a relaunch goes through the same path as onCreate.
     */
    override fun onNewIntent(intent: Intent?) 
    {
        super.onNewIntent(intent)
        if (intent == null)
        {
            return
        }

        handleNewIntent(intent)
    }

    internal val timerViewModel: TimerViewModel by viewModels { TimerViewModel.factory }

    private var stopButtonProgressJob: Job? = null

    private var hideStartedButtonContentJob: Job? = null

    /**
     * Set only while a fade-out started by hideStartedButtonContent is in flight.
     * showStartedButtonContent clears it, so an interrupted fade-out does not end with the view
     * gone.
     */
    private var startedButtonContentHideAnimation: Animation? = null

    /**
     * Time of the last scroll effect, used to allow at most one per 80 ms.
     */
    private var lastInteractionEffectPlayedTime: Long = 0

    /**
     * Count-down total in seconds, kept while count-up is selected.
     */
    private var latestCountDownTimerTotalSeconds = 1500

    override fun onPause() 
    {
        super.onPause()
        if (! isTablet())
        {
            sensorManager.unregisterListener(sensorListener)
        }
    }

    override fun onResume() 
    {
        super.onResume()
        if (! isTablet())
        {
            rotationVectorSensor?.let 
            {
                // The sampling period is in microseconds, so 2 * 1000 * 1000 asks for about one
                // reading every two seconds.
                sensorManager.registerListener(sensorListener, it, 2 * 1000 * 1000)
            }
        }

        // A saved timer past NotStarted replaces whatever the intent set up. An unstarted one is
        // left to handleNewIntent.
        val savedTimerState = TimerViewModel.getLocalSavedTimeState(this) ?: return
        if (savedTimerState.status == TimerStatus.NotStarted)
        {
            return
        }

        // Restores the task header and timer state, then restarts auto-hide and reschedules
        // notifications from the restored status.
        loadTask(savedTimerState.taskId)
        timerViewModel.initTimerState(savedTimerState)
        resetHideStartedButtonContentJob()
        scheduleNotificationAfterStatusChanged()
    }

    override fun onBackPressed() 
    {
        // While Running or Paused, back only reveals the controls. The timer has to be stopped
        // with the hold-to-stop button.
        val status = timerViewModel.timerState.value?.status
        if (status is TimerStatus.Running || status is TimerStatus.Paused)
        {
            showStartedButtonContent()
            resetHideStartedButtonContentJob()
        }
        else 
        {
            super.onBackPressed()
        }
    }

    /**
     * Scratch buffers reused by every sensor event: a 3×3 rotation matrix and the azimuth, pitch
     * and roll output.
     */
    internal val rotationMatrix = FloatArray(9)
    internal val orientationAngles = FloatArray(3)

    private fun handleNewIntent(
        intent: Intent
    )
    {
        XLog.d("TimerActivity - handleNewIntent: ${intent}")
        val savedTimerState = TimerViewModel.getLocalSavedTimeState(this)
        // A saved timer that has started wins, so the intent's task id is ignored and onResume
        // restores the saved timer.
        if (savedTimerState != null && savedTimerState.status != TimerStatus.NotStarted)
        {
            return
        }
        // A malformed string makes UUID.fromString throw. A missing extra gives null, and the
        // activity finishes.
        val taskId = intent.getStringExtra("taskId")?.let { 
            UUID.fromString(it)
        }
        if (taskId != null)
        {
            loadTask(taskId)
            // A newly opened task always starts as CountUp, whatever type it last used.
            timerViewModel.setTimerType(
                taskId,
                TimerType.CountUp
            )
        }
        else 
        {
            finish()
        }
    }

    /**
     * Picks the notification schedule from the current status. Running needs the type, because
     * only count-down has a known end time.
     */
    internal fun scheduleNotificationAfterStatusChanged() 
    {
        val timerState = timerViewModel.timerState.value ?: return
        val status = timerState.status
        if (status is TimerStatus.Running)
        {
            val type = timerState.type
            if (type is TimerType.CountUp)
            {
                timerNotificationScheduler.scheduleForCountUpTimerStarted()
            }
            else if (type is TimerType.CountDown)
            {
                // Schedules at the moment the count-down reaches zero: total 1500 with 300 elapsed
                // gives now + 1200000 ms.
                timerNotificationScheduler.scheduleForCountDownTimerDone(
                    System.currentTimeMillis() + 1000 * (type.totalSeconds - (timerState.status as TimerStatus.Running).elapsedSeconds)
                )
            }
        }
        else if (status is TimerStatus.Paused)
        {
            timerNotificationScheduler.scheduleForTimerPaused()
        }
        else if (status is TimerStatus.NotStarted)
        {
            // NotStarted and Done both clear all scheduled notifications.
            timerNotificationScheduler.clearScheduledNotifications()
        }
        else if (status is TimerStatus.Done)
        {
            timerNotificationScheduler.clearScheduledNotifications()
        }
    }

    /**
     * Each call adds a new observer, tied to this activity's lifecycle, to the LiveData returned
     * by load.
     */
    private fun loadTask(taskId: UUID) 
    {
        XLog.d("TimerActivity - loadTask: $taskId")
        timerViewModel.load(taskId).observe(this) { taskWithGoal -> 
            if (taskWithGoal == null)
            {
                XLog.d("TimerActivity - loadTask: task ${taskId} is null, finish activity")
                finish()
                return@observe
            }
            binding.taskTitle.text = StringUtils.getTitleText(resources, taskWithGoal.task.title)
            binding.taskTitle.setTextColor(
                taskWithGoal.detailGoal.goal.themeColor?.toArgb() ?: Color.rgb(108, 140, 255)
            )
            // Tints the title's rounded background with the goal colour at alpha 77 on the
            // drawable's 0–255 scale.
            binding.taskTitle.background = (AppCompatResources.getDrawable(
                this, R.drawable.timer_task_title_background
            ) as GradientDrawable).let { drawable -> 
                drawable.apply {
                    UiUtils.setDrawableColor(drawable, taskWithGoal.detailGoal.goal.themeColor)
                    alpha = 77
                }
            }
        }
    }

    /**
     * Fills the stop ring over one second of holding and stops the timer once it is full. Any
     * earlier fill job is cancelled first.
     */
    private fun startStopButtonProgress() 
    {
        val startTime = System.currentTimeMillis()
        stopButtonProgressJob?.cancel()
        stopButtonProgressJob = lifecycleScope.launch {
            var progress: Int
            while (isActive) 
            {
                val elapsedTime = System.currentTimeMillis() - startTime
                // Elapsed milliseconds as a percentage of one second: 500 ms gives 50, and 1000 ms
                // or more gives at least 100.
                progress = ((elapsedTime / 1000f) * (100 / 1f)).toInt()
                binding.stopButtonProgressBar.setProgress(progress)
                if (progress >= 100)
                {
                    // Notifications are rescheduled whatever stopTimer returns. Only the too-short
                    // validation error shows a confirm-only dialog.
                    val error = timerViewModel.stopTimer()
                    scheduleNotificationAfterStatusChanged()
                    if (error == TimerViewModel.TimeLogValidationError.TotalSecondsLessThan10)
                    {
                        val dialog = AlertDialog(this@TimerActivity)
                        dialog.setText(getString(R.string.timer_too_short_error_message), null)
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, null, null)
                        dialog.setButton(
                            DialogInterface.BUTTON_POSITIVE, dialog.context.getString(R.string.confirm)
                        ) {
                            _, _ ->
                            dialog.dismiss()
                        }
                        dialog.setButtonColor(DialogInterface.BUTTON_POSITIVE, dialog.context.getColor(R.color.blue))
                        dialog.show()
                    }
                    // Leaves the loop after one stop, so holding longer cannot stop the timer
                    // twice.
                    break
                }
                delay(16)
            }
            // Reached only after the break. A cancelled job leaves through delay instead, so the
            // release branch resets the bar itself.
            binding.stopButtonProgressBar.setProgress(0)
        }
    }

    /**
     * Fades the controls in over 300 ms when they are hidden or mid-fade-out, and clears the
     * pending fade-out so its end callback does nothing.
     */
    internal fun showStartedButtonContent() 
    {
        if (binding.startedButtonContent.visibility != View.VISIBLE || startedButtonContentHideAnimation != null)
        {
            startedButtonContentHideAnimation = null
            binding.startedButtonContent.visibility = View.VISIBLE
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 300
            // fillAfter keeps the final alpha after the animation ends.
            alphaAnimation.fillAfter = true
            binding.startedButtonContent.startAnimation(alphaAnimation)
        }
    }

    /**
     * Fades the controls out over 300 ms and sets them to GONE only when this fade-out finishes
     * without being replaced.
     */
    private fun hideStartedButtonContent() 
    {
        if (binding.startedButtonContent.visibility == View.VISIBLE)
        {
            val alphaAnimation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 300
            alphaAnimation.fillAfter = true
            alphaAnimation.setAnimationListener(object : Animation.AnimationListener 
            {
                override fun onAnimationStart(animation: Animation) 
                {

                }

                override fun onAnimationRepeat(animation: Animation) 
                {

                }

                override fun onAnimationEnd(animation: Animation) 
                {
                    // Identity check: if showStartedButtonContent or a newer fade-out replaced
                    // this animation, its end leaves visibility unchanged.
                    if (startedButtonContentHideAnimation === animation)
                    {
                        startedButtonContentHideAnimation = null
                        binding.startedButtonContent.visibility = View.GONE
                    }
                }
            })
            startedButtonContentHideAnimation = alphaAnimation
            binding.startedButtonContent.startAnimation(alphaAnimation)
        }
    }

    /**
     * Replaces any pending auto-hide with a fresh five-second one.
     */
    internal fun resetHideStartedButtonContentJob() 
    {
        hideStartedButtonContentJob?.cancel()
        hideStartedButtonContentJob = lifecycleScope.launch {
            delay(5000L)
            val status = timerViewModel.timerState.value?.status
            // Status is read again after the wait, so controls shown while Paused, NotStarted or
            // Done never auto-hide.
            if (status is TimerStatus.Running)
            {
                hideStartedButtonContent()
            }
        }
    }

    private fun throttledPlayInteractionEffect() 
    {
        // Plays the picker scroll effect at most once per 80 ms. Scroll changes inside that window
        // are silent.
        if (System.currentTimeMillis() - lastInteractionEffectPlayedTime > 80)
        {
            InteractionEffectManager.getInstance(this).scrollScrollerPicker(binding.countDownTotalMinutesPicker)
            lastInteractionEffectPlayedTime = System.currentTimeMillis()
        }
    }
}
