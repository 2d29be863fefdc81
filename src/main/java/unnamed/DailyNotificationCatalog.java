/*
 * Parses a daily notification catalog string into a `JsonObject`, in two passes. First the shared
 * `Json` instance decodes the whole text. Any decoding failure, or a top-level value that is not
 * an object, is rethrown as IllegalArgumentException. Then a `NotificationCatalogParser` walks the
 * same raw text past one value. The parsed object is returned only when that walk ends exactly at
 * the end of the string; otherwise the method logs and returns null.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Reflection;

public abstract class DailyNotificationCatalog {

    public static final kotlinx.serialization.json.Json JSON = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new DispatchFunction2(22));

    /**
     * Throws on malformed or non-object input and returns null on trailing content, so callers
     * must handle both outcomes. A null `raw` fails at once with NullPointerException.
     */
    public static JsonObject parseCatalog(String raw) {
        raw.getClass();

        Object jsonObjectResult;
        try {
            kotlinx.serialization.json.Json json = JSON;
            json.getClass();
            JsonElement element = (JsonElement) json.decodeFromString(JsonElement.Companion.serializer(), raw);
            InlineSerialDescriptor unquotedLiteral = JsonUnquotedLiteralHolder.JSON_UNQUOTED_LITERAL;
            element.getClass();
            if (element instanceof JsonObject) {
                jsonObjectResult = (JsonObject) element;
            } else {
                jsonObjectResult = null;
            }
            if (jsonObjectResult == null) {
                throw new IllegalArgumentException("Element " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(element.getClass()) + " is not a JsonObject");
            }
        } catch (Throwable th) {
            // Catching `Throwable` turns every parse error, including the non-object check just
            // above, into a `Result.Failure`, which the check below unwraps and rethrows.
            jsonObjectResult = new kotlin.Result.Failure(th);
        }

        Throwable exception = CommonUtils5.exceptionOrNull(jsonObjectResult);
        if (exception != null) {
            // If there was an error during the parsing process, throw an exception
            throw new IllegalArgumentException("malformed " + "daily notification catalog", exception);
        }

        JsonObject entries = (JsonObject) jsonObjectResult;

        // The second pass uses the raw string, not the decoded element, so its position can be
        // compared directly with `raw.length()`.
        NotificationCatalogParser parser = new NotificationCatalogParser(raw);

        parser.skipWhitespace();
        parser.skipValue();
        parser.skipWhitespace();

        // Anything left after the value means the input was not a single JSON document
        if (parser.position == raw.length()) {
            return entries;
        }

        // Here the catalog is rejected softly: an error is logged and null is returned, unlike the
        // exception thrown for undecodable input.
        CoroutineErrors.logError("malformed daily notification catalog");
        return null;
    }
}
