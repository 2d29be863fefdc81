package unnamed;

import java.util.Objects;

/**
 * The one card of a task list that is slid open, with the key it shows (set by the list's drag
 * handling). A touch on another card slides it back; a card that rebinds carries the open slot to
 * its new key.
 */
public final class TrackerRegistry {
    public BooleanStateHandler tracked;
    public Object trackedKey;

    /** The card slides back: it is forgotten only if it is still the tracked card at that key. */
    public final void clearIfMatches(Object key, BooleanStateHandler card) {
        if (tracked == card && Objects.equals(trackedKey, key)) {
            tracked = null;
            trackedKey = null;
        }
    }

    /** The card is bound to newKey: if it is the open card, the open slot follows it. */
    public final void updateSelection(BooleanStateHandler card, Object oldKey, Object newKey) {
        if (tracked == card && Objects.equals(trackedKey, oldKey)) {
            trackedKey = newKey;
        }
    }

    /** A touch went down on card: any other open card slides back, animated. */
    public final void unbindTracker(BooleanStateHandler card) {
        BooleanStateHandler open = tracked;
        if (open != null && open != card) {
            open.setActive(true);
            tracked = null;
            trackedKey = null;
        }
    }

    /** The card is slid open at key: it becomes the open card, and any other open card slides back. */
    public final void open(BooleanStateHandler card, Object key) {
        unbindTracker(card);
        tracked = card;
        trackedKey = key;
    }
}
