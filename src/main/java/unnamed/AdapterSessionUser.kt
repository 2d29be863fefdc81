package unnamed

/** The current user for the timer engine's checks, from the widget's timer adapter's identity provider (kind 13). */
class AdapterSessionUser(val kind: Int, private val adapter: QuantityLogEditorDomainAdapter) : UserIdSource {
    override suspend fun currentUserId(): String? =
        (adapter.identityProvider as SessionIdentityProvider).currentIdentity()?.userId
}
