package unnamed

/** Handed to the block that runs under a [MutexRunner]'s lock; nested calls on the same runner reuse it. */
class LockScope
