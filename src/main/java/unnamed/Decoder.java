/*
 * Decoder contract that adds primitive, string, enum, null-mark, inline and structure reads to the
 * kotlinx.serialization one. Its only default, deserialize, rejects a null strategy through
 * getClass. It then hands this decoder to the strategy, so the strategy decides which reads
 * happen.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public interface Decoder extends kotlinx.serialization.encoding.Decoder {
   int decodeEnumElement(SerialDescriptor descriptor);

   default Object deserialize(DeserializationStrategy strategy) {
      strategy.getClass();
      return strategy.deserialize(this);
   }

   boolean decodeBoolean();

   byte decodeByte();

   char decodeChar();

   double decodeDouble();

   float decodeFloat();

   int decodeInt();

   Decoder decodeInlineDescriptor(SerialDescriptor descriptor);

   long decodeLong();

   boolean decodeNotNullMark();

   CompositeDecoder beginStructure(SerialDescriptor descriptor);

   short decodeShort();

   String decodeString();
}
