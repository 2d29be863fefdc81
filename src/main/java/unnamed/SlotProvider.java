package unnamed;

public interface SlotProvider extends ItemSequence {
    /**
     * Returns the ItemSequence for the given slot index.
     */
    ItemSequence forSlot(int i);
}
