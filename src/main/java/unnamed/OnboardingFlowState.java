package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state that AndroidUtils.reduceState moves through: the page, the phase of saving, the id of
 * the current save attempt, and the options of the role, reason and source questions.
 */
public final class OnboardingFlowState {
    public final OnboardingStep step;
    public final List<OnboardingOptionState> roleOptions;
    public final List<OnboardingOptionState> reasonOptions;
    public final List<OnboardingOptionState> sourceOptions;
    public final OnboardingPhase phase;
    public final String correlationId;

    public OnboardingFlowState(OnboardingStep step, List roleOptions, List reasonOptions, List sourceOptions, OnboardingPhase phase, String correlationId) {
        this.step = step;
        this.roleOptions = roleOptions;
        this.reasonOptions = reasonOptions;
        this.sourceOptions = sourceOptions;
        this.phase = phase;
        this.correlationId = correlationId;
    }

    /**
     * The first page with nothing chosen; the source question lists its options in the given order.
     */
    public static OnboardingFlowState initial(List sourceIds) {
        return new OnboardingFlowState(OnboardingStep.Intro, unselected(OnboardingIds.roleIds), unselected(OnboardingIds.reasonIds), unselected(sourceIds), OnboardingPhase.Editing, null);
    }

    private static List unselected(List ids) {
        ArrayList options = new ArrayList(ids.size());
        for (Object id : ids) {
            options.add(new OnboardingOptionState((String) id, false));
        }
        return options;
    }

    /**
     * A copy with the given values; each set bit of keep keeps the state's own value instead (1 step,
     * 2 roles, 4 reasons, 8 sources, 16 phase, 32 correlation id).
     */
    public static OnboardingFlowState copyWith(OnboardingFlowState state, OnboardingStep step, List roleOptions, List reasonOptions, List sourceOptions, OnboardingPhase phase, String correlationId, int keep) {
        return new OnboardingFlowState((keep & 1) != 0 ? state.step : step, (keep & 2) != 0 ? state.roleOptions : roleOptions, (keep & 4) != 0 ? state.reasonOptions : reasonOptions, (keep & 8) != 0 ? state.sourceOptions : sourceOptions, (keep & 16) != 0 ? state.phase : phase, (keep & 32) != 0 ? state.correlationId : correlationId);
    }

    /**
     * Whether the current page's question is answered: one role, at least one reason, one source;
     * the other pages ask nothing.
     */
    public final boolean isComplete() {
        switch (this.step) {
            case SelectRole:
                return selectedCount(this.roleOptions) == 1;
            case GoalSelection:
                return selectedCount(this.reasonOptions) >= 1;
            case UserSource:
                return selectedCount(this.sourceOptions) == 1;
            default:
                return true;
        }
    }

    public final boolean isContinueEnabled() {
        return isComplete();
    }

    private static int selectedCount(List options) {
        int count = 0;
        for (Object option : options) {
            if (((OnboardingOptionState) option).selected) {
                count++;
            }
        }
        return count;
    }
}
