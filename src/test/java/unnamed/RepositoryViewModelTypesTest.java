/*
 * Feeds ValueTransformer a WeekInput with no tasks and Wednesday 5 March 2025 in both date
 * arguments, once with a Monday week start and once with a Sunday one, then checks the reported
 * range and which days carry counts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The weekly statistics page's report: its week runs from the week start on or before the anchor, and days after today are not counted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RepositoryViewModelTypesTest {
    @Test
    public void weekStartsOnTheWeekStartAndStopsCountingAtToday() {
        LocalDate wednesday = LocalDate.of(2025, 3, 5);
        for (DayOfWeek weekStart : new DayOfWeek[] {DayOfWeek.MONDAY, DayOfWeek.SUNDAY}) {
            RepositoryViewModelTypes.WeeklyReport report = (RepositoryViewModelTypes.WeeklyReport) RepositoryViewModelTypes.ValueTransformer.INSTANCE
                    .invoke(new RepositoryViewModelTypes.WeekInput(List.of(), wednesday, weekStart, wednesday, true));
            // 5 March 2025 is a Wednesday, so a Monday start gives 3 March and a Sunday start
            // gives 2 March.
            LocalDate start = weekStart == DayOfWeek.MONDAY ? LocalDate.of(2025, 3, 3) : LocalDate.of(2025, 3, 2);
            assertEquals(start, report.range.first);
            assertEquals(start.plusDays(6), report.range.second);
            List<DayStatistics> days = report.days;
            assertEquals(start, days.get(0).date);
            assertNotNull(days.get(wednesday.getDayOfYear() - start.getDayOfYear()).todoTasks);
            assertNull(days.get(wednesday.getDayOfYear() - start.getDayOfYear() + 1).todoTasks);
        }
    }
}
