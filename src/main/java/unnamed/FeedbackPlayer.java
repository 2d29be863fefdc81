package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Short feedback sounds. TICK is the click the timer's duration picker plays on each step it
 * settles on (MultiActionFunction 7); the app ships no tick sample, so the system key click plays.
 */
public enum FeedbackPlayer {
    TICK;

    public final void play(Context context) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
    }
}
