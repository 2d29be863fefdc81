package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.feature.widget_goal_detail_config.WidgetGoalDetailConfigActivity;

/** Intents of the goal detail widget. */
public abstract class GoalWidgetIntents {
    /**
     * Opens the goal detail widget's configuration for appWidgetId, with the standard app widget
     * configure action and widget id extra, as the system sends it.
     */
    public static PendingIntent createConfigurePendingIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, WidgetGoalDetailConfigActivity.class);
        intent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE");
        intent.putExtra("appWidgetId", appWidgetId);
        return WidgetCalendarUtils.getWidgetActivity(context, intent, "goal_detail", "configure", String.valueOf(appWidgetId));
    }
}
