/*
 * Writes a goal with two tasks through the repositories of the application's AppComponents
 * container, adds a day log with a quantity log and a time log, and reads everything back through
 * fetchGoalRemote. From Java, suspend calls go through call(), which runs them inside runBlocking.
 * Each test instance builds the goal and tasks with fresh random ids, so the tests do not share
 * rows.
 */
package com.fenlania.relax.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenlania.relax.Application;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskQuantityLog;
import com.fenlania.relax.domain.model.TaskTimeLog;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand;

import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponents;
import unnamed.DayLog;
import unnamed.DefaultSchedule;
import unnamed.DetailTaskTree;
import unnamed.GoalDetail;
import unnamed.ScheduleRepository;
import unnamed.SaveTimerLogUseCase;
import unnamed.SessionPublisher;
import unnamed.TaskQuantityManager;
import unnamed.TimerLogStored;

/** The goal store (Room, schema 15) through the repositories the program's container builds. */
@RunWith(RobolectricTestRunner.class)
public class GoalStoreTest {
    /**
     * Every stored row belongs to this user.
     */
    private static final String USER = "user-1";
    private static final LocalDate TODAY = LocalDate.of(2026, 12, 19);

    private final AppComponents components = ((Application) RuntimeEnvironment.getApplication()).getDatabase();
    private final Goal goal = new Goal(USER, UUID.randomUUID(), 1000L, "Read", "Two books", TODAY, null, 0, DefaultSchedule.INSTANCE, new GoalThemeColor(0xFF336699));
    /**
     * Both tasks point to the goal by its id and carry order values 1 and 2.
     */
    private final Task first = new Task(USER, UUID.randomUUID(), goal.getId(), null, 2000L, "Chapter 1", true, TODAY, null, null, null, 1, false, false);
    private final Task second = new Task(USER, UUID.randomUUID(), goal.getId(), null, 3000L, "Chapter 2", true, TODAY, null, 540, 600, 2, true, false);

    /** Saves the goal and its two tasks as the goal and task editors do. */
    private void saveGoalWithTasks() throws InterruptedException {
        // The goal is saved before its tasks, which refer to it by id.
        call(c -> components.goalSyncRepository().upsertGoal(goal, c));
        call(c -> components.taskSyncRepository().markSynced(first, c));
        call(c -> components.taskSyncRepository().markSynced(second, c));
    }

    @Test
    public void goalWithTwoTasksAndTheirLogsIsReadBack() throws Exception {
        ((SessionPublisher) components.sessionProvider()).identityFlow.setValue(new SessionIdentity(USER, 1L));
        // The session identity has just been set to USER, so the stores that follow have a
        // signed-in owner.
        saveGoalWithTasks();

        ScheduleRepository days = (ScheduleRepository) components.tasks.scheduleRepository.getValue();
        // The identity update log -> log leaves the day log's fields as they are; the test then
        // reads it as the first raw action log of the task.
        call(c -> days.updateDay(first.getId(), TODAY, log -> log, c));
        DayLog day = (DayLog) detail(first).rawActionLogs.get(0);
        UUID quantityLogId = UUID.randomUUID();
        TaskQuantityManager quantities = (TaskQuantityManager) components.tasks.quantityManagerLazy.getValue();
        // The quantity log points to that day log's id, and the call returns true when the value
        // is recorded.
        assertEquals(Boolean.TRUE, call(c -> quantities.recordQuantity(quantityLogId, day.id, 4000L, 12.5, c)));

        // The two millisecond values differ by 1_800_000, which matches the 1800 seconds given
        // last.
        SaveTimerLogCommand timer = new SaveTimerLogCommand(USER, UUID.randomUUID(), second.getId(), 5000L, TODAY, 6000L, 1_806_000L, 1800);
        // A successful save answers with the single TimerLogStored instance.
        assertSame(TimerLogStored.INSTANCE, call(c -> ((SaveTimerLogUseCase) components.container.logSaverLazy.getValue()).save(timer, c)));

        GoalDetail stored = call(c -> components.goalSyncRepository().fetchGoalRemote(goal.getId(), c));
        assertEquals(goal, stored.goal);
        // Both tasks are top-level roots under the goal.
        assertEquals(2, stored.taskTreeRoots.size());
        DetailTaskTree storedFirst = detail(first);
        assertEquals(first, storedFirst.task);
        // Both logs are stored through their DAOs' stamping step, which sets their update time.
        TaskQuantityLog quantityLog = (TaskQuantityLog) storedFirst.quantityLogs.get(0);
        // The update time is copied from the stored log, since the DAOs set it on store; every
        // other field must match what was written.
        assertEquals(List.of(new TaskQuantityLog(USER, quantityLogId, day.id, 4000L, quantityLog.getLastUpdatedAt(), 12.5)), storedFirst.quantityLogs);
        DetailTaskTree storedSecond = detail(second);
        assertEquals(second, storedSecond.task);
        TaskTimeLog timeLog = (TaskTimeLog) storedSecond.timeLogs.get(0);
        assertEquals(List.of(new TaskTimeLog(USER, timer.getId(), second.getId(), 5000L, timeLog.getLastUpdatedAt(), TODAY, 6000L, 1_806_000L, 1800)), storedSecond.timeLogs);
    }

    /** A deleted task (the task tree's delete, GoalTaskRelationDao.cryself) is gone from its goal and from lookups by id. */
    @Test
    public void deletedTaskIsHiddenFromItsGoal() throws Exception {
        saveGoalWithTasks();
        // The delete goes through the task DAO that the repository exposes.
        call(c -> components.taskSyncRepository().getLocalDao().cryself(second.getId(), c));

        GoalDetail stored = call(c -> components.goalSyncRepository().fetchGoalRemote(goal.getId(), c));
        // Only the first task is left under the goal.
        assertEquals(1, stored.taskTreeRoots.size());
        assertEquals(first, detail(first).task);
        // A lookup by the deleted task's id finds nothing.
        assertNull(call(c -> components.taskSyncRepository().findClientVersion(second.getId(), c)));
    }

    private DetailTaskTree detail(Task task) throws InterruptedException {
        // The goal is fetched again on each call, so the tree reflects every write made before it.
        GoalDetail stored = call(c -> components.goalSyncRepository().fetchGoalRemote(goal.getId(), c));
        for (Object root : stored.taskTreeRoots) {
            if (((DetailTaskTree) root).task.getId().equals(task.getId())) {
                return (DetailTaskTree) root;
            }
        }
        // This fails when no root carries the task's id.
        throw new AssertionError("task " + task.getTitle() + " is not under its goal");
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Function1<Continuation<? super T>, Object> suspendCall) throws InterruptedException {
        // runBlocking blocks the test thread; its coroutine's continuation is handed to the
        // suspend call, so the call's result becomes runBlocking's result.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> suspendCall.invoke((Continuation<? super T>) continuation));
    }
}
