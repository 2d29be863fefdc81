package unnamed

/**
 * The view of ViewModelLazy kind 23's lease registry handed out at construction: the same two maps
 * and key set, so a change on either side is seen by both.
 */
class RegistryHandle(
    val first: MutableMap<Any?, Any?>,
    val second: MutableMap<Any?, Any?>,
    val keys: MutableSet<Any?>,
    val kind: Int
)
