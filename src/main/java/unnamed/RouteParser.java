/*
 * Converts between JSON text and RouteEnvelope2 through kotlinx Json.Default. parse checks, in
 * order, for blank input, undecodable JSON, a route id that fails EMPTY_CODEC and a non-positive
 * schema version. It returns a GenericRouteEnvelope holding the first failing MessageParseError,
 * or a SuccessEnvelope around the decoded value. serialize encodes with the same serializer.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public abstract class RouteParser {
    // A parsed envelope must carry a route id of the form RouteSpec accepts.
    public static final kotlin.text.Regex EMPTY_CODEC = new kotlin.text.Regex("[a-z][a-z0-9_.-]*");

    public static final RouteParseResult parse(String raw) {
        String trimmed;
        if (raw != null) {
            trimmed = StringsKt.trim((CharSequence) raw).toString();
        } else {
            trimmed = null;
        }
        // Null and whitespace-only input both end up empty and map to EmptyPayload, never to
        // MalformedPayload.
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return new GenericRouteEnvelope(MessageParseError.EmptyPayload);
        }
        Object decoded;
        try {
            Json jsonCodec = Json.Default;
            jsonCodec.getClass();
            decoded = (RouteEnvelope2) jsonCodec.decodeFromString((KSerializer) RouteEnvelope2.Companion.serializer(), trimmed);
        } catch (Throwable th) {
            // Any throwable from decoding, not only serialization errors, is wrapped as a failure
            // and reported as MalformedPayload.
            decoded = ResultKt.createFailure(th);
        }
        if (CommonUtils5.exceptionOrNull(decoded) != null) {
            return new GenericRouteEnvelope(MessageParseError.MalformedPayload);
        }
        RouteEnvelope2 routeEnvelope2 = (RouteEnvelope2) decoded;
        // Regex.matches requires the whole id to match: "home.v2" passes, while "Home" and "2fa"
        // fail on their first character.
        if (!EMPTY_CODEC.matches(routeEnvelope2.routeId)) {
            return new GenericRouteEnvelope(MessageParseError.InvalidRouteId);
        }
        // A schemaVersion of 0 or below is rejected; 1 is the smallest accepted value.
        return routeEnvelope2.schemaVersion <= 0 ? new GenericRouteEnvelope(MessageParseError.InvalidSchemaVersion) : new SuccessEnvelope(routeEnvelope2);
    }

    public static final String serialize(RouteEnvelope2 routeEnvelope2) {
        Json jsonCodec = Json.Default;
        jsonCodec.getClass();
        return jsonCodec.encodeToString((KSerializer) RouteEnvelope2.Companion.serializer(), routeEnvelope2);
    }
}
