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
 * TaggedDelegate's minified holder of the generated-message factory (protobuf-lite's
 * GeneratedMessageInfoFactory): TaskActions' g/i (MessageInfoLookup), which answer for generated
 * messages whatever the instance's kind, so the shared TaskActions.kindOne serves (as ColorConverter
 * uses it for combineResults).
 */
object lx1 {
    @JvmField
    val p: ClassLookup = MessageInfoClassLookup(TaskActions.kindOne)
}

/** A MessageInfoLookup (g: supported, i: its message info) in the ClassLookup form the composite factory asks. */
class MessageInfoClassLookup(@JvmField val factory: MessageInfoLookup) : ClassLookup {
    override fun hasProvider(key: Class<*>): Boolean = factory.g(key)

    override fun findProvider(key: Class<*>): ClassProvider? = factory.i(key)
}

/**
 * TaggedDelegate's minified name for the flag its schema factory reads before it picks the second
 * factory (protobuf-lite's Protobuf.assumeLiteRuntime, false unless set). The copy's Protobuf class
 * is ObjectAdapterCache (the schema cache over TaggedDelegate kind 1), which keeps no such field.
 */
object va7 {
    @JvmField
    var a: Boolean = false
}
