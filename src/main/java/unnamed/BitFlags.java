package unnamed;

/**
 * Flag masks of the swipe and drag callbacks.
 */
public final class BitFlags {
    /**
     * START and END (16 | 32) in each of the idle, swipe and drag bytes; CalendarUtils.swapBitGroups
     * turns them into LEFT and RIGHT for the layout direction.
     */
    public static final int MASK = 3158064;

    private BitFlags() {
    }
}
