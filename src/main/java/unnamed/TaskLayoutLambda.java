/*
 * Suspend lambda launched for a goal's task layout. It records the layout's visibility with the
 * fragment's lifecycle tracker, then launches a load in the goals view model's scope and hands the
 * tracking generation to the load's callback. Kind 0 and kind 1 run the same steps and differ only
 * in the kind given to GoalLoadCallback and the ResumableTask code, 14 or 15. create copies the
 * captured state into a fresh instance, and invoke runs that copy at once with Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.widget.LinearLayout;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class TaskLayoutLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 is handled as its own case; any other value behaves like 1.
     */
    public final int kind;
    public final GoalsFragment fragment;
    public final UUID goalId;
    public final LinearLayout layout;

    public TaskLayoutLambda(GoalsFragment goalsFragment, UUID uuid, LinearLayout linearLayout, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fragment = goalsFragment;
        this.goalId = uuid;
        this.layout = linearLayout;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 is recreated as kind 1.
        switch (this.kind) {
            case 0:
                return new TaskLayoutLambda(this.fragment, this.goalId, this.layout, continuation, 0);
            default:
                return new TaskLayoutLambda(this.fragment, this.goalId, this.layout, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ((TaskLayoutLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((TaskLayoutLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        LinearLayout linearLayout = this.layout;
        GoalsFragment goalsFragment = this.fragment;
        switch (i) {
            case 0: {
                CommonUtils5.throwIfFailed(obj);
                ViewModelLazy viewModelLazy = goalsFragment.lifecycleTracker;
                List list = goalsFragment.goals;
                UUID uuid = this.goalId;
                // The generation from trackVisibility goes to the callback, which is built with the
                // same kind as this lambda.
                long generation = viewModelLazy.trackVisibility(uuid, linearLayout, list);
                GoalScreenController goalsViewModel = goalsFragment.getGoalsViewModel();
                GoalLoadCallback callbacks = new GoalLoadCallback(goalsFragment, generation, 0);
                // The load runs in the view model's scope, with default start and no extra
                // context, so its lifetime follows the view model and not this lambda.
                BuildersKt.launch(ViewModelKt.getViewModelScope(goalsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(goalsViewModel, uuid, callbacks, null, 14));
                return unitValue;
            }
            default: {
                CommonUtils5.throwIfFailed(obj);
                ViewModelLazy viewModelLazy2 = goalsFragment.lifecycleTracker;
                List list2 = goalsFragment.goals;
                UUID uuid2 = this.goalId;
                // Same steps as kind 0; the generation again goes to a GoalLoadCallback, this time
                // built with kind 1.
                long generation2 = viewModelLazy2.trackVisibility(uuid2, linearLayout, list2);
                GoalScreenController goalsViewModel2 = goalsFragment.getGoalsViewModel();
                GoalLoadCallback callbacks2 = new GoalLoadCallback(goalsFragment, generation2, 1);
                // Differs from kind 0 only in ResumableTask code 15 and the callback's kind.
                BuildersKt.launch(ViewModelKt.getViewModelScope(goalsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(goalsViewModel2, uuid2, callbacks2, null, 15));
                return unitValue;
            }
        }
    }
}
