/*
 * Android binder interface that reports a version number and schedules a reminder at a trigger
 * time.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IReminderService extends IInterface {
    int getVersion();

    void scheduleReminder(String title, String description, Bundle extras, long triggerTime);
}
