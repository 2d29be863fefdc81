/*
 * Supplies one of two objects for the completed-goals screen, chosen by kind at construction. Kind
 * 0 builds a ProviderArray holding one binding from StateViewModel to a factory made from the
 * application's CompletedGoalsRepository, and fails when the application context does not
 * implement ForegroundEntryPoint. Any other kind builds an EventDispatcher whose callbacks route
 * to the activity's view model, its confirm and navigation actions and finish().
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;

import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class CompletedGoalsProvider implements Function0 {
    public final int kind;
    /**
     * Read only inside invoke, so the activity must be usable when the provider runs: kind 0 needs
     * its application, the other kind its view model.
     */
    public final CompletedGoalsActivity activity;

    public CompletedGoalsProvider(CompletedGoalsActivity completedGoalsActivity, int i) {
        this.kind = i;
        this.activity = completedGoalsActivity;
    }

    @Override
    public final Object invoke() {
        CompletedGoalsActivity completedGoalsActivity;
        switch (this.kind) {
            case 0:
                int i = CompletedGoalsActivity.INIT_MARKER;
                Context application = this.activity.getApplication();
                // Throws NullPointerException if getApplication() returned null, before any
                // context lookup.
                application.getClass();
                Context applicationContext = application.getApplicationContext();
                ProviderArray providers;
                // The dependency container comes only from the application context, so it is the
                // application object itself that must implement ForegroundEntryPoint.
                if (applicationContext instanceof ForegroundEntryPoint) {
                    // Binds StateViewModel to a factory built from the application's dependencies.
                    CompletedGoalsRepository dependencies = ((ForegroundEntryPoint) applicationContext).getValueHolder().value;
                    ArrayList list = new ArrayList<>();
                    UiActionFunction factory = new UiActionFunction(10, dependencies);
                    Class viewModelClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(StateViewModel.class));
                    list.add(new ClassBinding(Objects.requireNonNull(viewModelClass), factory));
                    ClassBinding[] bindings = (ClassBinding[]) list.toArray(new ClassBinding[0]);
                    // ProviderArray receives a copy of the array, not the one built from the list.
                    ClassBinding[] bindingsCopy = Arrays.copyOf(bindings, bindings.length);
                    providers = new ProviderArray(bindingsCopy);
                } else {
                    ErrorThrower.throwIllegalState(ErrorReporter.withPrefix(applicationContext, "Application must implement ForegroundEntryPoint: "));
                    providers = null;
                }
                return providers;
            default:
                int i2 = CompletedGoalsActivity.INIT_MARKER;
                completedGoalsActivity = this.activity;
                // Callbacks in order: requestOperation on the view model, CompletedGoalConfirm
                // with 0 and 1, NavigationAction with 0, 1 and 2, the activity's finish(), then
                // MultiCaseFunction2(11); reordering them changes which slot each fills in
                // CompletedGoalsCallbacks.
                EventDispatcher eventDispatcher2 = new EventDispatcher(new CompletedGoalsCallbacks(new ReceiverFunction(1, completedGoalsActivity.getViewModel(), StateViewModel.class, "requestOperation", "requestOperation(Lcom/fenlania/relax/core/goal/completed/CompletedGoalsOperation;)V", 0, 28), new CompletedGoalConfirm(completedGoalsActivity, 0), new CompletedGoalConfirm(completedGoalsActivity, 1), new NavigationAction(completedGoalsActivity, 0), new NavigationAction(completedGoalsActivity, 1), new NavigationAction(completedGoalsActivity, 2), new FunctionReferenceAdapter(0, completedGoalsActivity, FragmentActivity.class, "finish", "finish()V", 0, 13), new MultiCaseFunction2(11)));
                return eventDispatcher2;
        }
    }
}
