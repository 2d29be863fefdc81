/*
 * A zero-argument lambda that supplies one of two view-model inputs from the activity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;

public final class CompletedGoalsLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final CompletedGoalsActivity activity;

    public CompletedGoalsLambda(CompletedGoalsActivity completedGoalsActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = completedGoalsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.activity.ComponentActivity componentActivity = this.activity;
        // The kind fixed at construction picks the branch on every call: kind 0 returns the
        // ViewModelStore, and any other kind returns the default view-model creation extras.
        switch (i) {
            case 0:
                return componentActivity.getViewModelStore();
            default:
                return componentActivity.getDefaultViewModelCreationExtras();
        }
    }
}
