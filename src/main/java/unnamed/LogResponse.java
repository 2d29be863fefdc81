/*
 * Reads a JSON object from a reader and keeps one wait time in milliseconds, as a value object
 * whose equality, hash and text form rest on that number. parse walks the object's names, returns
 * at the first nextRequestWaitMillis, skips every other value and throws if the object ends
 * without it. The finally block closes the JsonReader on every path, which also closes the given
 * reader.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader str = new JsonReader(reader);
        try {
            str.beginObject();
            while(str.hasNext()) {
                if(str.nextName().equals("nextRequestWaitMillis")) {
                    // Quoted and bare numbers are both accepted, so "5000" and 5000 give the same
                    // result; a quoted non-number makes Long.parseLong throw
                    // NumberFormatException.
                    if(str.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(str.nextString()));
                    }
                    return new LogResponse(str.nextLong());
                }
                str.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            str.close();
        }

    }

    @Override
    public final boolean equals(Object other) {
        return (other == this ? true : (!(other instanceof LogResponse) ? false : this.nextRequestWaitMillis == ((LogResponse) other).nextRequestWaitMillis)) ? true : false;
    }

    @Override
    public final int hashCode() {
        return (int) (this.nextRequestWaitMillis >>> 32 ^ this.nextRequestWaitMillis) ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LogResponse{nextRequestWaitMillis=");
        builder.append(this.nextRequestWaitMillis);
        builder.append("}");
        return builder.toString();
    }
}
