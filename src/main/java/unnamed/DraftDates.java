package unnamed;

import java.time.LocalDate;

/**
 * The task editor's date edits (AppUtils.reduceState, DateRangeChanged).
 */
public final class DraftDates {
    private DraftDates() {
    }

    /** The draft with the picked start..end as its date range; everything else is kept. */
    public static TaskEditorDraft withDateRange(TaskEditorDraft draft, LocalDate startDate, LocalDate endDate) {
        return TaskEditorDraft.copy(draft, null, null, null, false, false, new DateRange(startDate, endDate), false, null, null, null, false, null, null, null, null, 65471);
    }
}
