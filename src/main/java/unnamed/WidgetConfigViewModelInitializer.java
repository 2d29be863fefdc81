package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.fenlania.relax.data.db.AppDataBase;

import kotlin.jvm.functions.Function1;

/**
 * Builds a task widget config screen's view model from the application's components. Kind 0 the
 * task-detail, 1 the progress-trend, any other the weekly check-in view model. The session is the
 * widget owner's (ScopedStore), as the screens' edit lease holds it.
 */
public final class WidgetConfigViewModelInitializer implements Function1 {
    public final AppComponents component;
    public final int kind;

    public WidgetConfigViewModelInitializer(AppComponents component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object extras) {
        ((CreationExtras) extras).getClass();
        SessionIdentityProvider session = new ScopedStore(this.component.context);
        WidgetConfigGoalRepository repository = new WidgetConfigGoalRepository(this.component.goalSyncRepository());
        AppDataBase database = this.component.getDatabase();
        switch (this.kind) {
            case 0:
                return new WidgetTaskDetailViewModel(session, repository, database);
            case 1:
                return new WidgetTaskProgressTrendViewModel(session, repository, database);
            default:
                return new WidgetTaskWeeklyCheckInViewModel(session, repository, database);
        }
    }
}
