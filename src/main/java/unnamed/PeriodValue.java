package unnamed;

/**
 * Implemented by ResetSchedule and ShiftPeriod.
 */
public interface PeriodValue {
}
