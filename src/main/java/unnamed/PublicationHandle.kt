package unnamed

/**
 * One publication of SessionPublisher: the epoch it was made at, the published session and the
 * listener to call. SessionPublisher.notifyIfCurrent calls the listener only while the epoch is
 * still the current one.
 */
class PublicationHandle(val epoch: Long, val session: AccountState3, val callback: ResultMapper?)
