/*
 * Wraps a kotlinx serializer so that it also handles null. serialize writes a null marker for
 * null, or else a not-null mark followed by the delegate's encoding. deserialize reads that mark
 * to decide between decoding through the delegate and returning null. The descriptor wraps the
 * delegate's descriptor as nullable. Two adapters are equal when their delegates are equal, and an
 * adapter hashes like its delegate.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class NullSafeAdapter implements KSerializer {
    public final KSerializer delegate;
    public final NullableDescriptor descriptor;

    public NullSafeAdapter(KSerializer serializer) {
        this.delegate = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(this.delegate);
        }
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        if (obj != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.delegate, obj);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            // An exact class match is required, which is enough because the class is final.
            if (NullSafeAdapter.class == cls) {
                NullSafeAdapter nullSafeAdapter = (NullSafeAdapter) obj;
                if (!ObjectEquality.equalsNullSafe(this.delegate, nullSafeAdapter.delegate)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since equal adapters have equal delegates.
        return this.delegate.hashCode();
    }
}
