/*
 * Serializes and deserializes maps through kotlinx.serialization, using String keys and values
 * handled by a supplied serializer. Encoding writes each entry as two consecutive elements: the
 * key at an even index and the value at the next odd index. Decoding reads one such pair per write
 * call into a LinkedHashMap builder, which builderFinish returns as it is. The descriptor pairs
 * the string descriptor with the value serializer's descriptor.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapAdapter extends IterativeAccumulator {
    public final MapDescriptor descriptor;

    public final DeserializationStrategy valueSerializer;

    public MapAdapter(DeserializationStrategy valueSerializer) {
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        this.valueSerializer = valueSerializer;
        // Keys always use the built-in string serializer; only the value serializer is supplied by
        // the caller.
        this.descriptor = new MapDescriptor(StringSerializer.STRING_DESCRIPTOR, valueSerializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        nextIndex(obj);
        MapDescriptor descriptor = this.descriptor;
        Encoder a = encoder.beginStructure(descriptor);
        Iterator iteratorOf = iteratorOf(obj);
        int i = 0;
        while (iteratorOf.hasNext()) {
            Map.Entry entry = (Map.Entry) iteratorOf.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Entry n uses indices 2n and 2n+1; for example, the third entry goes to 4 and 5, and
            // i then becomes 6.
            int i2 = i + 1;
            a.encodeSerializableElement(descriptor, i, StringSerializer.INSTANCE, key);
            i += 2;
            a.encodeSerializableElement(descriptor, i2, (DeserializationStrategy) this.valueSerializer, value);
        }
        a.endStructure(descriptor);
    }

    @Override
    public final Object builder() {
        return new LinkedHashMap();
    }

    @Override
    public final int builderSize(Object obj) {
        AbstractMap linkedHashMap = (LinkedHashMap) obj;
        // The size is counted in elements, two per entry, to match the encoding; for example, 3
        // entries give 6.
        return linkedHashMap.size() * 2;
    }

    @Override
    public final Iterator iteratorOf(Object obj) {
        Map map = (Map) obj;
        return map.entrySet().iterator();
    }

    @Override
    public final int nextIndex(Object obj) {
        Map map = (Map) obj;
        return map.size();
    }

    @Override
    public final void write(CompositeDecoder compositeDecoder, int i, Object obj) {
        Map map = (Map) obj;
        int i2 = i + 0;
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        MapDescriptor mapDescriptor = this.descriptor;
        // The key is read at index i, and the decoder must then report i+1 for the value that
        // follows it.
        Object key = compositeDecoder.decodeSerializableElement(mapDescriptor, i2, keySerializer, null);
        int h = compositeDecoder.decodeElementIndex(mapDescriptor);
        if (h == i + 1) {
            // An existing value is merged into unless its kind has a fixed size.
            map.put(key, (!map.containsKey(key) || (this.valueSerializer.getDescriptor().getKind() instanceof FixedSizeSpec) ? compositeDecoder.decodeSerializableElement(mapDescriptor, h, this.valueSerializer, null) : compositeDecoder.decodeSerializableElement(mapDescriptor, h, this.valueSerializer, MapsKt.getValue(map, key))));
        } else {
            // Any other index is reported as an error whose message gives both the key index and
            // the returned index.
            CoroutineErrors.fail(HashCombiner.formatIndices("Value must follow key in a map, index for key: ", i2, h, ", returned index for value: "));
        }
    }

    @Override
    public final Object builderFinish(Object obj) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
        // The builder is already the result map, so no copy is made.
        return linkedHashMap;
    }

    @Override
    public final Object copyState(Object obj) {
        throw null;
    }
}
