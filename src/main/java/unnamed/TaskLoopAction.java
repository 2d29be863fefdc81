package unnamed;

/**
 * Implemented by CustomFrequencyDaysChanged, CustomFrequencyTimes, CustomFrequencyTypeChanged, EveryXTypeChanged and SelectLoopType.
 */
public interface TaskLoopAction {
}
