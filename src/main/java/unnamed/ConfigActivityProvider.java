/*
 * No-argument lambda that supplies view-model plumbing from WidgetProgressTasksConfigActivity,
 * chosen by the index given at construction: 0 returns the activity's ViewModelStore, and any
 * other value returns its default creation extras.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.feature.widget_progress_tasks_config.WidgetProgressTasksConfigActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigActivityProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final WidgetProgressTasksConfigActivity activity;

    public ConfigActivityProvider(WidgetProgressTasksConfigActivity widgetProgressTasksConfigActivity, int i) {
        // The 0 passed to the Lambda base is its arity, matching Function0.
        super(0);
        this.index = i;
        this.activity = widgetProgressTasksConfigActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        androidx.activity.ComponentActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                androidx.lifecycle.ViewModelStore viewModelStore = baseActivity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "<get-viewModelStore>(...)");
                return viewModelStore;
            default:
                // Unlike the store, the extras are returned without a null check.
                return baseActivity.getDefaultViewModelCreationExtras();
        }
    }
}
