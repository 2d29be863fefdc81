/*
 * A single shared instance, with a private constructor, stands for this event; equality is
 * therefore identity, and toString gives the event's name.
 */
package unnamed;

/** Quantity-log editor effect: the CompleteTaskOrAddQuantity analytics event. */
public final class CompleteTaskOrAddQuantity implements LogFormAction {
    public static final CompleteTaskOrAddQuantity INSTANCE = new CompleteTaskOrAddQuantity();

    private CompleteTaskOrAddQuantity() {
    }

    @Override
    public final String toString() {
        return "CompleteTaskOrAddQuantity";
    }
}
