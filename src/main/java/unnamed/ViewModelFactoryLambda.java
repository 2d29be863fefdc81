/*
 * Builds the task-detail widget config screen's lazily created parts, chosen by kind. Kind 0
 * returns a view-model factory whose one initializer makes WidgetTaskDetailViewModel from the
 * application's foreground component. Any other kind returns a WidgetConfigController over the
 * activity. Kind 0 needs the application context to implement ForegroundEntryPoint.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity;

/**
 * The task-detail widget config screen's lazies. Kind 0 builds its view-model factory, any other value
 * its WidgetConfigController.
 */
public final class ViewModelFactoryLambda implements Function0 {
    public final WidgetTaskDetailConfigActivity activity;
    public final int kind;

    public ViewModelFactoryLambda(WidgetTaskDetailConfigActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context applicationContext = this.activity.getApplication().getApplicationContext();
                // Without the entry point there is no component to build from, so the error helper
                // is called with a prefixed description of the context; the null return is reached
                // only if that call returns.
                if (!(applicationContext instanceof ForegroundEntryPoint)) {
                    CoroutineErrors.throwIllegalState(ErrorReporter.withPrefix(applicationContext,
                            "Application must implement ForegroundEntryPoint: "));
                    return null;
                }
                AppComponents component = ((ForegroundEntryPoint) applicationContext).foregroundComponent();
                // The component goes to WidgetConfigViewModelInitializer kind 0 and is not read
                // here.
                return new InitializerViewModelFactory(
                        new ViewModelInitializer(WidgetTaskDetailViewModel.class, new WidgetConfigViewModelInitializer(component, 0)));
            default:
                return new WidgetConfigController(this.activity);
        }
    }
}
