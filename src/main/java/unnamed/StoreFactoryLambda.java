/*
 * Supplies on demand either the model store (variant 0) or the defaults (any other variant) from
 * the host of the owning fragment. The owner must be a ScreenFragment, and the host is looked up
 * on every call rather than once at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class StoreFactoryLambda extends Lambda implements Function0 {

    public final Fragment owner;
    public final int variant;

    public StoreFactoryLambda(Fragment baseFragment, int i) {
        super(0);
        this.variant = i;
        this.owner = baseFragment;
    }

    @Override
    public final Object invoke() {
        ScreenFragment fragment = (ScreenFragment) this.owner;
        switch (this.variant) {
            case 0:
                ModelStore modelStore = fragment.requireHost().getStore();
                // Null check: a null store throws here instead of being returned.
                modelStore.getClass();
                return modelStore;
            default:
                return fragment.requireHost().getDefaults();
        }
    }
}
