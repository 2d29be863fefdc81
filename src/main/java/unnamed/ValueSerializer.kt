package unnamed

/**
 * What TaskActions.waitForCleanup answers: the snapshot's outcome and the slot of the queued
 * request, null when no log store is installed.
 */
class ValueSerializer(@JvmField val outcome: LoadResult, @JvmField val handle: LoadSlot?)
