package unnamed

import android.content.Context
import android.os.Vibrator

/**
 * The system vibrator as ActivityEventCollector 12 drives it for the countdown's finish pattern:
 * what runs now is stopped before the new waveform starts.
 */
class VibratorProvider(@JvmField val vibrator: Vibrator) {
    /** The vibrator whose running pattern stop() ends; Android's Vibrator hands out no per-pattern handle. */
    @JvmField val current: Vibrator = vibrator

    fun stop(target: Vibrator) {
        target.cancel()
    }

    companion object {
        fun from(context: Context): VibratorProvider =
            VibratorProvider(context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
    }
}
