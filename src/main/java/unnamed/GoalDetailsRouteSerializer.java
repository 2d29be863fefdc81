/*
 * Converts GoalDetailsArgs to and from a one-element structure whose only element, goalId, is a
 * string. One shared instance builds the descriptor once in the static block, and serialize,
 * deserialize and getDescriptor all use it, so element index 0 always means goalId.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class GoalDetailsRouteSerializer implements GeneratedSerializer {
   public static final GoalDetailsRouteSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      GoalDetailsRouteSerializer serializer = new GoalDetailsRouteSerializer();
      INSTANCE = serializer;
      // The descriptor is built to expect one element, and addElement registers goalId at index 0
      // as not optional, matching the index read and written below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.GoalDetailsRoute", serializer, 1);
      generated.addElement("goalId", false);
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      boolean decodeBoolean = true;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
      String str = null;
      int index = 0;
      while (decodeBoolean) {
         // Reads element indices until the library's done marker, -1. Any index other than 0
         // raises UnknownFieldException, and a repeated index 0 overwrites str with the later
         // value.
         int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
         if (decodeElementIndex == -1) {
            decodeBoolean = false;
         } else if (decodeElementIndex != 0) {
            throw new UnknownFieldException(decodeElementIndex);
         } else {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            index = 1;
         }
      }
      // endStructure must follow the loop so the format can finish the structure. If goalId never
      // appeared, str is still null when it is passed on.
      beginStructure.endStructure(serialDescriptor);
      return new GoalDetailsArgs(str);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object routeKey) {
      GoalDetailsArgs goalDetails = (GoalDetailsArgs) routeKey;
      // getClass rejects a null value with NullPointerException before anything is written.
      goalDetails.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, goalDetails.goalId);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   /**
    * Lists the element serializers in element order; the single entry, at position 0, is the
    * library's string serializer for goalId.
    */
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[] { stringSerializer };
   }
}
