/*
 * A zero-argument function bound to a CreateGoalBasicInfoActivity that returns one of two
 * view-model inputs on demand, chosen by kind: the activity's view-model store or its default
 * creation extras.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;

public final class ActivityProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction; it selects the branch that invoke runs on every call.
     */
    public final int kind;
    public final CreateGoalBasicInfoActivity activity;

    public ActivityProvider(CreateGoalBasicInfoActivity receiver, int kind) {
        // Declares arity zero to the Lambda base, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = receiver;
    }

    @Override
    public final Object invoke() {
        androidx.activity.ComponentActivity owner = this.activity;
        switch (this.kind) {
            case 0: {
                // kind 0 returns the view-model store; any other kind returns the default creation extras.
                androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                // Throws NullPointerException here if the store is null, before it is returned.
                store.getClass();
                return store;
            }
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }

}
