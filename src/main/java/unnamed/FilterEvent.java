package unnamed;

/** A filter's event; FilterEventNone is the absence of one (MultiCaseMapper's default case). */
public interface FilterEvent {
}
