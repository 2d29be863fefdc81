package unnamed;

/**
 * Implemented by PeriodSelection.
 */
public interface PeriodEvent {
}
