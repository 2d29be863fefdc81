package unnamed

/** A command record's payload of effects still to be verified, reverted if they are not. */
data class PendingEffectsPayload(val effects: List<Any?>) : CommandPayload
