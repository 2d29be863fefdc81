/*
 * Returns the shared StringPairSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion4 {
   public final KSerializer serializer() {
      return StringPairSerializer.INSTANCE;
   }
}
