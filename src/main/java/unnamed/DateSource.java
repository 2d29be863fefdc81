/*
 * Yields today's date as a LocalDate; each implementation decides which clock and zone define
 * today.
 */
package unnamed;

import java.time.LocalDate;

public interface DateSource {
    LocalDate today();
}
