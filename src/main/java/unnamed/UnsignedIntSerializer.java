/*
 * Serializes UnsignedInt as an inline int under a descriptor named "kotlin.UInt", so the encoded
 * form is the plain int, and deserialize wraps the decoded int back into an UnsignedInt.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnsignedIntSerializer implements KSerializer {
	public static final UnsignedIntSerializer INSTANCE = new UnsignedIntSerializer();
	public static final InlineTypeDescriptor uintDescriptor;

	static {
		// The descriptor wraps the int serializer's descriptor under that name; serialize and
		// deserialize both use it, so the two sides agree.
		uintDescriptor = RelaxUtils.wrapWithName(IntValueSerializer.instance, "kotlin.UInt");
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		int data = decoder.decodeInlineDescriptor(uintDescriptor).decodeInt();
		return new UnsignedInt(data);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return uintDescriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		int data = ((UnsignedInt) value).value;
		encoder.encodeInline(uintDescriptor).encodeInt(data);
	}
}
