package unnamed

/** Timer start outcomes that need no dialog or navigation (SuspendStep kind 27, unbuilt). */
enum class StartSkip { NOT_READY, CANCELLED }
