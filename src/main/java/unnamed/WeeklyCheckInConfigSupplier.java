/*
 * Lazy supplier for the weekly check-in widget config screen. Kind 0 builds a view-model factory
 * whose one initializer creates WidgetTaskWeeklyCheckInViewModel from the application's foreground
 * component. Any other kind returns a new WidgetConfigController for the activity.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.fenlania.relax.feature.widget_task_weekly_check_in_config.WidgetTaskWeeklyCheckInConfigActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final /* synthetic */ class WeeklyCheckInConfigSupplier implements Function0 {
    public final /* synthetic */ int kind;
    public final WidgetTaskWeeklyCheckInConfigActivity activity;

    public /* synthetic */ WeeklyCheckInConfigSupplier(WidgetTaskWeeklyCheckInConfigActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WidgetTaskWeeklyCheckInConfigActivity this$0 = this.activity;
                Context applicationContext = this$0.getApplication().getApplicationContext();
                InitializerViewModelFactory factory;
                // The application context must implement ForegroundEntryPoint, because the
                // component that creates the view model is obtained only from it.
                if (applicationContext instanceof ForegroundEntryPoint) {
                    AppComponents component = ((ForegroundEntryPoint) applicationContext).foregroundComponent();
                    component.getClass();
                    ArrayList initializers = new ArrayList();
                    WidgetConfigViewModelInitializer provider = new WidgetConfigViewModelInitializer(component, 2);
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(WidgetTaskWeeklyCheckInViewModel.class);
                    // The list holds one initializer, keyed by the view model's Java class, so
                    // this factory can create only that class.
                    initializers.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(viewModelClass), provider));
                    ViewModelInitializer[] array = (ViewModelInitializer[]) initializers.toArray(new ViewModelInitializer[0]);
                    factory = new InitializerViewModelFactory(Arrays.copyOf(array, array.length));
                } else {
                    // Otherwise throwIllegalState is called with a message that has the context
                    // appended after the prefix; factory stays null and is returned if that call
                    // comes back.
                    CoroutineErrors.throwIllegalState(ErrorReporter.withPrefix(applicationContext,
                            "Application must implement ForegroundEntryPoint: "));
                    factory = null;
                }
                return factory;
            default:
                WidgetTaskWeeklyCheckInConfigActivity this$02 = this.activity;
                return new WidgetConfigController(this$02);
        }
    }
}
