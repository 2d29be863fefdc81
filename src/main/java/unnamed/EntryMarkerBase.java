package unnamed;

/**
 * The base of the entry markers (GoalEntryMarker): a source supplier whose get() yields the
 * marked entry's value.
 */
public interface EntryMarkerBase extends SourceSupplier {
}
