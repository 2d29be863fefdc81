package unnamed

/**
 * A value that a block run elsewhere (SyncUploader's session runner) sets for its caller.
 */
class Counted<T>(var value: T)
