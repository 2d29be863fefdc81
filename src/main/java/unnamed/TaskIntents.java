package unnamed;

import android.content.Context;
import android.content.Intent;

import java.time.LocalDate;
import java.util.UUID;

/**
 * In-app intents that a widget's task panel opens.
 */
public final class TaskIntents {

    /**
     * The Tasks week view on date with the add-quantity sheet of the task open, as the quantity
     * check-in buttons of the widgets open it.
     */
    public static Intent quantityCheckInIntent(Context context, LocalDate date, UUID taskId) {
        return RouteIntents.createInAppIntent(context,
                new MainNavigationRequest(MainTab.TASKS, new TasksCalendar(ViewRange.WEEK, date), new OpenAddQuantity(taskId, date), null, null, 24));
    }
}
