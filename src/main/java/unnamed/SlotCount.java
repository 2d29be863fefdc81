package unnamed;

/**
 * Five-constant enum, Slots0 through Slots4, where each constant's ordinal equals the number in
 * its name.
 */
public enum SlotCount {
    Slots0,
    Slots1,
    Slots2,
    Slots3,
    Slots4;
}
