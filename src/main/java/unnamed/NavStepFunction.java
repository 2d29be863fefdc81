/*
 * Runs one of five actions for a CreateEditTaskActivity each time invoke is called, chosen by the
 * index fixed at construction. Index 0 opens the notification permissions screen. Index 1 builds a
 * view model factory for ResolutionController from the application's dependency container. Index 2
 * reads CreateEditTaskArgs from the launching intent, and index 3 turns the activity's args into a
 * TaskEditorLaunch or null. Every other index builds an EffectBatchRunner over the view model's
 * effects. The instance holds no mutable state, and all cases reach the activity through the same
 * final field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;
import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class NavStepFunction implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0 to 3, negatives included, takes the
     * default branch.
     */
    public final int index;
    public final CreateEditTaskActivity activity;

    public NavStepFunction(CreateEditTaskActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object result = null;
        CreateEditTaskActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    String tag = CreateEditTaskActivity.TAG;
                    // Starts the permissions screen from this activity with a null options bundle.
                    activity.startActivity(new Intent(activity, NotificationPermissionsActivity.class)
                            .putExtra("showNotificationTimingHelp", false), null);
                    // Returns Unit because this case has no value to hand back.
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    String tag = CreateEditTaskActivity.TAG;
                    Context application = activity.getApplication();
                    Context applicationContext = application.getApplicationContext();
                    // The application context must implement ForegroundEntryPoint. Otherwise
                    // ErrorThrower.throwIllegalState is called with the context in its message.
                    if (applicationContext instanceof ForegroundEntryPoint) {
                        // Builds the foreground component's graph through ComponentFactory2 and
                        // keeps only its container, which the initializer below receives.
                        DependencyGraphHolder container = ((ServiceGraph) new ComponentFactory2(((ForegroundEntryPoint) applicationContext).foregroundComponent(), 4).invoke()).container;
                        ArrayList initializers = new ArrayList<>();
                        // UiActionFunction gets the container and is registered below as the
                        // initializer for ResolutionController.
                        UiActionFunction factory = new UiActionFunction(14, container);
                        // Resolves the Java Class through Kotlin reflection; requireNonNull below
                        // throws NullPointerException if that yields null.
                        Class viewModelClass = JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(ResolutionController.class));
                        initializers.add(new ViewModelInitializer(Objects.requireNonNull(viewModelClass), factory));
                        // The one-element list is turned into an array and copied, because
                        // InitializerViewModelFactory takes its initializers as an array.
                        ViewModelInitializer[] entries = (ViewModelInitializer[]) initializers.toArray(new ViewModelInitializer[0]);
                        ViewModelInitializer[] entriesCopy = Arrays.copyOf(entries, entries.length);
                        result = new InitializerViewModelFactory(entriesCopy);
                    } else {
                        ErrorThrower.throwIllegalState(ErrorReporter.describe(applicationContext,
                                "Application must implement ForegroundEntryPoint: "));
                    }
                    return result;
                }
            case 2:
                {
                    String tag = CreateEditTaskActivity.TAG;
                    RouteSpec argsKey = NavRoutes.taskEditRoute;
                    Intent intent = activity.getIntent();
                    ParseResult readResult = MiscHelpers.parseIntentRoute(intent, NavRoutes.taskEditRoute);
                    // Typed arguments are read first. When they are missing, the separate extras
                    // are used, and mode is Edit exactly when a taskId extra is present. Any other
                    // read result goes to ErrorReporter2.noWhenBranchMatched.
                    if (readResult instanceof ParseSuccess) {
                        result = (CreateEditTaskArgs) ((ParseSuccess) readResult).payload;
                    } else if (readResult instanceof RouteMissing) {
                        String taskId = activity.getIntent().getStringExtra("taskId");
                        String goalId = activity.getIntent().getStringExtra("goalId");
                        String parentTaskId = activity.getIntent().getStringExtra("parentTaskId");
                        String defaultDate = activity.getIntent().getStringExtra("defaultDate");
                        boolean goalChangeable = activity.getIntent().getBooleanExtra("goalChangeable", false);
                        String sourceView = activity.getIntent().getStringExtra("sourceView");
                        // Example: extras with a taskId give Edit with that id, and extras without
                        // one give Create. goalChangeable defaults to false when the extra is
                        // absent.
                        result = new CreateEditTaskArgs(taskId == null ? EditMode.Create : EditMode.Edit, taskId, goalId,
                                parentTaskId, defaultDate, goalChangeable, sourceView);
                    } else {
                        ErrorReporter2.noWhenBranchMatched();
                    }
                    return result;
                }
            case 3:
                {
                    String tag = CreateEditTaskActivity.TAG;
                    // The typed args drive the rest of this case; each id and date is parsed from
                    // its text form.
                    CreateEditTaskArgs args = (CreateEditTaskArgs) activity.args.getValue();
                    String taskIdText = args.taskId;
                    UUID taskId;
                    if (taskIdText != null) {
                        Object parsed;
                        try {
                            // Any Throwable from parsing, such as IllegalArgumentException for
                            // text that is not a UUID, is caught and turned into a null id instead
                            // of escaping invoke.
                            parsed = UUID.fromString(taskIdText);
                        } catch (Throwable e) {
                            parsed = new kotlin.Result.Failure(e);
                        }
                        taskId = (UUID) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    } else {
                        taskId = null;
                    }
                    String goalIdText = args.goalId;
                    UUID goalId;
                    if (goalIdText != null) {
                        Object parsed;
                        try {
                            parsed = UUID.fromString(goalIdText);
                        } catch (Throwable e) {
                            parsed = new kotlin.Result.Failure(e);
                        }
                        goalId = (UUID) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    } else {
                        goalId = null;
                    }
                    Object resolved;
                    // Each path through this block assigns resolved exactly once, either an
                    // InvalidConfig or a ValidConfig wrapping the launch settings.
                    resolve: {
                        EditMode mode;
                        // The mode comes from whether taskId parsed, not from the mode stored in
                        // the args, so a malformed taskId is handled as a create request.
                        if (taskId != null) {
                            mode = EditMode.Edit;
                        } else {
                            // Creating a task requires a goal to attach it to.
                            if (goalId == null) {
                                resolved = new InvalidConfig();
                                break resolve;
                            }
                            mode = EditMode.Create;
                        }
                        String parentTaskIdText = args.parentTaskId;
                        UUID parentTaskId;
                        // An unparsable parent id or default date only becomes null; unlike a
                        // missing goal, it does not make the config invalid.
                        if (parentTaskIdText != null) {
                            Object parsed;
                            try {
                                parsed = UUID.fromString(parentTaskIdText);
                            } catch (Throwable e) {
                                parsed = new kotlin.Result.Failure(e);
                            }
                            parentTaskId = (UUID) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                        } else {
                            parentTaskId = null;
                        }
                        String defaultDateText = args.defaultDate;
                        LocalDate defaultDate;
                        if (defaultDateText != null) {
                            Object parsed;
                            try {
                                // LocalDate.parse expects ISO yyyy-MM-dd text, and any other
                                // format ends up as null.
                                parsed = LocalDate.parse(defaultDateText);
                            } catch (Throwable e) {
                                parsed = new kotlin.Result.Failure(e);
                            }
                            defaultDate = (LocalDate) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                        } else {
                            defaultDate = null;
                        }
                        boolean goalChangeable = args.goalChangeable;
                        String sourceView = args.sourceView;
                        // The argument order differs from CreateEditTaskArgs: sourceView comes
                        // before goalChangeable here.
                        TaskEditorLaunch config = new TaskEditorLaunch(mode, taskId, goalId, parentTaskId,
                                defaultDate, sourceView, goalChangeable);
                        resolved = new ValidConfig(config);
                    }
                    ValidConfig valid;
                    if (resolved instanceof ValidConfig) {
                        valid = (ValidConfig) resolved;
                    } else {
                        valid = null;
                    }
                    // For an InvalidConfig this returns result, which is still null in this
                    // branch.
                    return valid != null ? valid.config : result;
                }
            default:
                {
                    String tag = CreateEditTaskActivity.TAG;
                    // Builds the runner over the view model's effects with an
                    // ActivityEffectHandler and a CreateEditTaskCallback bound to this activity,
                    // and passes null as the third argument.
                    return new EffectBatchRunner(activity.getViewModel().effects, new ActivityEffectHandler(activity, 3),
                            null, new MultiCaseMapper(15), new CreateEditTaskCallback(activity, 4));
                }
        }
    }
}
