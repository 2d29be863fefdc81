package unnamed;

public final class SerializerCompanion4 {
   /**
    * Returns the shared StringPairSerializer instance on every call.
    */
   public final ValueSerializer serializer() {
      return StringPairSerializer.INSTANCE;
   }
}
