/*
 * Supplies values GoalDetailsActivity needs on demand, chosen by caseIndex. Case 0 builds the
 * view-model factory and case 1 reads the route arguments from the launch intent. Any other case
 * runs ActivityActions.run on the activity and returns Unit.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class GoalDetailsProvider implements Function0 {
    public final int caseIndex;
    public final GoalDetailsActivity activity;

    public GoalDetailsProvider(GoalDetailsActivity goalDetailsActivity, int i) {
        this.caseIndex = i;
        this.activity = goalDetailsActivity;
    }

    @Override
    public final Object invoke() {
        GoalDetailsActivity goalDetailsActivity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                Context applicationContext = goalDetailsActivity.getApplication().getApplicationContext();
                // The components come from the application context, which must implement
                // ForegroundEntryPoint; any other context leads to throwIllegalState.
                if (applicationContext instanceof ForegroundEntryPoint) {
                    AppComponents component = ((ForegroundEntryPoint) applicationContext).foregroundComponent();
                    ArrayList<ViewModelInitializer> list = new ArrayList<>();
                    UiActionFunction initializer = new UiActionFunction(25, component);
                    KClass classRef = Reflection.getOrCreateKotlinClass(GoalDetailsViewModel.class);
                    // A single initializer keyed to GoalDetailsViewModel's Java class, so this
                    // factory creates only that view model.
                    list.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(classRef), initializer));
                    ViewModelInitializer[] entries = list.toArray(new ViewModelInitializer[0]);
                    return new InitializerViewModelFactory(Arrays.copyOf(entries, entries.length));
                }
                CoroutineErrors.throwIllegalState("Application must implement ForegroundEntryPoint: " + applicationContext);
                return null;
            }
            case 1: {
                Intent intent = goalDetailsActivity.getIntent();
                // The intent is parsed against the default route, and a successful parse carries
                // the GoalDetailsArgs as its payload.
                ParseResult result = MiscHelpers.parseRoute(intent, NavigationRouter.defaultRoute);
                if (result instanceof ParseSuccess) {
                    return (GoalDetailsArgs) ((ParseSuccess) result).payload;
                }
                // Without a route, the plain "goalId" extra is used instead, and a missing extra
                // becomes an empty goal id.
                if (result instanceof RouteMissing) {
                    String goalId = goalDetailsActivity.getIntent().getStringExtra("goalId");
                    return new GoalDetailsArgs(goalId == null ? "" : goalId);
                }
                // Any parse result other than success or missing route is reported as an unmatched
                // branch.
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
            default:
                ActivityActions.run(goalDetailsActivity);
                return Unit.INSTANCE;
        }
    }
}
