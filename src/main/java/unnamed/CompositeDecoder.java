package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Each per-element read takes a descriptor and an element index. g and t also take a KSerializer and the
 * previously held value.
 */
public interface CompositeDecoder {
   tk0 c(ArrayTypeDescriptor descriptor, int index);

   Object g(f14 descriptor, int index, KSerializer deserializer, Object previousValue);

   int h(f14 descriptor);

   double i(ArrayTypeDescriptor descriptor, int index);

   char j(ArrayTypeDescriptor descriptor, int index);

   float k(ArrayTypeDescriptor descriptor, int index);

   byte l(ArrayTypeDescriptor descriptor, int index);

   String m(f14 descriptor, int index);

   short o(ArrayTypeDescriptor descriptor, int index);

   void p(f14 descriptor);

   boolean q(f14 descriptor, int index);

   Object t(f14 descriptor, int index, KSerializer deserializer, Object previousValue);

   int u(f14 descriptor, int index);

   long y(f14 descriptor, int index);
}
