package unnamed;

import java.time.LocalDate;

/**
 * The change-done-date dialog's starting point: the pending action request it answers and the
 * task's current done date.
 */
public final class ResolvedDoneDate {
    public final ActionRequest request;
    public final LocalDate date;

    public ResolvedDoneDate(ActionRequest request, LocalDate date) {
        this.request = request;
        this.date = date;
    }
}
