/*
 * Goal event to resume the goal with goalId on a given date. Equality, hashing and toString all
 * cover both fields.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

/**
 * 恢復目標
 */
public final class ResumeGoalEvent implements GoalEvent {

	public final UUID goalId;
	public final LocalDate date;

	public ResumeGoalEvent(UUID goalId, LocalDate date) {
		// getClass() throws NullPointerException on a null goalId, so a null id fails at
		// construction.
		goalId.getClass();
		this.goalId = goalId;
		this.date = date;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ResumeGoalEvent)) return false;

		ResumeGoalEvent other = (ResumeGoalEvent) o;
		if (!ObjectEquality.equalsNullSafe(this.goalId, other.goalId)) return false;
		if (!this.date.equals(other.date)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		// Combines as 31 times the goalId hash plus the date hash, which matches equals comparing
		// both fields.
		int result = this.goalId.hashCode() * 31;
		return this.date.hashCode() + result;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("Resume(goalId=");
		stringBuilder.append(this.goalId);
		stringBuilder.append(", date=");
		return HashCombiner.appendAndClose(stringBuilder, this.date, ')');
	}
}
