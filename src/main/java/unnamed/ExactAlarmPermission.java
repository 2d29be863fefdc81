/*
 * Answers two exact-alarm questions for a helper's context, chosen by kind. Kind 0 says whether
 * exact alarms may be scheduled. Any other kind builds the settings intent that requests that
 * permission, or returns null when no activity handles it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class ExactAlarmPermission implements Function0 {

    public final int kind;
    public final AlarmPermissionHelper host;

    public ExactAlarmPermission(AlarmPermissionHelper request, int i) {
        this.kind = i;
        this.host = request;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AlarmPermissionHelper alarmManager = this.host;
        Object intent;
        switch (kind) {
            case 0: {
                Context context = alarmManager.context;
                context.getClass();
                Object service = context.getSystemService("alarm");
                service.getClass();
                AlarmManager manager = (AlarmManager) service;
                // Below API level 31 the answer is always true. From 31 on it comes from
                // AlarmManager.canScheduleExactAlarms, boxed as a Boolean.
                intent = Build.VERSION.SDK_INT < 31 || manager.canScheduleExactAlarms();
                break;
            }
            default: {
                intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + alarmManager.context.getPackageName()));
                // Resolves the intent against the package manager and returns null when nothing
                // matches.
                intent = (((Intent) intent).resolveActivity(alarmManager.context.getPackageManager()) == null) ? null : intent;
                break;
            }
        }

        return intent;
    }
}
