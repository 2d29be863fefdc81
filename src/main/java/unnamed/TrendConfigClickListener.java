package unnamed;

import android.view.View;

import com.fenlania.relax.feature.widget_task_progress_trend_config.WidgetTaskProgressTrendConfigActivity;

/**
 * The progress-trend widget configuration's confirm (0) and save (1) buttons; both save the
 * configuration, as ConfigClickListener does for the task-detail widget.
 */
public final class TrendConfigClickListener implements View.OnClickListener {
    public final WidgetTaskProgressTrendConfigActivity activity;
    public final int action;

    public TrendConfigClickListener(WidgetTaskProgressTrendConfigActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        this.activity.saveConfiguration();
    }
}
