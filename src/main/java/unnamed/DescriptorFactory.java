package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * The generated-serializer shape an InlineSerialDescriptor reads its one element from: the wrapped
 * primitive serializer is its only child. It is never used to encode or decode itself.
 */
public final class DescriptorFactory implements GeneratedSerializer {
    public final KSerializer source;

    public DescriptorFactory(KSerializer source) {
        this.source = source;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{this.source};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }
}
