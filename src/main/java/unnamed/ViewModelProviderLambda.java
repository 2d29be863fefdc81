/*
 * Zero-argument function that, depending on kind, returns either the OnboardingActivity's
 * ViewModelStore or its default CreationExtras; the activity is read only when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.fenlania.relax.feature.onboarding.OnboardingActivity;

public final class ViewModelProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final OnboardingActivity activity;

    public ViewModelProviderLambda(OnboardingActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.activity.ComponentActivity activity;

        // Kind 0 returns the store; every other value returns the extras.
        switch (kind) {
            case 0:
                activity = this.activity;
                androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
                // Throws NullPointerException if the store is null, before it is handed out.
                store.getClass();
                return store;
            default:
                activity = this.activity;
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
