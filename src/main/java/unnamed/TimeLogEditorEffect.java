package unnamed;

/**
 * A one-shot effect of the time-log editor on its screen: ask to confirm discarding (TimerLogDiscard),
 * nothing to do (TimerLogNoOp), a failed request (TimerLogFailed), a save whose outcome is unknown
 * (TimerLogSaveUnresolved) or closing (TimerLogClose). CreateEditTimeLogActivity handles them through
 * ActivityEffectHandler kind 4.
 */
public interface TimeLogEditorEffect {
}
