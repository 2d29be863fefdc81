package unnamed;

import kotlinx.serialization.KSerializer;

public abstract class RouteParser {
    public static final kotlin.text.Regex EMPTY_CODEC = new kotlin.text.Regex("");

    public static final RouteEnvelope3 parse(String raw) {
        String trimmed;
        if (raw != null) {
            trimmed = xj4.i0(raw).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return new GenericRouteEnvelope(MessageParseError.EmptyPayload);
        }
        Object decoded;
        try {
            f42 jsonCodec = RouteJson.json;
            jsonCodec.getClass();
            decoded = (RouteEnvelope2) jsonCodec.a((KSerializer) RouteEnvelope2.Companion.serializer(), trimmed);
        } catch (Throwable th) {
            decoded = new zq3(th);
        }
        if (ar3.a(decoded) != null) {
            return new GenericRouteEnvelope(MessageParseError.MalformedPayload);
        }
        RouteEnvelope2 routeEnvelope2 = (RouteEnvelope2) decoded;
        if (!EMPTY_CODEC.matches(routeEnvelope2.routeId)) {
            return new GenericRouteEnvelope(MessageParseError.InvalidRouteId);
        }
        return routeEnvelope2.schemaVersion <= 0 ? new GenericRouteEnvelope(MessageParseError.InvalidSchemaVersion) : new SuccessEnvelope(routeEnvelope2);
    }

    public static final String serialize(RouteEnvelope2 routeEnvelope2) {
        f42 jsonCodec = RouteJson.json;
        jsonCodec.getClass();
        return jsonCodec.b((KSerializer) RouteEnvelope2.Companion.serializer(), routeEnvelope2);
    }
}
