package unnamed;

/**
 * Goal editor effect: open the colour picker on the draft's colour (null: none chosen yet), with
 * custom colours locked or not. The goal editor reducer emits it for the colour row
 * (SearchRouteHelpers, ViewRequest) and ActivityEffectHandler kind 1 shows the picker.
 */
public final class ShowColorPicker implements GoalFormAction {
    public final Integer color;
    public final boolean customColorLocked;

    public ShowColorPicker(Integer color, boolean customColorLocked) {
        this.color = color;
        this.customColorLocked = customColorLocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowColorPicker)) {
            return false;
        }
        ShowColorPicker other = (ShowColorPicker) obj;
        return ObjectEquality.areEqual(this.color, other.color) && this.customColorLocked == other.customColorLocked;
    }

    @Override
    public final int hashCode() {
        return (this.color == null ? 0 : this.color.hashCode()) * 31 + (this.customColorLocked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ShowColorPicker(color=" + this.color + ", customColorLocked=" + this.customColorLocked + ')';
    }
}
