package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Each per-element read takes a descriptor and an element index. g and t also take a KSerializer and the
 * previously held value.
 */
public interface CompositeDecoder {
   tk0 decodeInlineElement(ArrayTypeDescriptor descriptor, int index);

   Object g(f14 descriptor, int index, KSerializer deserializer, Object previousValue);

   int decodeElementIndex(f14 descriptor);

   double decodeDoubleElement(ArrayTypeDescriptor descriptor, int index);

   char decodeCharElement(ArrayTypeDescriptor descriptor, int index);

   float decodeFloatElement(ArrayTypeDescriptor descriptor, int index);

   byte decodeByteElement(ArrayTypeDescriptor descriptor, int index);

   String decodeStringElement(f14 descriptor, int index);

   short decodeShortElement(ArrayTypeDescriptor descriptor, int index);

   void endStructure(f14 descriptor);

   boolean decodeBooleanElement(f14 descriptor, int index);

   Object t(f14 descriptor, int index, KSerializer deserializer, Object previousValue);

   int decodeIntElement(f14 descriptor, int index);

   long decodeLongElement(f14 descriptor, int index);
}
