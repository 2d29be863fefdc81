package unnamed;

/**
 * What a task-timer widget shows: a timer whose task is gone (InvalidActiveTimer) or the idle list
 * of tasks (CoroutineBodyTypes2.IdleState2). A WidgetTaskTimerRenderBatchItem carries one per
 * widget; callers use no members of it.
 */
public interface TimerViewState {
}
