package unnamed;

/**
 * A task card row of the month task list; its id is the card's stable id.
 */
public final class CheckAnswer implements AnswerItem {
    public final TaskListAtDateTaskCardUiModel item;
    public final long stableId;

    public CheckAnswer(TaskListAtDateTaskCardUiModel item) {
        this.item = item;
        this.stableId = item.stableId;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CheckAnswer && this.item.equals(((CheckAnswer) obj).item));
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }
}
