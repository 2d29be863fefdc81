package unnamed;

/**
 * Implemented by NextDayRoute.
 */
public interface DayRoute {
}
