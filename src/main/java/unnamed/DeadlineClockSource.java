/*
 * Supplies the current DeadlineClock through a single getter.
 */
package unnamed;

public interface DeadlineClockSource {
    DeadlineClock getState();
}
