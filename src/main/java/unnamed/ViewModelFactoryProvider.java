package unnamed;

import android.content.Context;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The time-log editor's lazy parts, by kind (the quantity-log editor's QuantityLogEditorProducer
 * in the same shape): 0 the view model factory (ReducerGraph, built by UiActionFunction 15 from the
 * entry point's AppDependencies, read as CreateGoalProviderSupplier 1 reads them), 1 the effect runner (ActivityEffectHandler 4,
 * closing effects as MultiCaseMapper 16 tells them, held by kind 2), 2 the runner's hold check:
 * effects wait while the screen's fragment state is saved.
 */
public final class ViewModelFactoryProvider implements Function0, ResultMapper {
    public final CreateEditTimeLogActivity activity;
    public final int kind;

    public ViewModelFactoryProvider(CreateEditTimeLogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CreateEditTimeLogActivity activity = this.activity;
        if (this.kind == 0) {
            Context applicationContext = activity.getApplication().getApplicationContext();
            if (applicationContext instanceof ForegroundEntryPoint) {
                AppDependencies dependencies = ((ForegroundEntryPoint) applicationContext).entryPointComponent().dependencies;
                ArrayList<ViewModelInitializer> list = new ArrayList<>();
                list.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(ReducerGraph.class)), new UiActionFunction(15, dependencies)));
                return new InitializerViewModelFactory(list.toArray(new ViewModelInitializer[0]));
            }
            ErrorThrower.throwIllegalState(ErrorReporter.describe(applicationContext, "Application must implement ForegroundEntryPoint: "));
            return null;
        }
        return new EffectBatchRunner(activity.getViewModel().queue, new ActivityEffectHandler(activity, 4), null, new MultiCaseMapper(16), new ViewModelFactoryProvider(activity, 2));
    }

    @Override
    public final Object invoke(Object effect) {
        return this.activity.getSupportFragmentManager().isStateSaved();
    }
}
