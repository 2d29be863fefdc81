/*
 * Serializer for plain strings. It reads and writes the value through the decoder's and encoder's
 * string calls and describes itself with a primitive STRING descriptor named kotlin.String.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {
   public static final StringSerializer INSTANCE = new StringSerializer();
   public static final PrimitiveDescriptor STRING_DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeString();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return STRING_DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value that is not a String fails this cast with ClassCastException.
      String text = (String)value;
      encoder.encodeString(text);
   }
}
