/*
 * Handles SoundPool load completion for a SoundPlayer. A successful load marks the sound as loaded
 * and, if a play request was queued while it loaded, plays it and clears the request.
 */
package unnamed;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.Map;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPlayer owner;

    public SoundLoadListener(SoundPlayer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int soundId, int status) {
        // Status 0 is SoundPool's success code. On failure nothing is recorded, so the sound stays
        // absent from loaded and stays in pending.
        if (status == 0) {
            SoundPlayer player = this.owner;
            Map loaded = player.loaded;
            ArrayList pending = player.pending;
            loaded.put(soundId, Boolean.TRUE);
            if (pending.contains(soundId)) {
                // Play happens before removal. A sound that was never queued is only marked
                // loaded.
                player.play(soundId);
                // Integer.valueOf makes this call ArrayList.remove(Object), which drops the ID
                // instead of treating soundId as an index.
                pending.remove(Integer.valueOf(soundId));
            }
        }

    }
}
