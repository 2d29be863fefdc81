package unnamed

/** Reads the wall-clock time in epoch milliseconds (AppUtils3 reads the system clock). */
interface WallClock {
    fun now(): Long
}

/** A wall clock held at one reading (ComponentContainerHelper's reboot countdown completion). */
class FixedWallClock : WallClock {
    var nowMillis: Long = 0L

    override fun now(): Long = nowMillis
}
