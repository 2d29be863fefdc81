package unnamed;

import java.util.List;

/**
 * Tells a render whether its keys changed since the last render of the same owner. The tracker
 * is a two-slot TaggedHolder (kind 18): primary holds the owner, secondary the last keys.
 */
public final class ChangeTracker {
    private ChangeTracker() {
    }

    /**
     * The first render for an owner snaps (there is nothing to animate from), a render whose keys
     * differ from the last ones animates, and one with the same keys is unchanged.
     */
    public static UpdateMode detect(TaggedHolder tracker, Object owner, List keys) {
        if (tracker.primary != owner) {
            tracker.primary = owner;
            tracker.secondary = keys;
            return UpdateMode.Snap;
        }
        if (keys.equals(tracker.secondary)) {
            return UpdateMode.Unchanged;
        }
        tracker.secondary = keys;
        return UpdateMode.Animate;
    }
}
