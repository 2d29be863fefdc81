/*
 * Immutable value holding an optional committed checkbox state, an optional feedback kind and a
 * completion flag. equals, hashCode and toString all work from these three fields, so two
 * instances with equal fields are interchangeable as map keys or in comparisons.
 */
package unnamed;

public final class ActionUi {
    public final Boolean committedCheckboxState;
    public final ActionFeedback feedback;
    public final boolean completion;

    /**
     * Bit 2 of mask picks the default feedback: set gives null, clear gives ActionFeedback.Skip.
     * Checkbox state is always null and completion false, so ActionUi(0) is (null, Skip, false)
     * and ActionUi(2) is (null, null, false).
     */
    public ActionUi(int mask) {
        this((Boolean) null, (mask & 2) != 0 ? null : ActionFeedback.Skip, false);
    }

    public ActionUi(Boolean bool, ActionFeedback actionFeedback, boolean z) {
        this.committedCheckboxState = bool;
        this.feedback = actionFeedback;
        this.completion = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionUi)) {
            return false;
        }
        ActionUi actionUi = (ActionUi) obj;
        if (!ObjectEquality.equalsNullSafe(this.committedCheckboxState, actionUi.committedCheckboxState) || this.feedback != actionUi.feedback || this.completion != actionUi.completion) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        Boolean bool = this.committedCheckboxState;
        int i2 = 0;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        int i3 = i * 31;
        ActionFeedback actionFeedback = this.feedback;
        if (actionFeedback != null) {
            i2 = actionFeedback.hashCode();
        }
        // Computes (h(state) * 31 + h(feedback)) * 31 + h(completion), with null fields counting
        // as 0, over the same fields equals compares.
        return Boolean.hashCode(this.completion) + ((i3 + i2) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionUi(committedCheckboxState=");
        sb.append(this.committedCheckboxState);
        sb.append(", feedback=");
        sb.append(this.feedback);
        sb.append(", completion=");
        return ErrorReporter.appendFlagAndClose(sb, this.completion, ')');
    }
}
