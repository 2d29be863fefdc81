package unnamed;

/**
 * Where a widget configuration's write journal stands in SessionStateStore's cache: WrittenState
 * before the journal is stored, Pending once it is.
 */
public interface JournalState {
    Journal getJournal();
}
