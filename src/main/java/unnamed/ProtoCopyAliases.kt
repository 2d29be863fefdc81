package unnamed

/** TaskActions' minified name for the raw message info of the protobuf-lite copy. */
typealias vc7 = ClassProvider

/** TaggedDelegate's minified name for the message-info factory (the schema cache's lookup). */
typealias mc7 = ClassLookup

/** TaggedDelegate's minified name for the empty message-info factory (supports no class). */
typealias oe2 = WidgetHelper2

/** TaggedDelegate's minified name for the HTTP client's connection pool (kind 12), which PostedAction 23 cleans. */
typealias bl3 = PostedActionTypes.IdleConnectionPool
