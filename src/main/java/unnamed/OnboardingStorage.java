package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Where the onboarding view model keeps its progress across process death.
 */
public final class OnboardingStorage {
    public final SavedStateHandle handle;

    public OnboardingStorage(SavedStateHandle handle) {
        this.handle = handle;
    }

    /**
     * Splits a saved comma-joined id list; an empty string is an empty list.
     */
    public static List<String> splitIds(String joined) {
        return joined.isEmpty() ? new ArrayList<>() : Arrays.asList(joined.split(","));
    }
}
