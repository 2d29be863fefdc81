/*
 * Supplies one of three results to the create-goal activity, chosen by caseIndex at construction.
 * Case 0 opens the subscription screen and returns UnitValue.INSTANCE. Case 1 builds a view-model
 * factory from the application's dependency component. Any other value builds an EffectBatchRunner
 * around the billing controller of the activity's StateViewModel3. Each call to invoke builds its
 * result anew, and nothing is kept between calls.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class CreateGoalProviderSupplier implements Function0 {
    public final int caseIndex;
    public final CreateGoalBasicInfoActivity activity;

    public CreateGoalProviderSupplier(CreateGoalBasicInfoActivity createGoalBasicInfoActivity, int i) {
        this.caseIndex = i;
        this.activity = createGoalBasicInfoActivity;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        CreateGoalBasicInfoActivity createGoalBasicInfoActivity = this.activity;
        switch (caseIndex) {
            case 0: {
                int i = CreateGoalBasicInfoActivity.INITIAL_INDEX;
                List list = ProSubscriptionActivity.reviewCards;
                AppUtils3.openSubscriptionScreen(createGoalBasicInfoActivity, "create_goal_basic_custom_color");
                return UnitValue.INSTANCE;
            }
            case 1: {
                int i2 = CreateGoalBasicInfoActivity.INITIAL_INDEX;
                Context application = createGoalBasicInfoActivity.getApplication();
                Context applicationContext = application.getApplicationContext();
                ProviderArray factory;
                // The application context must implement ForegroundEntryPoint, because its
                // component's dependencies feed the DependencyInitializer bound below. Otherwise
                // ErrorThrower.throwIllegalState is called with a message naming the context, and
                // null is returned only if that call comes back.
                if (applicationContext instanceof ForegroundEntryPoint) {
                    AppDependencies dependencies = ((ForegroundEntryPoint) applicationContext).entryPointComponent().dependencies;
                    ArrayList list = new ArrayList<>();
                    DependencyInitializer initializer = new DependencyInitializer(dependencies, 1);
                    KClass classRef = Reflection.getOrCreateKotlinClass(StateViewModel3.class);
                    // Registers the single initializer for StateViewModel3.
                    // requireNonNull fails fast if the class reference carries no type.
                    list.add(new ClassBinding(Objects.requireNonNull(kotlin.jvm.JvmClassMappingKt.getJavaClass(classRef)), initializer));
                    ClassBinding[] initializers;
                    // The list is copied into an array of exactly its length, here one binding,
                    // before ProviderArray wraps it.
                    factory = new ProviderArray(Arrays.copyOf(initializers = (ClassBinding[]) list.toArray(new ClassBinding[0]), initializers.length));
                } else {
                    ErrorThrower.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
                    factory = null;
                }
                return factory;
            }
            default: {
                int i3 = CreateGoalBasicInfoActivity.INITIAL_INDEX;
                // The runner gets the billing controller read from the activity's view model. It
                // also gets an effect handler, an error reporter and a callback, each built fresh
                // on this call around the activity or a fixed case number.
                return new EffectBatchRunner(((StateViewModel3) createGoalBasicInfoActivity.viewModel.getValue()).billingController, new ActivityEffectHandler(createGoalBasicInfoActivity, 5), new EffectErrorReporter(21), new MultiCaseFunction2(17), new GoalBasicInfoCallback(createGoalBasicInfoActivity, 1));
            }
        }
    }
}
