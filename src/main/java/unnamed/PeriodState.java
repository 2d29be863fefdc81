package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Objects;

/**
 * The quantity chart sheet's state (QuantityResetViewModel): the pager page, whether the sheet stays
 * open, the shown period's anchor, today, the week start and the zone. Fields in the order the
 * default masks count them (bit 0 page ... bit 5 zoneId).
 */
public final class PeriodState {
    public final int page;
    public final boolean stayOpen;
    public final LocalDate anchor;
    public final LocalDate today;
    public final DayOfWeek weekStart;
    public final ZoneId zoneId;

    public PeriodState(int page, boolean stayOpen, LocalDate anchor, LocalDate today, DayOfWeek weekStart, ZoneId zoneId) {
        this.page = page;
        this.stayOpen = stayOpen;
        this.anchor = anchor;
        this.today = today;
        this.weekStart = weekStart;
        this.zoneId = zoneId;
    }

    /**
     * Page and stay-open flag take their defaults (first page, open); a set bit 2..5 in mask gives
     * the default null for anchor, today, weekStart, zoneId.
     */
    public PeriodState(LocalDate anchor, LocalDate today, DayOfWeek weekStart, ZoneId zoneId, int mask) {
        this(0, true,
                (mask & 4) != 0 ? null : anchor,
                (mask & 8) != 0 ? null : today,
                (mask & 16) != 0 ? null : weekStart,
                (mask & 32) != 0 ? null : zoneId);
    }

    /**
     * A set bit keeps the state's field: bit 0 the page (else page), bit 1 the stay-open flag (else
     * cleared: the sheet closes), bit 2 the anchor (else anchor); bits 3..5 keep today, weekStart, zoneId.
     */
    public static PeriodState copy(PeriodState state, int page, LocalDate anchor, int mask) {
        return new PeriodState(
                (mask & 1) != 0 ? state.page : page,
                (mask & 2) != 0 && state.stayOpen,
                (mask & 4) != 0 ? state.anchor : anchor,
                state.today,
                state.weekStart,
                state.zoneId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodState)) {
            return false;
        }
        PeriodState o = (PeriodState) other;
        return page == o.page && stayOpen == o.stayOpen && Objects.equals(anchor, o.anchor) && Objects.equals(today, o.today)
                && weekStart == o.weekStart && Objects.equals(zoneId, o.zoneId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(page, stayOpen, anchor, today, weekStart, zoneId);
    }

    @Override
    public String toString() {
        return "PeriodState(page=" + page + ", stayOpen=" + stayOpen + ", anchor=" + anchor + ", today=" + today
                + ", weekStart=" + weekStart + ", zoneId=" + zoneId + ')';
    }
}
