package unnamed;

/**
 * Implemented by ScheduleDateRefresh.
 */
public interface ScheduleCommand {
}
