/*
 * A no-argument supplier tied to the widget configuration activity. Index 0 returns the activity's
 * ViewModelStore, and any other index returns its default view-model creation extras.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.fenlania.relax.feature.widget_task_progress_trend_config.WidgetTaskProgressTrendConfigActivity;

public final class ViewModelAccessor extends Lambda implements Function0 {
    public ViewModelAccessor(WidgetTaskProgressTrendConfigActivity activity, int kind) {
        super(0);
        this.index = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {
            case 0: {
                ViewModelStore store = this.activity.getViewModelStore();
                // getClass() fails fast with NullPointerException if the activity returns no
                // store.
                store.getClass();
                return store;
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }

    public final int index;
    public final WidgetTaskProgressTrendConfigActivity activity;
}
