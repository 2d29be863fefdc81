/*
 * Holds one decision about a task-details checkbox click: which action to take, and whether to
 * play the check effect, force the box checked and log completion analytics. Instances are
 * immutable values, and equals and hashCode both use all four fields, so two decisions with the
 * same action and flags compare equal.
 */
package unnamed;

import unnamed.CheckboxDecisionTypes.ActionKind;

public final class CheckboxDecision {
    public final ActionKind action;
    public final boolean playCheckEffect;
    public final boolean forceCheckboxChecked;
    public final boolean logCompleteAnalytics;

    public CheckboxDecision(ActionKind action, boolean playCheckEffect, boolean forceCheckboxChecked, boolean logCompleteAnalytics) {
        super();
        this.action = action;
        this.playCheckEffect = playCheckEffect;
        this.forceCheckboxChecked = forceCheckboxChecked;
        this.logCompleteAnalytics = logCompleteAnalytics;
    }

    /**
     * The action is compared by reference, so equal decisions must share the same ActionKind
     * instance, and all three flags must also match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckboxDecision) {
                CheckboxDecision decision = (CheckboxDecision) other;
                if (this.action == decision.action
                        && this.playCheckEffect == decision.playCheckEffect
                        && this.forceCheckboxChecked == decision.forceCheckboxChecked
                        && this.logCompleteAnalytics == decision.logCompleteAnalytics) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Folds in the action first, then each flag in declaration order, with multiplier 31. The
     * action must not be null, or this throws a NullPointerException.
     */
    @Override
    public final int hashCode() {
        int hash = HashCombiner.combine(HashCombiner.combine(this.action.hashCode() * 31, 31, this.playCheckEffect), 31, this.forceCheckboxChecked);
        return Boolean.hashCode(this.logCompleteAnalytics) + hash;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("TaskDetailsCheckboxDecision(action=").append(this.action)
                .append(", playCheckEffect=").append(this.playCheckEffect)
                .append(", forceCheckboxChecked=").append(this.forceCheckboxChecked)
                .append(", logCompleteAnalytics="), this.logCompleteAnalytics, ')');
    }
}
