package unnamed

import java.time.LocalDate
import java.time.ZoneId

/** Why a held lease no longer belongs to its holder. */
enum class StaleReason { StaleOwner, StaleProcess, StaleClock }

/** Whether a clock follows today's date or a fixed one. */
enum class ClockMode { Today, Fixed }

/** The clock a lease was taken under: its mode, and the date and zone it read. */
data class LeaseClock(val mode: ClockMode, val date: LocalDate?, val zone: ZoneId?)

/** A lease: the owner and process that took it, and the clock it was taken under. */
data class Lease(val ownerId: String, val processId: String, val clock: LeaseClock)

/** A registered lease. */
class LeaseEntry(@JvmField val lease: Lease)

/** Who asks to clear a lease: the owner and process, with the date and zone they read. */
data class LeaseHolder(val ownerId: String, val processId: String, val clockDate: LocalDate?, val clockZone: ZoneId?)
