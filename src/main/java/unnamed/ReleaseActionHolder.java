package unnamed;

/**
 * Holds one SlotReleaseAction supplied at construction.
 */
public final class ReleaseActionHolder {
    public final SlotReleaseAction action;
    public ReleaseActionHolder(SlotReleaseAction slotReleaseAction) {
        this.action = slotReleaseAction;
    }
}
