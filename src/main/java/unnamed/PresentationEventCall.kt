package unnamed

/**
 * Calls a screen view model's check (kind 0: is the event still current) or its consume (kind 1)
 * with a recent domain event's id.
 */
class PresentationEventCall(
    private val function: Function1<*, *>,
    private val event: RecentDomainPresentationEvent,
    val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (function as (String) -> Any?).invoke(event.eventId)
}
