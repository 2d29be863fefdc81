package unnamed;

/**
 * How the loop editor was opened: for a task's own repeat rule (NoLoopMode, "NormalLoop"), or for a
 * progress task's days under its quantity's reset cycle (ResetCycleRule).
 */
public interface LoopEditMode {
}
