package unnamed;

public interface SlotProvider extends kotlin.sequences.Sequence {
    /**
     * Returns the kotlin.sequences.Sequence for the given slot index.
     */
    kotlin.sequences.Sequence forSlot(int i);
}
