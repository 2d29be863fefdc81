package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The option ids of the three onboarding questions, in the order the pages list them (the labels
 * are OnboardingViewModel's).
 */
public final class OnboardingIds {
    public static final List<String> roleIds = Arrays.asList("student", "worker", "freelancer", "homemaker", "other");
    public static final List<String> reasonIds = Arrays.asList("study", "work", "habit", "growth", "other");
    public static final List<String> sourceIds = Arrays.asList("ai", "app_store", "red_book", "friend", "douyin", "bilibili", "other");

    private OnboardingIds() {
    }
}
