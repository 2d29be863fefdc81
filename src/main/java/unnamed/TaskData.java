package unnamed;

import java.util.List;

/**
 * One task_table row with its child rows, as the relation loaders (GoalTreeLoader.loadTasks,
 * GoalTaskRelationDao.loadTasks) build it: statuses, notes, loop infos, quantity infos, action logs
 * with their quantity logs, and time logs, each list holding the rows whose taskId is this task's id.
 */
public final class TaskData {
    public final TaskEntity task;
    public final List<TaskStatusEntity> taskStatusList;
    public final List<TaskNoteEntity> taskNoteList;
    public final List<TaskLoopInfoEntity> taskLoopInfoList;
    public final List<TaskQuantityInfo2> taskQuantityInfoList;
    public final List<TaskActionLogWithDetails> taskActionLogList;
    public final List<TaskTimeLogEntity> taskTimeLogList;

    public TaskData(TaskEntity task, List taskStatusList, List taskNoteList, List taskLoopInfoList, List taskQuantityInfoList, List taskActionLogList, List taskTimeLogList) {
        this.task = task;
        this.taskStatusList = taskStatusList;
        this.taskNoteList = taskNoteList;
        this.taskLoopInfoList = taskLoopInfoList;
        this.taskQuantityInfoList = taskQuantityInfoList;
        this.taskActionLogList = taskActionLogList;
        this.taskTimeLogList = taskTimeLogList;
    }
}
