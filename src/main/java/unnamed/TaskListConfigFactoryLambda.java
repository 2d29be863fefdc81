package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View-model factories of the task-list widget config screens, as ViewModelFactoryLambda is the
 * task-detail screen's: kind 0 the check-in tasks (TaskSelectionViewModel), 1 the progress tasks
 * (CalendarViewModel), 2 the task timer (TaskListViewModel) screen's, each built from the
 * application's session visitor and sync repository; any other the goal-detail screen's
 * (WidgetGoalDetailViewModel over the owner's goals).
 */
public final class TaskListConfigFactoryLambda implements Function0 {
    public final RouteActivity activity;
    public final int kind;

    public TaskListConfigFactoryLambda(RouteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context applicationContext = this.activity.getApplication().getApplicationContext();
        if (!(applicationContext instanceof ForegroundEntryPoint)) {
            CoroutineErrors.throwIllegalState(ErrorReporter.withPrefix(applicationContext,
                    "Application must implement ForegroundEntryPoint: "));
            return null;
        }
        AppComponents component = ((ForegroundEntryPoint) applicationContext).foregroundComponent();
        int kind = this.kind;
        Class viewModelClass = kind == 0 ? TaskSelectionViewModel.class
                : kind == 1 ? CalendarViewModel.class : kind == 2 ? TaskListViewModel.class
                : WidgetGoalDetailViewModel.class;
        Function1 initializer = extras -> {
            ((CreationExtras) extras).getClass();
            if (kind > 2) {
                return new WidgetGoalDetailViewModel(new WidgetConfigGoalRepository(component.goalSyncRepository()));
            }
            SessionVisitorService visitor = component.sessionVisitorService();
            SyncRepository sync = component.syncRepository();
            switch (kind) {
                case 0:
                    return new TaskSelectionViewModel(visitor, sync);
                case 1:
                    return new CalendarViewModel(visitor, sync);
                default:
                    return new TaskListViewModel(visitor, sync);
            }
        };
        return new InitializerViewModelFactory(new ViewModelInitializer(viewModelClass, initializer));
    }
}
