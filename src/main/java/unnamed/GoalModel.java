package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A goal row with its relations as the goal queries load them: the goal entity, its status rows,
 * its tasks with their own relations (TaskData) and its paused periods. The latest live status and
 * the task trees are derived on first use.
 */
public final class GoalModel {
    public final GoalEntity goalEntity;
    public final List statuses;
    public final List taskData;
    public final List pausedPeriods;
    public final Lazy status;
    public final Lazy allProjections;
    public final Lazy rootProjections;
    public final Lazy projectionsById;

    public GoalModel(GoalEntity goalEntity, List statuses, List taskData, List pausedPeriods) {
        this.goalEntity = goalEntity;
        this.statuses = statuses;
        this.taskData = taskData;
        this.pausedPeriods = pausedPeriods;
        this.status = LazyKt.lazy(new DerivedStateComputer(this, 0));
        this.allProjections = LazyKt.lazy(new DerivedStateComputer(this, 1));
        this.rootProjections = LazyKt.lazy(new DerivedStateComputer(this, 2));
        this.projectionsById = LazyKt.lazy(new DerivedStateComputer(this, 3));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoalModel)) {
            return false;
        }
        GoalModel that = (GoalModel) o;
        return this.goalEntity.equals(that.goalEntity) && this.statuses.equals(that.statuses) && this.taskData.equals(that.taskData)
                && this.pausedPeriods.equals(that.pausedPeriods);
    }

    @Override
    public final int hashCode() {
        int result = this.goalEntity.hashCode();
        result = 31 * result + this.statuses.hashCode();
        result = 31 * result + this.taskData.hashCode();
        return 31 * result + this.pausedPeriods.hashCode();
    }

    @Override
    public final String toString() {
        return "GoalModel(goalEntity=" + this.goalEntity + ", statuses=" + this.statuses + ", taskData=" + this.taskData + ", pausedPeriods=" + this.pausedPeriods + ')';
    }

    /**
     * The goal as its readers see it (CalendarUtils.toTaskWithDetails, TaskWithGoalProjection.copy):
     * deleted tasks and paused periods are dropped, and in each task its deleted time logs, its
     * deleted action logs and their deleted quantity logs; the statuses stay as loaded (the latest
     * live one is picked from them).
     */
    public final GoalModel getModel() {
        List<TaskData> tasks = new java.util.ArrayList<>();
        for (TaskData data : (List<TaskData>) this.taskData) {
            if (Boolean.TRUE.equals(data.task.deleted)) {
                continue;
            }
            List<TaskActionLogWithDetails> actionLogs = new java.util.ArrayList<>();
            for (TaskActionLogWithDetails log : (List<TaskActionLogWithDetails>) data.taskActionLogList) {
                if (!Boolean.TRUE.equals(log.taskActionLog.deleted)) {
                    List<TaskQuantityLogEntry> quantityLogs = new java.util.ArrayList<>();
                    for (TaskQuantityLogEntry entry : (List<TaskQuantityLogEntry>) log.quantityLog) {
                        if (!Boolean.TRUE.equals(entry.deleted)) {
                            quantityLogs.add(entry);
                        }
                    }
                    actionLogs.add(new TaskActionLogWithDetails(log.taskActionLog, quantityLogs));
                }
            }
            List<TaskTimeLogEntity> timeLogs = new java.util.ArrayList<>();
            for (TaskTimeLogEntity timeLog : (List<TaskTimeLogEntity>) data.taskTimeLogList) {
                if (!Boolean.TRUE.equals(timeLog.deleted)) {
                    timeLogs.add(timeLog);
                }
            }
            tasks.add(new TaskData(data.task, data.taskStatusList, data.taskNoteList, data.taskLoopInfoList, data.taskQuantityInfoList, actionLogs, timeLogs));
        }
        List<PausedPeriodEntity> periods = new java.util.ArrayList<>();
        for (PausedPeriodEntity period : (List<PausedPeriodEntity>) this.pausedPeriods) {
            if (!Boolean.TRUE.equals(period.deleted)) {
                periods.add(period);
            }
        }
        return new GoalModel(this.goalEntity, this.statuses, tasks, periods);
    }

    /** The same view of the goal as getModel(), as TaskWithGoalProjection.copy takes it. */
    public final GoalModel copy() {
        return this.getModel();
    }
}
