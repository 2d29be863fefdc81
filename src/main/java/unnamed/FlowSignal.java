package unnamed;

/**
 * What the timer's next notification should be (GeneralUtils.nextTimerAction): schedule one at a
 * time (ScheduleTimerPaused, ScheduleCountDownEnd, ScheduleCountUpReminder), clear it
 * (ClearSchedule), or nothing (NoSchedule).
 */
public abstract class FlowSignal {
}
