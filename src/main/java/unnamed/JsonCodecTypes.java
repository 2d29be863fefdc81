package unnamed;

import java.util.ArrayDeque;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

/**
 * The plain types that the JsonCodec copy (kotlinx-serialization's Json with its streaming engine) reads:
 * its configuration and module, the input lexer, the output writer and its char-array pool, and the
 * stream decoder/encoder. The decoder and encoder run the served kotlinx Json, built from the codec's
 * configuration and module; each type holds only what the copy uses.
 */
public final class JsonCodecTypes {

    private JsonCodecTypes() {
    }

    /** The served Json for a codec's configuration and module. */
    static Json servedJson(JsonCodec codec) {
        JsonConfig config = codec.config;
        return JsonKt.Json(Json.Default, builder -> {
            builder.setPrettyPrint(config.prettyPrint);
            if (config.prettyPrint) {
                builder.setPrettyPrintIndent(config.prettyPrintIndent);
            }
            builder.setExplicitNulls(config.explicitNulls);
            builder.setClassDiscriminator(config.classDiscriminator);
            builder.setUseAlternativeNames(config.useAlternativeNames);
            builder.setSerializersModule(codec.module.serializersModule);
            return Unit.INSTANCE;
        });
    }

    /** Where a class discriminator is written. */
    public enum DiscriminatorMode {
        POLYMORPHIC
    }

    /** A codec's settings (those the default codec sets). */
    public static final class JsonConfig {
        public final boolean prettyPrint;
        public final boolean explicitNulls;
        public final String prettyPrintIndent;
        public final String classDiscriminator;
        public final boolean useAlternativeNames;
        public final DiscriminatorMode classDiscriminatorMode;

        public JsonConfig(boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent, String classDiscriminator,
                          boolean useAlternativeNames, DiscriminatorMode classDiscriminatorMode) {
            this.prettyPrint = prettyPrint;
            this.explicitNulls = explicitNulls;
            this.prettyPrintIndent = prettyPrintIndent;
            this.classDiscriminator = classDiscriminator;
            this.useAlternativeNames = useAlternativeNames;
            this.classDiscriminatorMode = classDiscriminatorMode;
        }
    }

    /** A codec's serializers module. */
    public static final class AppUtils3 {
        public final SerializersModule serializersModule;

        public AppUtils3(SerializersModule serializersModule) {
            this.serializersModule = serializersModule;
        }
    }

    /** The empty module. */
    public static final class ModuleDefaults {
        public static final AppUtils3 EMPTY = new AppUtils3(SerializersModuleKt.getEmptySerializersModule());

        private ModuleDefaults() {
        }
    }

    /** A codec's per-descriptor cache (kind 14). */
    public static final class ObjectHolder {
        public final int kind;
        /** The maps kept per descriptor (key -> value), as ResultUnwrapper.getIntWithCache reads them. */
        public final Object payload = new java.util.concurrent.ConcurrentHashMap(16);

        public ObjectHolder(int kind) {
            this.kind = kind;
        }
    }

    /** The structure being read or written. */
    public enum JsonWriteMode {
        OBJ, LIST, MAP, POLY_OBJ;

        public static final ModeEntries ENTRIES = new ModeEntries();

        /** The modes, counted. */
        public static final class ModeEntries {
            public int count() {
                return values().length;
            }
        }
    }

    /** Reads a JSON text: the text and the position read up to. */
    public static final class StringLexer {
        /** The token returned at the end of the input. */
        public static final int EOF = 10;

        public final String source;
        public int position;

        public StringLexer(String source) {
            this.source = source;
        }

        /** Skips whitespace; returns EOF at the end, otherwise takes one character. */
        public int nextToken() {
            while (position < source.length() && Character.isWhitespace(source.charAt(position))) {
                position++;
            }
            if (position >= source.length()) {
                return EOF;
            }
            position++;
            return 0;
        }

        public static void fail(StringLexer lexer, String message, int position, int mask) {
            throw new SerializationException(message + " at position " + lexer.position + " in JSON input");
        }
    }

    /** Decodes one value from the lexer's remaining text. */
    public static final class JsonStreamDecoder {
        public final JsonCodec codec;
        public final JsonWriteMode mode;
        public final StringLexer lexer;
        public final SerialDescriptor descriptor;

        public JsonStreamDecoder(JsonCodec codec, JsonWriteMode mode, StringLexer lexer, SerialDescriptor descriptor) {
            this.codec = codec;
            this.mode = mode;
            this.lexer = lexer;
            this.descriptor = descriptor;
        }

        public Object decodeValue(DeserializationStrategy deserializer) {
            Object value = servedJson(codec).decodeFromString(deserializer, lexer.source.substring(lexer.position));
            lexer.position = lexer.source.length();
            return value;
        }
    }

    /** The char arrays released by finished writers, kept for reuse up to a total size. */
    public static final class CharArrayPool {
        public static final CharArrayPool INSTANCE = new CharArrayPool();
        private static final int MAX_CHARS_IN_POOL = 2 * 1024 * 1024;

        public final ItemDeque arrays = new ItemDeque();
        public int charsTotal;

        public synchronized void release(char[] array) {
            if (charsTotal + array.length < MAX_CHARS_IN_POOL) {
                charsTotal += array.length;
                arrays.addLast(array);
            }
        }
    }

    /** The pool's arrays. */
    public static final class ItemDeque extends ArrayDeque<Object> {
    }

    /** Writes the encoded text into a char buffer. */
    public static final class FontResult {
        public char[] buffer;
        public int size;

        public FontResult(int capacityHint, byte flags) {
        }

        public void append(String text) {
            int needed = size + text.length();
            if (needed > buffer.length) {
                char[] grown = new char[Math.max(needed, buffer.length * 2)];
                System.arraycopy(buffer, 0, grown, 0, size);
                buffer = grown;
            }
            text.getChars(0, text.length(), buffer, size);
            size = needed;
        }

        @Override
        public String toString() {
            return new String(buffer, 0, size);
        }

        /** Hands the buffer back to the pool. */
        public void release() {
            CharArrayPool.INSTANCE.release(buffer);
        }
    }

    /** Writes encoder output to a writer. */
    public static final class OutputComposer {
        public final FontResult writer;

        public OutputComposer(FontResult writer) {
            this.writer = writer;
        }
    }

    /** Encodes one value into the composer's writer. */
    public static final class JsonStreamEncoder {
        public final OutputComposer composer;
        public final JsonCodec codec;
        public final JsonWriteMode mode;
        public final JsonStreamEncoder[] modeReuseCache;

        public JsonStreamEncoder(OutputComposer composer, JsonCodec codec, JsonWriteMode mode, JsonStreamEncoder[] modeReuseCache) {
            this.composer = composer;
            this.codec = codec;
            this.mode = mode;
            this.modeReuseCache = modeReuseCache;
        }

        public void encodeValue(SerializationStrategy serializer, Object value) {
            composer.writer.append(servedJson(codec).encodeToString(serializer, value));
        }
    }
}
