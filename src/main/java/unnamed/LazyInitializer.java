/*
 * Resolves one dependency per call: it casts the application context to ForegroundEntryPoint, then
 * picks by kind. Nothing is cached, so every invoke asks the entry point again.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.jvm.functions.Function0;

/**
 * A screen's lazily taken dependencies from the application: its screen dependencies (kind 0),
 * its user holder (kind 2) and the factory of its dashboard view model (kind 3).
 */
public final class LazyInitializer implements Function0 {
    public final RouteActivity activity;
    public final int kind;

    public LazyInitializer(RouteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context applicationContext = this.activity.getApplication().getApplicationContext();
        // The check runs before the switch, so a wrong application fails for every kind; if
        // ErrorReporter.fail returns, invoke gives null.
        if (!(applicationContext instanceof ForegroundEntryPoint)) {
            ErrorReporter.fail(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
            return null;
        }
        ForegroundEntryPoint entryPoint = (ForegroundEntryPoint) applicationContext;
        switch (this.kind) {
            case 0:
                return entryPoint.getScreenDependencies();
            case 2:
                return entryPoint.getUserHolder();
            // Every kind besides 0 and 2, kind 1 included, gets a factory whose one initializer
            // builds DashboardViewModel through UiActionFunction kind 8.
            default:
                ViewModelInitializer initializer = new ViewModelInitializer(DashboardViewModel.class, new UiActionFunction(8, entryPoint.getScreenDependencies()));
                return new InitializerViewModelFactory(initializer);
        }
    }
}
