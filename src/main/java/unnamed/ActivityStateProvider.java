package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * The store and extras producers of the onboarding view-model lazy: kind 0 returns the host
 * activity's ViewModelStore, any other kind its default creation extras.
 */
public final class ActivityStateProvider extends Lambda implements Function0 {
    public final int kind;
    public final OnboardingStep6Fragment host;

    public ActivityStateProvider(OnboardingStep6Fragment host, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return host.requireActivity().getViewModelStore();

            default:
                return host.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
