package unnamed;

import android.app.AlarmManager;
import android.content.Context;

/**
 * Holds the AlarmManager that the notification schedulers ask whether exact alarms may be set.
 */
public final class AlarmAccessChecker {
    public final AlarmManager alarmManager;

    public AlarmAccessChecker(Context context) {
        // "alarm" is the AlarmManager system service name.
        this.alarmManager = (AlarmManager) context.getSystemService("alarm");
    }

    public AlarmAccessChecker(AlarmManager alarmManager) {
        this.alarmManager = alarmManager;
    }
}
