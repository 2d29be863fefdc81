/*
 * A no-argument callback that, when invoked, launches a coroutine in the GoalsFragment's lifecycle
 * scope. The coroutine runs TaskLayoutLambda for the stored UUID and layout, and invoke then
 * returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import android.widget.LinearLayout;

import java.util.UUID;

public final class LayoutLaunchAction implements Function0 {
    public LayoutLaunchAction(GoalsFragment viewModel, java.util.UUID uuid, LinearLayout layout, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uuid = uuid;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {

        // The two branches differ only in the last TaskLayoutLambda argument: kind 0 passes 0, and
        // any other kind, negative or above 0, passes 1.
        switch (this.kind) {
            case 0: {
                GoalsFragment fragment = this.viewModel;
                // With the default start and an empty context, the coroutine is scheduled right
                // away on the scope's own context, and invoke returns without waiting for it.
                BuildersKt.launch(CommonUtils5.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskLayoutLambda(fragment, this.uuid, this.layout, null, 0));
                return UnitValue.INSTANCE;
            }
            default: {
                GoalsFragment fragment2 = this.viewModel;
                BuildersKt.launch(CommonUtils5.getLifecycleScope(fragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskLayoutLambda(fragment2, this.uuid, this.layout, null, 1));
                return UnitValue.INSTANCE;
            }
        }
    }

    public final int kind;
    public final GoalsFragment viewModel;
    public final java.util.UUID uuid;
    public final LinearLayout layout;
}
