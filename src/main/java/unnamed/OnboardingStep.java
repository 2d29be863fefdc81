package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The onboarding pages in OnboardingActivity.STEP_NAMES order. id is the 1-based page number the
 * screen shows; a page's level says which answers stay when the user goes back to it (the pages
 * from SelectRole to UserSource own the role, reason and source answers).
 */
public enum OnboardingStep {
    Intro(1),
    SelectRole(2),
    GoalSelection(3),
    UserSource(4),
    ConceptIntroduction(5),
    AppIntroduction(6);

    public static final List<OnboardingStep> STEP_ORDER = Arrays.asList(values());

    public final int id;
    public final int level;

    OnboardingStep(int id) {
        this.id = id;
        this.level = id;
    }
}
