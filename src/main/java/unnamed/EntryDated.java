package unnamed;

import java.time.LocalDate;

/**
 * A day title row of the done goal's task list. end is the list's today; a start equal to it is
 * shown with "(today)".
 */
public final class EntryDated implements EntryEvent {
    public final LocalDate start;
    public final long stableId;
    public final LocalDate end;

    public EntryDated(LocalDate start, long stableId, LocalDate end) {
        this.start = start;
        this.stableId = stableId;
        this.end = end;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }
}
