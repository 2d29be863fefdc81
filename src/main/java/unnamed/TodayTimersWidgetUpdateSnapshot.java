/*
 * Immutable value holding what a today-timers widget update needs: the owner user id, the date,
 * the language, and today's and yesterday's timer totals in seconds. equals and hashCode cover all
 * five fields. Only ownerUserId may be null; date and language are dereferenced directly.
 */
package unnamed;

import java.time.LocalDate;

public final class TodayTimersWidgetUpdateSnapshot {
    public final String ownerUserId;
    public final LocalDate date;
    public final String language;
    public final int todayTimerTotalSeconds;
    public final int yesterdayTimerTotalSeconds;

    public TodayTimersWidgetUpdateSnapshot(String ownerUserId, LocalDate date, String language, int todayTimerTotalSeconds, int yesterdayTimerTotalSeconds) {
        this.ownerUserId = ownerUserId;
        this.date = date;
        this.language = language;
        this.todayTimerTotalSeconds = todayTimerTotalSeconds;
        this.yesterdayTimerTotalSeconds = yesterdayTimerTotalSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayTimersWidgetUpdateSnapshot)) {
            return false;
        }
        TodayTimersWidgetUpdateSnapshot todayTimersWidgetUpdateSnapshot = (TodayTimersWidgetUpdateSnapshot) obj;
        // date and language are called directly, so a null date or language in this object throws
        // NullPointerException here. The two totals are compared as ints.
        return ObjectEquality.equalsNullSafe(this.ownerUserId, todayTimersWidgetUpdateSnapshot.ownerUserId) && this.date.equals(todayTimersWidgetUpdateSnapshot.date) && this.language.equals(todayTimersWidgetUpdateSnapshot.language) && this.todayTimerTotalSeconds == todayTimersWidgetUpdateSnapshot.todayTimerTotalSeconds && this.yesterdayTimerTotalSeconds == todayTimersWidgetUpdateSnapshot.yesterdayTimerTotalSeconds;
    }

    @Override
    public final int hashCode() {
        String str = this.ownerUserId;
        // The hash chains the fields in declaration order with multiplier 31. It starts from 0
        // when the owner id is null and finishes by adding Integer.hashCode of yesterday's total.
        return Integer.hashCode(this.yesterdayTimerTotalSeconds) + FailureThrower.combineInt(this.todayTimerTotalSeconds, HashCombiner.combine(this.language, HashCombiner.combine(this.date, (str == null ? 0 : str.hashCode()) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TodayTimersWidgetUpdateSnapshot(ownerUserId=");
        sb.append(this.ownerUserId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", todayTimerTotalSeconds=");
        sb.append(this.todayTimerTotalSeconds);
        sb.append(", yesterdayTimerTotalSeconds=");
        return FailureThrower.finishWithInt(sb, this.yesterdayTimerTotalSeconds, ')');
    }
}
