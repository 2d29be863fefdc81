/*
 * Click listener bound to a weekly check-in config activity and an index; on click it calls the
 * activity's saveConfiguration.
 */
package unnamed;

import android.view.View;

import com.fenlania.relax.feature.widget_task_weekly_check_in_config.WidgetTaskWeeklyCheckInConfigActivity;

public final class WeeklyCheckInClickListener implements View.OnClickListener {
  public final int index;

  public final WidgetTaskWeeklyCheckInConfigActivity activity;

  public WeeklyCheckInClickListener(final WidgetTaskWeeklyCheckInConfigActivity activity, final int index) {
    super();
    this.index = index;
    this.activity = activity;
  }


  @Override
  public final void onClick(final View view) {
    // Both branches perform the same save, so index does not change the outcome.
    switch (this.index) {
      case 0: {
        final int initMarker = WidgetTaskWeeklyCheckInConfigActivity.RESULT_CANCELED;
        this.activity.saveConfiguration();
        return;
      }
      default: {
        final int initMarker = WidgetTaskWeeklyCheckInConfigActivity.RESULT_CANCELED;
        this.activity.saveConfiguration();
        return;
      }
    }
  }
}
