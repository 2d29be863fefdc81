package unnamed

/** TaskActions' minified name for the raw message info of the protobuf-lite copy. */
typealias vc7 = ClassProvider
