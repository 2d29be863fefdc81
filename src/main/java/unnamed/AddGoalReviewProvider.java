/*
 * Lazily builds one of three values for an AddGoalReviewActivity, picked by the index given at
 * construction. Index 0 builds the view-model provider, and 1 builds the runner that applies
 * view-model effects to the activity. Any other index reads the goal id out of the launch intent.
 * Each invoke call builds a fresh value and nothing is cached here, so the caller decides how
 * often each branch runs.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class AddGoalReviewProvider implements Function0 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the default branch.
     */
    public final int index;
    public final AddGoalReviewActivity activity;

    public AddGoalReviewProvider(AddGoalReviewActivity addGoalReviewActivity, int i) {
        this.index = i;
        this.activity = addGoalReviewActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AddGoalReviewActivity addGoalReviewActivity = this.activity;
        Object result = null;
        switch (i) {
            case 0: {
                int i2 = AddGoalReviewActivity.DEFAULT_FLAGS;
                Context application = addGoalReviewActivity.getApplication();
                Context applicationContext = application.getApplicationContext();
                // The factory graph comes from the application object, so the application class
                // must implement ForegroundEntryPoint. Otherwise ErrorThrower.throwIllegalState is
                // called with that message put in front of the context's description.
                if (applicationContext instanceof ForegroundEntryPoint) {
                    Quintuple dependencies = ((ForegroundEntryPoint) applicationContext).getForegroundComponent().dependencies;
                    ArrayList<ClassBinding> bindings = new ArrayList<>();
                    UiActionFunction factory = new UiActionFunction(2, dependencies);
                    KClass classRef = Reflection.getOrCreateKotlinClass(AddGoalReviewViewModel.class);
                    // One binding maps AddGoalReviewViewModel's Java class to a UiActionFunction
                    // (case 2) over the shared dependencies. The list is then copied into the
                    // array that ProviderArray takes.
                    bindings.add(new ClassBinding(Objects.requireNonNull(kotlin.jvm.JvmClassMappingKt.getJavaClass(classRef)), factory));
                    ClassBinding[] bindingArray = bindings.toArray(new ClassBinding[0]);
                    result = new ProviderArray(Arrays.copyOf(bindingArray, bindingArray.length));
                } else {
                    ErrorThrower.throwIllegalState(ErrorReporter.prefixedDescription(applicationContext, "Application must implement ForegroundEntryPoint: "));
                }
                return result;
            }
            case 1: {
                int i3 = AddGoalReviewActivity.DEFAULT_FLAGS;
                // Collects the view model's effects with handlers built against this activity, so
                // the view model must be reachable when this branch runs.
                return new EffectBatchRunner(addGoalReviewActivity.getViewModel().effects, new ActivityEffectHandler(addGoalReviewActivity, 0), new EffectErrorReporter(2), new MultiCaseFunction2(0), new UiActionFunction(1, addGoalReviewActivity));
            }
            default: {
                int i4 = AddGoalReviewActivity.DEFAULT_FLAGS;
                RouteNavigator routeNavigator = AddGoalReviewRoutes.route;
                Intent intent = addGoalReviewActivity.getIntent();
                // A parsed route wins and RouteMissing falls back to the extra. Any other result
                // goes to ErrorThrower.throwDefault and returns null.
                ParseResult parseResult = MiscHelpers.parseRoute(intent, AddGoalReviewRoutes.route);
                GoalReviewRoute args;
                if (parseResult instanceof ParseSuccess) {
                    args = (GoalReviewRoute) ((ParseSuccess) parseResult).payload;
                } else {
                    if (!(parseResult instanceof RouteMissing)) {
                        ErrorThrower.throwDefault();
                        return result;
                    }
                    // Without a route, fall back to the plain "goalId" extra.
                    String stringExtra = addGoalReviewActivity.getIntent().getStringExtra("goalId");
                    args = new GoalReviewRoute(stringExtra == null ? "" : stringExtra);
                }
                Object parsed;
                // UUID.fromString throws on malformed text. The throwable is caught and wrapped as
                // a kotlin Result.Failure, which the next line turns into null.
                try {
                    parsed = UUID.fromString(args.goalId);
                } catch (Throwable e) {
                    parsed = new kotlin.Result.Failure(e);
                }
                UUID id = (UUID) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                Object request;
                // Example: a goalId of "" or "abc" fails to parse, gives RejectedState, and invoke
                // returns null. A well-formed UUID string yields that UUID.
                if (id == null) {
                    request = new RejectedState();
                } else {
                    request = new AcceptedState(new GoalRequest(id));
                }
                if (request instanceof AcceptedState) {
                    result = ((AcceptedState) request).request.goalId;
                } else if (!(request instanceof RejectedState)) {
                    ErrorThrower.throwDefault();
                }
                return result;
            }
        }
    }
}
