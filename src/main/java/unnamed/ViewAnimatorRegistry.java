package unnamed;

import java.util.WeakHashMap;

/**
 * The views' running property animators, keyed weakly by view, as the posting runnables touch it
 * before they post their next animation frame.
 */
public final class ViewAnimatorRegistry {
    public static final WeakHashMap animators = new WeakHashMap();

    private ViewAnimatorRegistry() {
    }
}
