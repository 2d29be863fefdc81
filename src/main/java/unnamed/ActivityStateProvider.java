package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 returns the host's onboarding flow and throws if it is null. Any other kind returns the
 * navigation holder's current value without a null check.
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
                OnboardingFlow flow = host.getNavigationHolder().getFlow();
                flow.getClass();
                return flow;

            default:
                return host.getNavigationHolder().getValue();
        }
    }
}
