/*
 * Immutable event naming one task by UUID, usable both as a card list event and as a task tree
 * action, with equality and hash on that id.
 */
package unnamed;

import java.util.UUID;

public final class ResetExpandedCardAction implements CardListEvent, TaskTreeAction {
	public final UUID taskId;

	public ResetExpandedCardAction(UUID taskId) {
		// A null id is rejected at construction by the NullPointerException from getClass().
		taskId.getClass();
		this.taskId = taskId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ResetExpandedCardAction)) {
			return false;
		} else {
			ResetExpandedCardAction action = (ResetExpandedCardAction) other;
			if (!ObjectEquality.equalsNullSafe(taskId, action.taskId)) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final int hashCode() {
		return taskId.hashCode();
	}

	@Override
	public final String toString() {
		return HashCombiner.appendClosing(new StringBuilder("ResetExpandedCard(taskId="), taskId, ')');
	}
}
