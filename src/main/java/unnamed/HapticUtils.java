package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** The short buzz a goal card gives when a drag moves it over another (SwipeActionCallback.onMove). */
public final class HapticUtils {
    public static final HapticUtils INSTANCE = new HapticUtils();

    public final void vibrate(Context context) {
        Object service = context.getSystemService(Context.VIBRATOR_SERVICE);
        if (service instanceof Vibrator) {
            // GUESS: length and strength of the buzz are not shown; a 10 ms default-strength pulse.
            ((Vibrator) service).vibrate(VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
