/*
 * Each method calls the wrapped reader once and returns its result. Callers use the usual
 * sequence: beginObject or beginArray, then a hasNext loop with nextName, value reads or
 * skipValue, then the matching end call. Any IOException leaves through rethrow and is not
 * wrapped.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/**
 * Lottie's JSON reader with its tokens as numbers: peekToken() is the token's position from 1
 * (1 begin array, 3 begin object, 7 number). The reader's IOException reaches the caller unchanged,
 * undeclared, as in the parsers that use it.
 */
public final class JsonTokenReader {
    public final JsonReader reader;

    public JsonTokenReader(JsonReader reader) {
        this.reader = reader;
    }

    public final int peekToken() {
        try {
            // The number follows the order of the reader's token constants, so a change in that
            // enum's order changes every value callers compare against.
            return this.reader.peek().ordinal() + 1;
        } catch (IOException e) {
            // rethrow never returns; the throw keyword only lets the compiler see that the method
            // ends here.
            throw JsonTokenReader.<RuntimeException>rethrow(e);
        }
    }

    public final double nextDouble() {
        try {
            return this.reader.nextDouble();
        } catch (IOException e) {
            throw JsonTokenReader.<RuntimeException>rethrow(e);
        }
    }

    public final String nextName() {
        try {
            return this.reader.nextName();
        } catch (IOException e) {
            throw JsonTokenReader.<RuntimeException>rethrow(e);
        }
    }

    public final boolean hasNext() {
        try {
            return this.reader.hasNext();
        } catch (IOException e) {
            throw JsonTokenReader.<RuntimeException>rethrow(e);
        }
    }

    public final void skipValue() {
        try {
            this.reader.skipValue();
        } catch (IOException e) {
            throw JsonTokenReader.<RuntimeException>rethrow(e);
        }
    }

    public final void beginArray() {
        try {
            this.reader.beginArray();
        } catch (IOException e) {
            throw JsonTokenReader.<RuntimeException>rethrow(e);
        }
    }

    public final void endArray() {
        try {
            this.reader.endArray();
        } catch (IOException e) {
            throw JsonTokenReader.<RuntimeException>rethrow(e);
        }
    }

    public final void beginObject() {
        try {
            this.reader.beginObject();
        } catch (IOException e) {
            throw JsonTokenReader.<RuntimeException>rethrow(e);
        }
    }

    public final void endObject() {
        try {
            this.reader.endObject();
        } catch (IOException e) {
            throw JsonTokenReader.<RuntimeException>rethrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, and the cast is erased. The original
     * IOException is thrown with its own type and stack trace, without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
