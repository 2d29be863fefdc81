/*
 * Immutable pair of an onboarding option id and whether it is selected, with value equality over
 * both.
 */
package unnamed;

public final class OnboardingOptionState {

    public final String optionId;
    public final boolean selected;

    public OnboardingOptionState(String optionId, boolean selected) {
        // A null id throws NullPointerException here, which hashCode relies on.
        optionId.getClass();
        this.optionId = optionId;
        this.selected = selected;
    }

    /**
     * Builds a new state that keeps the id and replaces only the selection, leaving the given
     * state unchanged.
     */
    public static OnboardingOptionState withSelected(OnboardingOptionState onboardingOptionState, boolean isSelected) {
        String optionId = onboardingOptionState.optionId;
        optionId.getClass();
        return new OnboardingOptionState(optionId, isSelected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingOptionState)) {
            return false;
        }
        OnboardingOptionState state = (OnboardingOptionState) obj;
        return ObjectEquality.equalsNullSafe(this.optionId, state.optionId)
                && this.selected == state.selected;
    }

    @Override
    public final int hashCode() {
        // For an id with hash h, a selected option hashes to 31h + 1231 and an unselected one to
        // 31h + 1237, the values Boolean.hashCode returns.
        return Boolean.hashCode(this.selected) + (this.optionId.hashCode() * 31);
    }

    public final String toString() {
        return ErrorReporter.appendBooleanAndClose(new StringBuilder("OnboardingOptionState(id=").append(this.optionId).append(", isSelected="), this.selected, ')');
    }
}
