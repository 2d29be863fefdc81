package unnamed;

/**
 * An event the time log screen hands to its component (CreateEditTimeLogCallback, CoroutineStepRunner).
 */
public interface ScreenEvent {
}
