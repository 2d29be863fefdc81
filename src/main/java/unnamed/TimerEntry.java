/*
 * Trigger event pairing a countdown state with an optional deadline and an optional session
 * snapshot; equality checks all three, comparing type by reference.
 */
package unnamed;

public final class TimerEntry implements TriggerEvent {

	public final CountDownState type;
	public final Long deadlineMillis;
	public final TimerSessionSnapshot owner;

    public TimerEntry(CountDownState countDownState, Long l, TimerSessionSnapshot sessionSnapshot) {
        this.type = countDownState;
        this.deadlineMillis = l;
        this.owner = sessionSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerEntry)) {
            return false;
        }
        TimerEntry timerEntry = (TimerEntry) obj;
        // type uses != rather than equals, so two entries match only when they hold the very same
        // CountDownState instance.
        if (this.type != timerEntry.type || !ObjectEquality.equalsNullSafe(this.deadlineMillis, timerEntry.deadlineMillis) || !ObjectEquality.equalsNullSafe(this.owner, timerEntry.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type must be non-null because its hashCode is called directly; the result is (type*31 +
        // deadline)*31 + owner, where a null deadline or owner counts as 0.
        int hashCode = this.type.hashCode() * 31;
        Long l = this.deadlineMillis;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        TimerSessionSnapshot sessionSnapshot = this.owner;
        return hashCode2 + (sessionSnapshot != null ? sessionSnapshot.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Timer(type=" + this.type + ", deadlineMillis=" + this.deadlineMillis + ", owner=" + this.owner + ")";
    }
}
