package unnamed;

import kotlin.jvm.functions.Function0;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.LinkedHashMap;

public final class DayStatsSupplier implements Function0 {
    public final int kind;
    public final TaskBoardState source;

    public DayStatsSupplier(TaskBoardState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TaskStatus todoStatus = TaskStatus.TODO;
        TaskStatus doneStatus = TaskStatus.DONE;
        TaskBoardState source = this.source;
        switch (kind) {
            case 0:
                LinkedHashMap tasks = source.tasks;
                LinkedHashMap goals = source.goals;
                DateRange3 viewportDateRange = source.viewportDateRange;
                DayOfWeek firstDayOfWeek = source.firstDayOfWeek;
                String timeZoneId = source.timeZoneId;
                // These getClass calls fail fast with NullPointerException if any board field is
                // null, before the helper is filled.
                tasks.getClass();
                goals.getClass();
                viewportDateRange.getClass();
                firstDayOfWeek.getClass();
                timeZoneId.getClass();
                ReadState helper = new ReadState();
                helper.tasks = tasks;
                helper.goals = goals;
                helper.firstDayOfWeek = firstDayOfWeek;
                helper.timeZoneId = timeZoneId;
                // The start and end of the viewport are cast to LocalDate, so the range must hold
                // dates.
                helper.startDate = (LocalDate) viewportDateRange.getStart();
                helper.endDate = (LocalDate) viewportDateRange.getEnd();
                boolean hideDone = source.hideDone;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                helper.buildGoalSchedule(todoStatus, linkedHashMap, linkedHashMap2);
                if (!hideDone) {
                    helper.buildGoalSchedule(doneStatus, linkedHashMap, linkedHashMap2);
                }
                return linkedHashMap;
            case 1:
                return source.statusGrouper.groupByStatus(source.tasks, todoStatus);
            case 2:
                return source.statusGrouper.groupByStatus(source.tasks, doneStatus);
            default:
                return source.statusGrouper.groupByStatus(source.tasks, TaskStatus.SKIPPED);
        }
    }
}
