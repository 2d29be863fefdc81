/*
 * Builds a task timer's selection state by passing context, id and label with the TaskTimer kind
 * to ProfileUtils; a null context throws.
 */
package unnamed;

import android.content.Context;

public abstract class TaskTimerFactory {
    public static final DateAlarmRecord timerKind = DateAlarmRecord.TaskTimer;

    public static SelectionState create(Context context, int id, String label) {
        context.getClass();
        return ProfileUtils.resolveSyncState(context, timerKind, id, label);
    }
}
