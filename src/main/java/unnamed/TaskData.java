package unnamed;

import java.util.List;

/**
 * One task_table row with its child rows, as the relation loaders (GoalTreeLoader.loadTasks,
 * GoalTaskRelationDao.loadTasks) build it: statuses, notes, loop infos, quantity infos, action logs
 * with their quantity logs, and time logs, each list holding the rows whose taskId is this task's id.
 */
public final class TaskData {
    public final TaskEntity task;
    public final List taskStatusList;
    public final List taskNoteList;
    public final List taskLoopInfoList;
    public final List taskQuantityInfoList;
    public final List taskActionLogList;
    public final List taskTimeLogList;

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
