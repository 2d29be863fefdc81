package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task details sheet (job 22, route task.details): opened for a task, it shows the task's title and checks it in. */
@RunWith(RobolectricTestRunner.class)
public class RouteDialogFragmentTest {
    @Test
    public void showsTheTasksTitleAndTickingItsCheckboxStoresTheCheckIn() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        WidgetHelper.openRouteFragment(main.getSupportFragmentManager(), task.getId(), false, () -> null);
        SignedInScreens.settle();
        RouteDialogFragment sheet = (RouteDialogFragment) main.getSupportFragmentManager().findFragmentByTag(NavRoutes.taskDetailsRoute.routeId);
        for (int tries = 0; tries < 100 && !"Chapter 1".contentEquals(sheet.binding.secondaryText.getText()); tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        assertTrue(sheet.binding.secondaryText.isShown() && "Chapter 1".contentEquals(sheet.binding.secondaryText.getText()));
        sheet.binding.leftFrame.performClick();
        assertEquals("1", app.stored("SELECT isDone FROM task_status_table WHERE taskId = ? AND isDone = 1", task.getId().toString()));
    }
}
