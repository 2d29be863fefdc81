/*
 * Builds two lazily used parts of the progress-trend widget config screen, choosing by the kind
 * fixed at construction. Kind 0 reaches the app's component through the application context. It
 * wraps a WidgetConfigViewModelInitializer (given 1) in a factory whose only initializer is for
 * WidgetTaskProgressTrendViewModel.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import com.fenlania.relax.feature.widget_task_progress_trend_config.WidgetTaskProgressTrendConfigActivity;

/**
 * The progress-trend widget config screen's lazies. Kind 0 builds its view-model factory, any other value
 * its WidgetConfigController.
 */
public final class TrendConfigLazyInitializer implements Function0 {
    public final WidgetTaskProgressTrendConfigActivity activity;
    public final int kind;

    public TrendConfigLazyInitializer(WidgetTaskProgressTrendConfigActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This goes through getApplication, so the activity must already be attached to
                // its application when invoke runs.
                Context applicationContext = this.activity.getApplication().getApplicationContext();
                if (!(applicationContext instanceof ForegroundEntryPoint)) {
                    // An application that lacks ForegroundEntryPoint gets throwIllegalState, with
                    // the context appended to the message.
                    CoroutineErrors.throwIllegalState(ErrorReporter.withPrefix(applicationContext,
                            "Application must implement ForegroundEntryPoint: "));
                    return null;
                }
                AppComponents component = ((ForegroundEntryPoint) applicationContext).foregroundComponent();
                return new InitializerViewModelFactory(
                        new ViewModelInitializer(WidgetTaskProgressTrendViewModel.class, new WidgetConfigViewModelInitializer(component, 1)));
            // Nothing is cached here: each invoke of a non-zero kind builds a new controller bound
            // to the activity.
            default:
                return new WidgetConfigController(this.activity);
        }
    }
}
