/*
 * Immutable value describing which controls the basic goal-creation screen enables or locks, and
 * whether leaving with back must ask to discard. All four flags take part in equals, hashCode and
 * toString, so two states with identical flags are interchangeable, for example when deciding
 * whether the screen needs an update.
 */
package unnamed;

public final class GoalCreationBasicDisplayState
{
    public final boolean nextEnabled;
    public final boolean customColorLocked;
    public final boolean confirmDiscardOnBack;
    public final boolean inputsEnabled;

    public GoalCreationBasicDisplayState(boolean nextEnabled, boolean customColorLocked, boolean confirmDiscardOnBack, boolean inputsEnabled)
    {
        this.nextEnabled = nextEnabled;
        this.customColorLocked = customColorLocked;
        this.confirmDiscardOnBack = confirmDiscardOnBack;
        this.inputsEnabled = inputsEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalCreationBasicDisplayState)) {
            return false;
        }
        GoalCreationBasicDisplayState goalCreationBasicDisplayState = (GoalCreationBasicDisplayState) obj;
        // Flags are compared one at a time in declaration order, and the first difference returns
        // false.
        if (this.nextEnabled != goalCreationBasicDisplayState.nextEnabled) {
            return false;
        }
        if (this.customColorLocked != goalCreationBasicDisplayState.customColorLocked) {
            return false;
        }
        if(!(this.confirmDiscardOnBack == goalCreationBasicDisplayState.confirmDiscardOnBack))
            {
            return false;
        }
        if(this.inputsEnabled == goalCreationBasicDisplayState.inputsEnabled)
            return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. nextEnabled
        // seeds the hash, the middle two flags are folded in by HashCombiner with multiplier 31,
        // and inputsEnabled's value is added last.
        int i = this.nextEnabled ? 1231 : 1237;
        return HashCombiner.combine(this.confirmDiscardOnBack, HashCombiner.combine(this.customColorLocked, i * 31, 31), 31) + (this.inputsEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalCreationBasicDisplayState(nextEnabled=");
        sb.append(this.nextEnabled);
        sb.append(", customColorLocked=");
        sb.append(this.customColorLocked);
        sb.append(", confirmDiscardOnBack=");
        sb.append(this.confirmDiscardOnBack);
        sb.append(", inputsEnabled=");
        return FailureThrower.appendAndClose(sb, this.inputsEnabled, ')');
    }
}
