/*
 * kotlinx.serialization serializer for JsonElement. Decoding is handed to the JSON decoder's own
 * element reader. Encoding checks the encoder first, then dispatches on the runtime subtype to the
 * primitive, object or array serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * Built once when the class loads and returned by every getDescriptor call; it has SEALED kind
     * and is created with an empty element-descriptor array.
     */
    public static final ItemRecord descriptor = DescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", SerialKinds.SEALED, new SerialDescriptor[0], new ValueProvider(2));

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return JsonCoderUtils.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonElement element = (JsonElement) obj;
        element.getClass();
        // Runs before the subtype dispatch, so the check applies to primitives, objects and arrays
        // alike.
        JsonCoderUtils.verifyEncoder(encoder);
        if (element instanceof JsonPrimitive) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, element);
        } else if (element instanceof JsonObject) {
            encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, element);
        } else if (element instanceof JsonArray) {
            encoder.encodeSerializableValue(JsonArraySerializer.INSTANCE, element);
        } else {
            // An element that is neither a primitive, an object nor an array ends here, and
            // nothing is written to the encoder.
            ErrorThrower.throwDefault();
        }
    }
}
