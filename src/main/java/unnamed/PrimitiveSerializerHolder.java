package unnamed;

public final class PrimitiveSerializerHolder {
   /**
    * Always hands back the same shared serializer.
    */
   public final ValueSerializer serializer() {
      return PrimitiveValueSerializer.INSTANCE;
   }
}
