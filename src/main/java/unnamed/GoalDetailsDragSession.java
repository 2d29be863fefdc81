/*
 * Immutable value of two longs, a task UUID and three ints: a from position, a target position and
 * a preview level. equals, hashCode and toString each cover all six fields.
 */
package unnamed;

import java.util.UUID;

public final class GoalDetailsDragSession {
	public final long token;
	public final long generation;
	public final UUID taskId;
	public final int fromPosition;
	public final int targetPosition;
	public final int previewLevel;

	public GoalDetailsDragSession(long token, long generation, UUID taskId, int fromPosition, int targetPosition, int previewLevel) {
		this.token = token;
		this.generation = generation;
		this.taskId = taskId;
		this.fromPosition = fromPosition;
		this.targetPosition = targetPosition;
		this.previewLevel = previewLevel;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof GoalDetailsDragSession)) return false;
		GoalDetailsDragSession that = (GoalDetailsDragSession) other;
		// taskId is compared by calling its equals, so this object's taskId must be non-null. The
		// other five fields are compared as primitives.
		return token == that.token && generation == that.generation && taskId.equals(that.taskId) && fromPosition == that.fromPosition && targetPosition == that.targetPosition && previewLevel == that.previewLevel;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier chain over the six fields in declared order, using Long.hashCode
		// for the two longs. Swapping fromPosition and targetPosition therefore normally changes
		// the hash.
		int result = Long.hashCode(token);
		result = 31 * result + Long.hashCode(generation);
		result = 31 * result + taskId.hashCode();
		result = 31 * result + Integer.hashCode(fromPosition);
		result = 31 * result + Integer.hashCode(targetPosition);
		result = 31 * result + Integer.hashCode(previewLevel);
		return result;
	}

	@Override
	public String toString() {
		return "GoalDetailsDragSession(token="
		+ token
		+ ", generation="
		+ generation
		+ ", taskId="
		+ taskId
		+ ", fromPosition="
		+ fromPosition
		+ ", targetPosition="
		+ targetPosition
		+ ", previewLevel="
		+ previewLevel
		+ ')';
	}
}
