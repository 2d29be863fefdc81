package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.view.View;

import com.fenlania.relax.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The task check feedback: a sound and a confirm haptic on the checked view. Sounds load
 * asynchronously; one asked for before its load finishes waits in pending and SoundLoadListener
 * plays it once loaded.
 */
public final class SoundPlayer {
    public static final Companion Companion = new Companion();
    private static volatile SoundPlayer instance;

    public final SoundPool soundPool;
    public final Map loaded = new LinkedHashMap();
    public final ArrayList pending = new ArrayList();
    public final int checkEffect;
    public final int skipEffect;
    public final int defaultEffect;

    private SoundPlayer(Context context) {
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        this.soundPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(attributes).build();
        this.soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        this.checkEffect = this.soundPool.load(context, R.raw.task_check_sound, 1);
        this.skipEffect = this.soundPool.load(context, R.raw.task_skip_sound, 1);
        this.defaultEffect = this.soundPool.load(context, R.raw.task_quit_sound, 1);
    }

    public final void play(int soundId) {
        if (Boolean.TRUE.equals(this.loaded.get(soundId))) {
            this.soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        } else {
            this.pending.add(soundId);
        }
    }

    /** The check sound; 16 is HapticFeedbackConstants.CONFIRM. */
    public final void playPrimary(View view) {
        play(this.checkEffect);
        view.performHapticFeedback(16);
    }

    /** The skip sound, with the same haptic. */
    public final void playSecondary(View view) {
        play(this.skipEffect);
        view.performHapticFeedback(16);
    }

    public static final class Companion {
        /** One player per process, built from the first caller's context. */
        public final synchronized SoundPlayer forContext(Context context) {
            if (instance == null) {
                instance = new SoundPlayer(context.getApplicationContext());
            }
            return instance;
        }
    }
}
