package unnamed;

/**
 * How a task card's checkbox looks: the icon shown when checked and when unchecked, the icon of
 * the card's swipe action, and whether the box is checked (a quit or done task).
 */
public final class CardCheckboxState {
    public final int checkedDrawable;
    public final int uncheckedDrawable;
    public final int swipeActionDrawable;
    public final boolean checked;

    public CardCheckboxState(int checkedDrawable, int uncheckedDrawable, int swipeActionDrawable, boolean checked) {
        this.checkedDrawable = checkedDrawable;
        this.uncheckedDrawable = uncheckedDrawable;
        this.swipeActionDrawable = swipeActionDrawable;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardCheckboxState)) {
            return false;
        }
        CardCheckboxState other = (CardCheckboxState) obj;
        return this.checkedDrawable == other.checkedDrawable && this.uncheckedDrawable == other.uncheckedDrawable
                && this.swipeActionDrawable == other.swipeActionDrawable && this.checked == other.checked;
    }

    @Override
    public final int hashCode() {
        return ((Integer.hashCode(this.checkedDrawable) * 31 + Integer.hashCode(this.uncheckedDrawable)) * 31
                + Integer.hashCode(this.swipeActionDrawable)) * 31 + Boolean.hashCode(this.checked);
    }

    @Override
    public final String toString() {
        return "CardCheckboxState(checkedDrawable=" + this.checkedDrawable + ", uncheckedDrawable=" + this.uncheckedDrawable
                + ", swipeActionDrawable=" + this.swipeActionDrawable + ", checked=" + this.checked + ')';
    }
}
