package unnamed;

/** A filter's state; FilterStateIdle is the state with no filter running (MultiCaseMapper 28). */
public interface FilterState {
}
