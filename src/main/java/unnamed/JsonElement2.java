/*
 * Base for JSON values. The typed getters throw UnsupportedOperationException naming the subclass
 * unless a subclass overrides them. The casting getters hand the wrong kind of element to
 * ErrorThrower, and toString writes the element out in lenient mode.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement2 {
    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        // Any element that is not a JsonObject goes to ErrorThrower with this message; null comes
        // back only if that call returns.
        ErrorThrower.throwStateWithMessage("Not a JSON Object: ", this);
        return null;
    }

    public final JsonPrimitive2 getAsJsonPrimitive() {
        if (this instanceof JsonPrimitive2) {
            return (JsonPrimitive2) this;
        }
        ErrorThrower.throwStateWithMessage("Not a JSON Primitive: ", this);
        return null;
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Writes into an in-memory StringWriter; if the writer still throws IOException, the
            // error is logged and null is returned instead of text.
            StringWriter sw = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(sw);
            jsonWriter.lenient = true;
            DefaultJsonConfig.INSTANCE.getClass();
            JsonElementWriter.write(jsonWriter, this);
            return sw.toString();
        } catch (IOException e) {
            CoroutineErrors.logThrowable(e);
            return null;
        }
    }
}
