package unnamed;

/**
 * An effect of the quantity-log editor, run once by the screen (ActivityEffectHandler kind 2):
 * toasts, save analytics, and closing the screen (FormEffects).
 */
public interface LogFormAction {
}
