package unnamed

/**
 * A checkout step's failure as PaymentSessionManager.expectedPaymentFailure reports it, with the
 * root cause's message: UntilRule when payment recovery is enabled, CountedRule otherwise.
 */
interface RecurrenceRule

data class CountedRule(@JvmField val count: String?) : RecurrenceRule

data class UntilRule(@JvmField val until: String?) : RecurrenceRule
