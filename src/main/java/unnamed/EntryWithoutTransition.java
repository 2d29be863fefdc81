package unnamed;

/**
 * Marks an entry point of the quantity-log editor that opened it without a shared-element
 * transition: ActivityEffectHandler's close effect then finishes the editor plainly instead of
 * running its exit transition.
 */
public interface EntryWithoutTransition {
}
