package unnamed

/** Why a timer start failed (SuspendStep kind 27, unbuilt): too short shows the too-short dialog. */
enum class TimerError { TOO_SHORT }
