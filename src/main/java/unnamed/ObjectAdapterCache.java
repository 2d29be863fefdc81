/*
 * Caches one MessageSchema per class in a shared singleton and builds it on the first request. On
 * a miss, the lookup delegate supplies the class's ClassProvider. The provider's flags then choose
 * between a FlaggedMessageSchema and a ParserMessageSchema. Concurrent misses can build twice, but
 * only the first stored schema is handed out.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ObjectAdapterCache {
    public static final ObjectAdapterCache instance = new ObjectAdapterCache();
    /**
     * Keyed by Class and holding MessageSchema values, so repeat requests skip the build.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final TaggedDelegate lookup = new TaggedDelegate(1, (byte) 0);

    public final MessageSchema getAdapter(Class cls) {
        ConcurrentHashMap concurrentHashMap = cache;
        Object obj = concurrentHashMap.get(cls);
        if (obj == null) {
            TaggedDelegate taggedDelegate = lookup;
            taggedDelegate.getClass();
            FeedbackSink sink = SinkDefaults.defaultSink;
            if (!GeneratedMessageBase.class.isAssignableFrom(cls)) {
                int i = ProtoDefaults.defaultValue;
            }
            ClassProvider provider = ((MultiRoleAdapter) taggedDelegate.delegate).findProvider(cls);
            // Flag bit value 2 picks the branch: flags 3 has it set and takes the else branch,
            // while flags 1 builds a parser schema.
            if (((provider.flags & 2) == 2 ? 1 : 0) == 0) {
                int i2 = ProtoDefaults.defaultValue;
                int i3 = DefaultValues.INITIAL_INDEX;
                int i4 = Defaults.DEFAULT_VALUE;
                FeedbackSink feedbackSink = SinkDefaults.defaultSink;
                // A provider kind of 2 gets a null handler; any other kind gets the default
                // handler.
                TaggedHandler taggedHandler = provider.getKind() - 1 != 1 ? HandlerDefaults.defaultHandler : null;
                int i5 = MarkerDefaults.marker;
                obj = ParserMessageSchema.create(provider, feedbackSink, taggedHandler);
            } else {
                int i6 = ProtoDefaults.defaultValue;
                FeedbackSink feedbackSink2 = SinkDefaults.defaultSink;
                TaggedHandler taggedHandler2 = HandlerDefaults.defaultHandler;
                ProtoListHelper protoList2 = provider.protoList;
                obj = new FlaggedMessageSchema(feedbackSink2, protoList2);
            }
            // Another thread may have stored an adapter in the meantime
            Object putIfAbsent = concurrentHashMap.putIfAbsent(cls, obj);
            // Returning the stored value keeps every caller on the first schema that was stored,
            // and this thread's build is dropped if it lost the race.
            return putIfAbsent != null ? (MessageSchema) putIfAbsent : (MessageSchema) obj;
        }
        return (MessageSchema) obj;
    }
}
