/*
 * Runs ActionRunner with 3 for WidgetWeekTasks, finds the resulting alarm by its trigger time, and
 * reads back the intent it would deliver.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.feature.widgets.week_tasks.WidgetWeekTasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** The widgets' date-change alarm (ActionRunner 3): set for the next local midnight, signed for its receiver. */
@RunWith(RobolectricTestRunner.class)
public class MidnightAlarmTest {
    @Test
    public void alarmIsSetForNextMidnightAndItsReceiverAcceptsIt() throws Exception {
        SignedInScreens app = new SignedInScreens();
        assertEquals(ApplyOutcome.Applied, new ActionRunner(app.app, 3, WidgetWeekTasks.class).invoke());
        // Midnight is minute 0 of tomorrow in the at(date, minutes) form; null here means no alarm
        // is set at exactly that time.
        ShadowAlarmManager.ScheduledAlarm alarm = app.alarmAt(SignedInScreens.at(SignedInScreens.TODAY.plusDays(1), 0));
        assertNotNull(alarm);
        // The saved intent is the one the pending intent would send, so its component names the
        // receiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(WidgetWeekTasks.class.getName(), fired.getComponent().getClassName());
        // The test needs a non-null read through the registry when it is given the scheduler and
        // date-change names.
        assertNotNull(WidgetActionRegistry.readClickData(app.app, fired, "date_changed_scheduler", "ACTION_DATE_CHANGED"));
    }
}
