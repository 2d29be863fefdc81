/*
 * A slot state that holds the pending token occupying the slot.
 */
package unnamed;

public final class ActiveSlot implements SlotState {
    public final PendingToken token;

    public ActiveSlot(PendingToken token) {
        this.token = token;
    }
}
