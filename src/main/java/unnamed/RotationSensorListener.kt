package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.feature.timer.TimerViewModel

/**
 * The timer screen's rotation-vector listener: TimerActivity's rotation tracker makes it on first
 * registration and registers it while the screen is resumed (phones only, the tracker's suppression
 * check). Past 45 degrees of roll either way, the progress views and the time text turn 90 degrees
 * the opposite way while a timer is running or paused; otherwise they stand upright.
 * The tracker's orientationAction slot gives the screen's binding and its resetAction slot the
 * screen's view model.
 */
class RotationSensorListener(private val tracker: QuantityLogEditorDomainAdapter) : SensorEventListener {
    /** The rotation last applied, so the views are animated only when it changes. */
    private var applied: Float? = null

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ROTATION_VECTOR) return
        val rotationMatrix = tracker.rotationMatrix!!
        val orientationAngles = tracker.orientationAngles!!
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        // orientationAngles[2] is the roll in radians.
        val roll = Math.toDegrees(orientationAngles[2].toDouble()).toFloat()
        val deviceRotation = when {
            roll > 45 -> -90f
            roll < -45 -> 90f
            else -> 0f
        }
        val viewModel = (tracker.resetAction as Function0<*>).invoke() as TimerViewModel
        val status = (viewModel.timerState.value as TimerState?)?.status
        val rotation = if (status is RunningTimerState || status is PausedState) deviceRotation else 0f
        if (rotation == applied) return
        applied = rotation
        val binding = (tracker.orientationAction as Function0<*>).invoke() as TimerViewBinding
        binding.counterView.animate().rotation(rotation).setDuration(200).start()
        binding.frameContainer.animate().rotation(rotation).setDuration(200).start()
        binding.buttonRow.animate().rotation(rotation).setDuration(200).start()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
