package unnamed;

/**
 * Implemented by PageChanged; a PeriodValue, since QuantityResetViewModel reduces page changes too.
 */
public interface PagerEvent extends PeriodValue {
}
