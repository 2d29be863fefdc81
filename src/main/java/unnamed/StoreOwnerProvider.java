package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the goals screen's view model its store owner: the goals fragment itself.
 */
public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final GoalsFragment fragment;

    public StoreOwnerProvider(GoalsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
