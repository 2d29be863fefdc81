package unnamed;

/**
 * What listing one category's legacy notification records gives (DispatchLambda kind 0, read by
 * RecordReplayer.resumeAll): the records (RecordsFound), or none while the legacy journal is
 * blocked, busy or unreadable (RecordsNone).
 */
public interface LegacyLoadResult {
}
