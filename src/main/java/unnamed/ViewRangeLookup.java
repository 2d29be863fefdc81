package unnamed;

/**
 * Companion of ViewRange: finds the mode for a stored key. An unknown key gives null.
 */
public final class ViewRangeLookup {
    public static ViewRange findByName(String key) {
        for (ViewRange range : ViewRange.values()) {
            if (range.key.equals(key)) {
                return range;
            }
        }
        return null;
    }
}
