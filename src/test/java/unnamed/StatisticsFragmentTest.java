package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.feature.main.MainActivity;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The statistics tab (job 14): the daily, weekly and monthly pages count the time logged on two goals' tasks today, each tab shows its period's page, the daily timer card splits the day by goal and the weekly page shows its range. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {
    @Test
    public void pagesCountTheTimeLoggedTodayAndTabsSwitchThem() throws Exception {
        SignedInScreens app = new SignedInScreens();
        log(app, app.task(app.goal("Read"), "Chapter 1"), "5");
        log(app, app.task(app.goal("Walk"), "Park"), "3");
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        main.navigateTo(MainTab.STATISTICS);

        assertEquals("8m", focusTime(main, DailyStatisticsFragment.class));
        // The daily timer card splits the day's time by goal, most first.
        View card = page(main, DailyStatisticsFragment.class).getView().findViewById(SignedInScreens.id(main, "timerDistributionByGoalCard"));
        assertEquals("8m", ((TextView) card.findViewById(SignedInScreens.id(main, "totalSeconds"))).getText().toString());
        List<String> texts = new ArrayList<>();
        texts(card, texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Read", "5min", "Walk", "3min")) && texts.indexOf("Read") < texts.indexOf("Walk"));
        ViewGroup tabs = main.findViewById(SignedInScreens.id(main, "tabToggler"));
        tabs.getChildAt(1).performClick();
        assertEquals("8m", focusTime(main, WeeklyStatisticsFragment.class));
        // Its focus-time-by-date chart has a height to draw in (it had none at wrap_content).
        assertTrue(page(main, WeeklyStatisticsFragment.class).getView().findViewById(SignedInScreens.id(main, "barChart")).getHeight() > 0);
        // The weekly page shows its week's range (the same anchor as the daily page's day, another period).
        LocalDate weekStart = SignedInScreens.TODAY.with(TemporalAdjusters.previousOrSame(app.app.weekStartProvider().current().weekStart));
        String range = AppHelpers.formatDateSpan(weekStart, weekStart.plusDays(6), SignedInScreens.TODAY, main.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        assertEquals(range, ((TextView) page(main, WeeklyStatisticsFragment.class).getView().findViewById(SignedInScreens.id(main, "dateRangeText"))).getText().toString());
        tabs.getChildAt(2).performClick();
        assertEquals("8m", focusTime(main, StatisticsMonthlyFragment.class));
        assertFalse(page(main, StatisticsMonthlyFragment.class).getView().findViewById(SignedInScreens.id(main, "reportRetryButton")).isShown());
        tabs.getChildAt(3).performClick();
        assertTrue(page(main, YearlyStatisticsFragment.class).isResumed());
    }

    /**
     * Goals stored one after another while the daily page is open (as a sync stores them) all reach its figures: the
     * goal list is read in one transaction, so a goal stored between its two reads no longer ends the list's loading
     * (which left the page on an old figure, the first log only in the test above).
     */
    @Test
    public void goalsStoredWhileThePageIsOpenAllReachIt() throws Exception {
        SignedInScreens app = new SignedInScreens();
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        main.navigateTo(MainTab.STATISTICS);
        DailyStatisticsFragment daily = (DailyStatisticsFragment) page(main, DailyStatisticsFragment.class);
        for (int tries = 0; tries < 200 && ((SummaryViewModel) daily.summaryViewModel.getValue()).total.getValue() == null; tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        TextView todo = daily.getView().findViewById(SignedInScreens.id(main, "todoTasksCount"));
        String expected = String.valueOf(Integer.parseInt(todo.getText().toString()) + 10);
        for (int i = 0; i < 10; i++) {
            app.task(app.goal("Goal " + i), "Task " + i);
        }
        for (int tries = 0; tries < 200 && !expected.contentEquals(todo.getText()); tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        assertEquals(expected, todo.getText().toString());
    }

    /** Logs minutes on the task today through the time-log editor. */
    private static void log(SignedInScreens app, Task task, String minutes) throws Exception {
        Activity editor = SignedInScreens.loaded(app.open(NavRoutes.timeLogEditRoute, new TimerLogEditorRoute(task.getId().toString(), null, SignedInScreens.TODAY.toString())));
        SignedInScreens.type(editor, "hoursInput", "0");
        SignedInScreens.type(editor, "minutesInput", minutes);
        SignedInScreens.click(editor, "completeButton");
        // The save runs on other threads; under load it may take longer than one wait of stored().
        String stored = null;
        for (int waits = 0; waits < 4 && stored == null; waits++) {
            stored = app.stored("SELECT id FROM task_time_log_table WHERE taskId = ?", task.getId().toString());
        }
        assertNotNull(stored);
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The focus time the summary card of the page shows, once it is the shown page and its figures are in. */
    private static String focusTime(MainActivity main, Class<?> type) throws InterruptedException {
        Fragment page = page(main, type);
        assertTrue(type.getSimpleName(), page.isResumed());
        TextView focus = page.getView().findViewById(SignedInScreens.id(main, "totalFocusTime"));
        for (int tries = 0; tries < 200 && !"8m".contentEquals(focus.getText()); tries++) {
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
