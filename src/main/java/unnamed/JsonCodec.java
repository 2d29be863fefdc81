/*
 * Base JSON codec holding a configuration, a serializers module and a small cache.
 * decodeFromString parses one value with a stream decoder and then requires the end of input.
 * encodeToString writes through a stream encoder into a char buffer, taking one from a shared pool
 * when one is free, and calls release on the output afterwards, even on failure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import unnamed.JsonCodecTypes.AppUtils3;
import unnamed.JsonCodecTypes.CharArrayPool;
import unnamed.JsonCodecTypes.DiscriminatorMode;
import unnamed.JsonCodecTypes.FontResult;
import unnamed.JsonCodecTypes.ItemDeque;
import unnamed.JsonCodecTypes.JsonConfig;
import unnamed.JsonCodecTypes.JsonStreamDecoder;
import unnamed.JsonCodecTypes.JsonStreamEncoder;
import unnamed.JsonCodecTypes.JsonWriteMode;
import unnamed.JsonCodecTypes.ModuleDefaults;
import unnamed.JsonCodecTypes.ObjectHolder;
import unnamed.JsonCodecTypes.OutputComposer;
import unnamed.JsonCodecTypes.StringLexer;

public abstract class JsonCodec {
    /**
     * Shared default instance over the empty module.
     */
    public static final SessionInitializerImpl DEFAULT = new SessionInitializerImpl(new JsonConfig(false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC), ModuleDefaults.EMPTY);
    public final JsonConfig config;
    public final AppUtils3 module;
    public final ObjectHolder cache;

    public JsonCodec(JsonConfig jsonConfig, AppUtils3 appUtils3) {
        this.config = jsonConfig;
        this.module = appUtils3;
        this.cache = new ObjectHolder(14);
    }

    public final Object decodeFromString(KSerializer deserializer, String string) {
        StringLexer lexer = new StringLexer(string);
        // Decoding starts in OBJ mode at the top level, using the serializer's own descriptor.
        Object value = new JsonStreamDecoder(this, JsonWriteMode.OBJ, lexer, deserializer.getDescriptor()).decodeValue(deserializer);
        // 10 is the lexer's end-of-input token.
        if (lexer.nextToken() != 10) {
            // Trailing input fails. For example "1 2" read as an Int parses 1, the next token is
            // not end of input, and the error names the character just before the lexer position.
            StringLexer.fail(lexer, "Expected EOF after parsing, but had " + string.charAt(lexer.position - 1) + " instead", 0, 6);
            throw null;
        }
        return value;
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        FontResult fontResult = new FontResult(5, (byte) 0);
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] buffer;
        // Reuse a pooled char array when one is available.
        synchronized (pool) {
            ItemDeque arrays = pool.arrays;
            boolean empty = arrays.isEmpty();
            buffer = null;
            char[] pooled = (char[]) (empty ? null : arrays.removeLast());
            if (pooled != null) {
                pool.charsTotal -= pooled.length;
                buffer = pooled;
            }
        }
        // When the pool is empty, a fresh 128-char array is used.
        fontResult.buffer = buffer == null ? new char[128] : buffer;
        try {
            JsonWriteMode writeMode = JsonWriteMode.OBJ;
            // One encoder slot per write mode, sized from the count of entries.
            JsonStreamEncoder[] encoderArr = new JsonStreamEncoder[JsonWriteMode.ENTRIES.count()];
            OutputComposer composer = new OutputComposer(fontResult);
            new JsonStreamEncoder(composer, this, writeMode, encoderArr).encodeValue(serializer, value);
            return fontResult.toString();
        } finally {
            // Runs even when encoding throws, so release is called on every path.
            fontResult.release();
        }
    }
}
