package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The statistics tab (job 14): the daily, weekly and monthly pages count the time logged on a task today, and each tab shows its period's page. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {
    @Test
    public void pagesCountTheTimeLoggedTodayAndTabsSwitchThem() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        Activity editor = app.open(NavRoutes.timeLogEditRoute, new TimerLogEditorRoute(task.getId().toString(), null, SignedInScreens.TODAY.toString()));
        SignedInScreens.type(editor, "hoursInput", "0");
        SignedInScreens.type(editor, "minutesInput", "5");
        SignedInScreens.click(editor, "completeButton");
        app.stored("SELECT id FROM task_time_log_table WHERE taskId = ?", task.getId().toString());
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        main.navigateTo(MainTab.STATISTICS);

        assertEquals("5m", focusTime(main, DailyStatisticsFragment.class));
        ViewGroup tabs = main.findViewById(SignedInScreens.id(main, "tabToggler"));
        tabs.getChildAt(1).performClick();
        assertEquals("5m", focusTime(main, WeeklyStatisticsFragment.class));
        tabs.getChildAt(2).performClick();
        assertEquals("5m", focusTime(main, StatisticsMonthlyFragment.class));
        tabs.getChildAt(3).performClick();
        assertTrue(page(main, YearlyStatisticsFragment.class).isResumed());
    }

    /** The focus time the summary card of the page shows, once it is the shown page and its figures are in. */
    private static String focusTime(MainActivity main, Class<?> type) throws InterruptedException {
        Fragment page = page(main, type);
        assertTrue(type.getSimpleName(), page.isResumed());
        TextView focus = page.getView().findViewById(SignedInScreens.id(main, "totalFocusTime"));
        for (int tries = 0; tries < 100 && !"5m".contentEquals(focus.getText()); tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        return focus.getText().toString();
    }

    /** The page of this class (the pager keeps all four alive; only the chosen one is resumed). */
    private static Fragment page(MainActivity main, Class<?> type) {
        SignedInScreens.settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName());
    }
}
