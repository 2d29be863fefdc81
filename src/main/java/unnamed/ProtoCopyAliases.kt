package unnamed

/** TaskActions' minified name for the raw message info of the protobuf-lite copy. */
typealias vc7 = ClassProvider

/** TaggedDelegate's minified name for the message-info factory (the schema cache's lookup). */
typealias mc7 = ClassLookup

/** TaggedDelegate's minified name for the empty message-info factory (supports no class). */
typealias oe2 = WidgetHelper2

/** TaggedDelegate's minified name for the HTTP client's connection pool (kind 12), which PostedAction 23 cleans. */
typealias bl3 = PostedActionTypes.IdleConnectionPool

/** TaggedDelegate's minified name for the composite message-info factory (kind 19 over its factories). */
typealias dm3 = CompositeClassLookup

/**
 * The message-info factory that asks each of its factories in turn (protobuf-lite's
 * CompositeMessageInfoFactory): a class is supported when one factory supports it, and its info
 * comes from the first factory that does.
 */
class CompositeClassLookup(@JvmField val kind: Int, @JvmField val factories: Array<ClassLookup>) : ClassLookup {
    override fun hasProvider(key: Class<*>?): Boolean = factories.any { it.hasProvider(key) }

    override fun findProvider(key: Class<*>?): ClassProvider {
        for (factory in factories) {
            if (factory.hasProvider(key)) {
                return factory.findProvider(key)
            }
        }
        throw UnsupportedOperationException("No factory is available for message type: " + key?.name)
    }
}

/**
 * TaggedDelegate's minified holder of the generated-message factory (TaskActions' g/i read it as
 * MessageInfoLookup): which instance it is does not show, so whoever sets up the copy sets [p].
 */
object lx1 {
    lateinit var p: ClassLookup
}

/**
 * TaggedDelegate's minified name for the runtime flags its schema factory reads first, so that
 * their class is initialized (protobuf-lite's Protobuf.assumeLiteRuntime, false unless set).
 */
object va7 {
    @JvmField
    var a: Boolean = false
}
