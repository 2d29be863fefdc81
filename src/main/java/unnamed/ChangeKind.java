package unnamed;

/**
 * The task changes an action can make. Ordinals count: AppUtils2.toTaskAction and
 * TaskActionIdentity switch on them.
 */
public enum ChangeKind {
    DeleteTree,
    MarkDone,
    MarkTodo,
    MarkQuit,
    UpdateDoneDate,
    MarkTreeDone,
    MarkTreeTodo,
    MarkTreeQuit,
    CheckIn,
    DoneAtDate,
    SkipAtDate,
    UndoSkipAtDate,
    ClearAtDate,
    ClearQuantityLogsAtDate,
    SetFolded
}
