package unnamed

/** The argument ViewModelLazy kind 23's constructor takes and does not keep. */
class NullChecks
