package unnamed

/** What completing a countdown after a reboot needs: the timer repository, services, editor and session. */
class CountdownDependencies(@JvmField val repository: Any?, @JvmField val services: Any?, @JvmField val editor: Any?, @JvmField val session: Any?)

/** The task, event and session services the timer works with. */
class TimerServices(@JvmField val tasks: Any?, @JvmField val events: Any?, @JvmField val sessions: Any?)

/** A long that a transaction block fills in for its caller. */
class LongHolder {
  @JvmField var value: Long = 0L
}
