/*
 * Builds and caches one schema per message class. schemaFor first checks a concurrent map; on a
 * miss it checks that the class is a lite or full generated message, reads its encoded info from
 * the factory's delegate, and picks a message-set schema or a regular record schema in a lite or
 * full variant. The result goes in with putIfAbsent, so concurrent callers that race on one class
 * all end up with the same stored instance. DEFAULT offers one shared registry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();

    /**
     * Keyed by message Class; a schema once stored is never replaced.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final DelegatingHandler schemaFactory = new DelegatingHandler(1);

    public final RecordSyncerSchema schemaFor(Class cls) {
        ByteUtil.checkNotNull("messageType", cls);
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        RecordSyncerSchema recordSyncerSchema = (RecordSyncerSchema) concurrentHashMap.get(cls);
        if (recordSyncerSchema == null) {
            DelegatingHandler factory = this.schemaFactory;
            factory.getClass();
            Class<?> generatedClass = SchemaSupport.GENERATED_MESSAGE_CLASS;
            // A class passes if it extends GeneratedLiteMessage; otherwise it must extend the
            // generated message class, a check skipped when that class is null.
            if (!GeneratedLiteMessage.class.isAssignableFrom(cls)) {
                Class<?> messageClass = SchemaSupport.GENERATED_MESSAGE_CLASS;
                if (messageClass != null && !messageClass.isAssignableFrom(cls)) {
                    CoroutineErrors.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            // The factory's delegate must be a MessageInfoSource; the cast fails otherwise.
            EncodedMessageInfo info = ((MessageInfoSource) factory.delegate).infoFor(cls);
            RecordSyncerSchema created;
            // flag 2 marks a message-set message
            if ((info.flags & 2) == 2) {
                // Message-set schemas take the unknown-fields and extension handlers of the
                // matching variant plus the default instance from the info.
                if (GeneratedLiteMessage.class.isAssignableFrom(cls)) {
                    created = new MessageSetRecordSchema(SchemaSupport.LITE_UNKNOWN_FIELDS, ExtensionHandlers.LITE, info.defaultInstance);
                } else {
                    UnknownFieldsHandler unknownFields = SchemaSupport.FULL_UNKNOWN_FIELDS;
                    ExtensionHandler extensions = ExtensionHandlers.FULL;
                    // With no full extension handler a full-variant message-set schema can't be
                    // built, so the lookup fails with an illegal-state error.
                    if (extensions == null) {
                        CoroutineErrors.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    created = new MessageSetRecordSchema(unknownFields, extensions, info.defaultInstance);
                }
            } else if (GeneratedLiteMessage.class.isAssignableFrom(cls)) {
                // Extension handling is passed only when the syntax ordinal isn't 1; otherwise the
                // schema gets null extensions.
                ExtensionHandler extensions = EnumSupport.ordinalOf(info.getSyntax()) != 1 ? ExtensionHandlers.LITE : null;
                if (!(info instanceof EncodedMessageInfo)) {
                    int[] emptyInts = RecordMessageSchema.EMPTY_INTS;
                    CoroutineErrors.fail();
                    return null;
                }
                created = RecordMessageSchema.create(info, InstanceSchemas.LITE, ListSchemas.LITE, SchemaSupport.LITE_UNKNOWN_FIELDS, extensions, MapHandlers.LITE);
            } else {
                ExtensionHandler extensions;
                if (EnumSupport.ordinalOf(info.getSyntax()) != 1) {
                    extensions = ExtensionHandlers.FULL;
                    if (extensions == null) {
                        CoroutineErrors.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensions = null;
                }
                if (!(info instanceof EncodedMessageInfo)) {
                    int[] emptyInts = RecordMessageSchema.EMPTY_INTS;
                    CoroutineErrors.fail();
                    return null;
                }
                created = RecordMessageSchema.create(info, InstanceSchemas.FULL, ListSchemas.FULL, SchemaSupport.FULL_UNKNOWN_FIELDS, extensions, MapHandlers.FULL);
            }
            // If another thread stored a schema for cls first, that one is returned and created is
            // dropped.
            RecordSyncerSchema recordSyncerSchema2 = (RecordSyncerSchema) concurrentHashMap.putIfAbsent(cls, created);
            return recordSyncerSchema2 != null ? recordSyncerSchema2 : created;
        }
        return recordSyncerSchema;
    }
}
