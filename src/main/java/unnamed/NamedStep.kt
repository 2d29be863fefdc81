package unnamed

/** Ask before discarding the started goal; the answer comes back under [correlationId]. */
data class NamedStep(@JvmField val correlationId: String) : GoalCreationBasicEffect
