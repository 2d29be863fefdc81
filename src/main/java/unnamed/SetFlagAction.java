package unnamed;

/**
 * Whether the plan lets the goal-creation screen go on, as the view model last saw it.
 */
public final class SetFlagAction implements InitAction {
    public final boolean flag;

    public SetFlagAction(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SetFlagAction && this.flag == ((SetFlagAction) other).flag);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.flag);
    }
}
