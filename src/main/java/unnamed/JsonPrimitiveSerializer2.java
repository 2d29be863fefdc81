/*
 * Serializer for JSON primitives. It reaches the JSON-specific decoder through JsonCodecs and
 * checks the encoder there before writing. JSON null is routed to JsonNullValueSerializer, and
 * every other primitive goes to JsonLiteralValueSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonPrimitiveSerializer2 implements KSerializer
{
    public static final JsonPrimitiveSerializer2 instance;
    public static final PrimitiveTypeDescriptor descriptor;

    @Override
    public final Object deserialize(final Decoder decoder) {
        // Decodes a whole element. Anything that is not a JsonNode is rejected with an error
        // naming its runtime class, with -1 passed as the position.
        final JsonTreeElement element = JsonCodecs.asJsonDecoder(decoder).decodeElement();
        if (element instanceof JsonNode) {
            return (JsonNode)element;
        }
        throw AppUtilsKt.unexpectedTokenError(-1, element.toString(), "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass()));
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return JsonPrimitiveSerializer2.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final JsonNode jsonNode = (JsonNode)o;
        // Throws NullPointerException on a null value before any encoder call.
        jsonNode.getClass();
        JsonCodecs.verifyJsonEncoder(encoder);
        if (jsonNode instanceof JsonNullValue) {
            encoder.encodeValue(JsonNullValueSerializer.instance, (Object)JsonNullValue.INSTANCE);
            return;
        }
        // Any non-null primitive other than JsonNullValue must be a JsonLiteralValue, or this cast
        // throws ClassCastException.
        encoder.encodeValue(JsonLiteralValueSerializer.instance, (Object)(JsonLiteralValue)jsonNode);
    }

    static {
        instance = new JsonPrimitiveSerializer2();
        // Builds a primitive-kind descriptor under the kotlinx JsonPrimitive serial name, with no
        // element descriptors.
        descriptor = DescriptorFactory.primitive("kotlinx.serialization.json.JsonPrimitive", PrimitiveKindSet.PRIMITIVE, new TypeDescriptor[0]);
    }
}
