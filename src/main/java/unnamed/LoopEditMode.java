package unnamed;

/**
 * How the loop editor was opened: for a task's repeat rule (LoopCreateMode), for a task without
 * one (NoLoopMode), or for a quantity's reset cycle (ResetCycleRule).
 */
public interface LoopEditMode {
}
