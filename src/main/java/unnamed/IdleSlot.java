/*
 * The one shared SlotState value; the private constructor keeps INSTANCE as the only instance.
 */
package unnamed;

public final class IdleSlot implements SlotState {
    public static final IdleSlot INSTANCE = new IdleSlot();

    private IdleSlot() {
    }
}
