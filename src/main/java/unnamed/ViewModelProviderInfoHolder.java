package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The view-model store (kind 0) and the creation extras (kind 1) of an activity, for a view-model
 * lazy.
 */
public final class ViewModelProviderInfoHolder implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProviderInfoHolder(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
