/*
 * Returns the shared PrimitiveValueSerializer singleton as its KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PrimitiveSerializerHolder {
   public final KSerializer serializer() {
      return PrimitiveValueSerializer.INSTANCE;
   }
}
