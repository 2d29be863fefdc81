package unnamed

/*
 * QuantityLogEditorDomainAdapter.build's types (nothing calls build): the defaults it puts in the
 * empty slots, the shared registry whose entries it copies, and the configuration it assembles.
 * Nothing reads the defaults, so each holds only its kind.
 */

/** A default build puts in an empty slot (kinds 24 and 25). */
class ConfigDefault(@JvmField val kind: Int)

/** The default resolver build puts in the currentUser slot. */
class ConfigResolver(@JvmField val kind: Int)

/** The default mapper build puts in the taskIdsLoader slot. */
class ConfigMapper(@JvmField val kind: Int)

/** A default handler build puts in the sessionState (kind 25) or pendingCreate (kind 24) slot. */
class ConfigHandler(@JvmField val kind: Int)

/** The registry of default entries that build copies into the published slot. */
class DefaultEntryRegistry {
    private val entries = HashMap<Any?, Any?>()

    fun entries(): Map<Any?, Any?> = entries

    companion object {
        @JvmField
        val shared = DefaultEntryRegistry()
    }
}

/** The configuration build assembles from the adapter's filled slots. */
class AssembledConfig(@JvmField val source: QuantityLogEditorDomainAdapter)
