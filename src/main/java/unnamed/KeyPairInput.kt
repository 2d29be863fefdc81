package unnamed

/**
 * A request input that carries a list of items (SessionStateResolver.resolveState hands the session
 * task a copy of the list, so the caller's list can change after the request is made).
 */
class KeyPairInput(val items: List<Any?>) : RequestInput
