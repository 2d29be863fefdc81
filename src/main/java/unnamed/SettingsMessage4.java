/*
 * Protobuf-lite message holding booleans, an int, a string and a list. A default instance is built
 * and registered when the class loads. parseFrom reads a stream into a fresh mutable copy through
 * the cached schema adapter, freezes it and checks initialization. dynamicMethod answers the
 * runtime's numbered requests for the layout, new instances, builder, default instance and parser.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.io.IOException;
import java.io.InputStream;

public final class SettingsMessage4 extends GeneratedMessageBase {
    private static volatile ProtoParser PARSER;
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    // Fields are filled in reflectively by the message schema.
    private int bitField0_;
    private boolean value;
    private int value2;
    private boolean value3;
    private boolean value4;
    private boolean value5;
    private String valueProtoStringUtf8Bytes_ = "";
    private RandomAccessList valueProtoStringUtf8Bytes = EmptyList.INSTANCE;

    static {
        SettingsMessage4 protoBufMessageLite = new SettingsMessage4();
        DEFAULT_INSTANCE = protoBufMessageLite;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage4.class, protoBufMessageLite);
    }

    public static SettingsMessage4 parseFrom(InputStream inputStream, ProtoRegistry protoRegistry) throws ResponseException {
        GeneratedMessageBase defaultInstance = DEFAULT_INSTANCE;
        BufferedInput wrap = BufferedInput.wrap(inputStream, 4096);
        GeneratedMessageBase message = defaultInstance.newMutableInstance();
        try {
            ParseSchema adapter = ObjectAdapterCache.instance.getAdapter(message.getClass());
            // Parsing reuses the wrapper's cached ParserInput when one is present and creates one
            // only otherwise.
            ParserInput cachedInput = (ParserInput) wrap.cachedInput;
            if (cachedInput == null) {
                cachedInput = new ParserInput(wrap);
            }
            adapter.mergeFrom(message, cachedInput, protoRegistry);
            // makeImmutable runs only after a full merge, so a message that fails partway through
            // parsing is never frozen or returned.
            adapter.makeImmutable(message);
        } catch (ResponseException e) {
            // Retryable ResponseExceptions are rewrapped in a new ResponseException with the
            // original as its cause; all others are rethrown as they are.
            if (!e.retryable) {
                throw e;
            } else {
                throw new ResponseException(e.getMessage(), e);
            }
        } catch (MissingFieldsException e2) {
            throw e2.toProtoException();
        } catch (IOException e3) {
            // An IOException or RuntimeException whose cause is a ResponseException surfaces that
            // cause; other IOExceptions become ResponseExceptions, and other RuntimeExceptions
            // pass through.
            if (e3.getCause() instanceof ResponseException) {
                throw (ResponseException) e3.getCause();
            }
            throw new ResponseException(e3.getMessage(), e3);
        } catch (RuntimeException e4) {
            if (e4.getCause() instanceof ResponseException) {
                throw (ResponseException) e4.getCause();
            }
            throw e4;
        }
        GeneratedMessageBase.checkMessageInitialized(message);
        return (SettingsMessage4) message;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request codes start at 1, so code 1 maps to case 0; code 2 and unknown codes reach throw
        // null, which throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", SchemaConstants.VERIFIER, "", "", ""});
            case 3:
                return new SettingsMessage4();
            case 4:
                return new SavedStateWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // Double-checked locking on the volatile PARSER field creates the parser at most
                // once across threads.
                if (parser == null) {
                    synchronized (SettingsMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final String getValueProtoStringUtf8Bytes() {
        return this.valueProtoStringUtf8Bytes_;
    }

    public final boolean isValueProtoStringUtf8Bytes() {
        return this.value;
    }
}
