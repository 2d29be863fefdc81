/*
 * Contract for a date range: its bounds, emptiness and whether a LocalDate lies inside.
 */
package unnamed;

import java.time.LocalDate;

public interface DateRange3 {

	Comparable getStart();

	Comparable getEnd();

	boolean isEmpty();

	boolean containsDate(LocalDate localDate);

}
