/*
 * Builds the quantity-log editor activity's lazily created values. invoke switches on kind and
 * returns a new object on each call, reading the activity only at that moment. Kind 0 needs the
 * application to expose the foreground component, kind 1 needs the launch intent, and the default
 * branch reads the activity's view model.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The quantity-log editor's lazy values by kind: 0 builds the Presenter's factory, 1 reads the
 * editor route from the launch intent, and any other kind the effect runner.
 */
public final class QuantityLogEditorProducer implements Function0 {
    public final CreateEditQuantityLogActivity activity;
    public final int kind;

    public QuantityLogEditorProducer(CreateEditQuantityLogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CreateEditQuantityLogActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Context applicationContext = activity.getApplication().getApplicationContext();
                // The dependencies come from the application object. An application that does not
                // implement ForegroundEntryPoint leads to the illegal-state error below, with the
                // context described in its message.
                if (applicationContext instanceof ForegroundEntryPoint) {
                    Quintuple dependencies = ((ForegroundEntryPoint) applicationContext).foregroundComponent().quantityLogDependencies;
                    ArrayList<ViewModelInitializer> list = new ArrayList<>();
                    // There is one initializer, keyed by Presenter's class, so the factory serves
                    // Presenter only.
                    list.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(Presenter.class)), new UiActionFunction(13, dependencies)));
                    return new InitializerViewModelFactory(list.toArray(new ViewModelInitializer[0]));
                }
                ErrorThrower.throwIllegalState(ErrorReporter.describe(applicationContext, "Application must implement ForegroundEntryPoint: "));
                return null;
            }
            case 1: {
                Intent intent = activity.getIntent();
                // A route parsed from the intent wins. RouteMissing falls back to the plain
                // extras, where an absent taskId becomes an empty string while an absent log id or
                // date stays null; for example, extras with only taskId "t1" give
                // QuantityLogEditorRoute("t1", null, null).
                ParseResult result = MiscHelpers.parseIntentRoute(intent, NavRoutes.quantityLogEditRoute);
                if (result instanceof ParseSuccess) {
                    return (QuantityLogEditorRoute) ((ParseSuccess) result).payload;
                }
                if (result instanceof RouteMissing) {
                    String taskId = intent.getStringExtra("taskId");
                    return new QuantityLogEditorRoute(taskId == null ? "" : taskId, intent.getStringExtra("taskQuantityLogId"), intent.getStringExtra("date"));
                }
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
            default:
                // The runner's error handler is never read; effects that fail are retried by it.
                return new EffectBatchRunner(activity.getViewModel().router, new ActivityEffectHandler(activity, 2), null, new MultiCaseMapper(14), new UiActionFunction(12, activity));
        }
    }
}
