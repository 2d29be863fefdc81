/*
 * Click listener for the widget task detail config activity: a click makes the activity save its
 * configuration. The action code is fixed at construction, but both branches of onClick do the
 * same thing.
 */
package unnamed;

import android.view.View;

import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity;

/**
 * Listener de clics para WidgetTaskDetailConfigActivity.
 */
public final class ConfigClickListener implements View.OnClickListener {
    public final int action;
    public final WidgetTaskDetailConfigActivity activity;

    public ConfigClickListener(WidgetTaskDetailConfigActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int requestCode;
        WidgetTaskDetailConfigActivity target;
        // Action 0 and every other code take the same path. The target is the same activity, and
        // saveConfiguration runs once per click.
        switch (this.action) {
            case 0:
                target = this.activity;
                requestCode = WidgetTaskDetailConfigActivity.RESULT_CANCELED;
                target.saveConfiguration();
                break;
            default:
                target = this.activity;
                requestCode = WidgetTaskDetailConfigActivity.RESULT_CANCELED;
                target.saveConfiguration();
        }

    }
}
