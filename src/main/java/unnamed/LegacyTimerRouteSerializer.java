/*
 * kotlinx.serialization serializer for LegacyTimerRoute, registered under a fixed serial name with
 * five elements. mode is required and first; taskId, appWidgetId, ownerUserId and pendingTaskId
 * are optional and nullable. deserialize reads elements in whatever order the decoder reports them
 * and records each one seen as a bit in a mask. It then hands the mask to the LegacyTimerRoute
 * constructor with the values. serialize always writes mode and writes the other four only when
 * they are non-null or the format asks for defaults. Descriptor indices, childSerializers order
 * and the index cases in both methods must stay in step.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LegacyTimerRouteSerializer implements GeneratedSerializer {
   /**
    * Single shared instance; it is created before the descriptor because the descriptor is built
    * with a reference to it.
    */
   public static final LegacyTimerRouteSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      LegacyTimerRouteSerializer serializer = new LegacyTimerRouteSerializer();
      INSTANCE = serializer;
      // Serial name and element count (5) form the wire contract; renaming or reordering elements
      // changes what old data decodes into.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenlania.relax.feature.timer.TimerRouteContract.LegacyTimerRouteV1", serializer, 5);
      // false marks mode as required; the true flags below mark optional elements that may be
      // missing from the input.
      serialDescriptor.addElement("mode", false);
      serialDescriptor.addElement("taskId", true);
      serialDescriptor.addElement("appWidgetId", true);
      serialDescriptor.addElement("ownerUserId", true);
      serialDescriptor.addElement("pendingTaskId", true);
      descriptor = serialDescriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Bit i is set once element i has been decoded; together with the nulls below it tells the
      // route which fields were present.
      int seenMask = 0;
      Lazy[] childSerializers = LegacyTimerRoute.childSerializers;
      Integer appWidgetId = null;
      String taskId = null;
      RouteType mode = null;
      String pendingTaskId = null;
      String ownerUserId = null;
      boolean reading = true;

      while(reading) {
         // The decoder returns -1 once no elements remain, which ends the loop. Indices can arrive
         // in any order, and an index that repeats is decoded again.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            // after decoding an element, index is reused as that element's bit in seenMask
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // An index outside 0..4 means the descriptor and this switch disagree,
                           // so decoding fails rather than skipping data.
                           throw new UnknownFieldException(index);
                        }

                        // Passes the value decoded so far as the previous value, so a repeated
                        // element replaces or merges with it as the decoder decides.
                        pendingTaskId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, pendingTaskId);
                        index = 16;
                     } else {
                        ownerUserId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, ownerUserId);
                        index = 8;
                     }
                  } else {
                     appWidgetId = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, appWidgetId);
                     index = 4;
                  }
               } else {
                  taskId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, taskId);
                  index = 2;
               }
            } else {
               // mode is the one element with a serializer supplied lazily from
               // LegacyTimerRoute.childSerializers[0]; it is decoded as non-nullable.
               Lazy modeSerializer = childSerializers[0];
               mode = (RouteType)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer)modeSerializer.getValue(), mode);
               index = 1;
            }

            seenMask |= index;
         } else {
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Example: input holding only mode and appWidgetId yields mask 1 | 4 = 5, taskId,
      // ownerUserId and pendingTaskId stay null, and the constructor receives that mask.
      return new LegacyTimerRoute(seenMask, mode, taskId, appWidgetId, ownerUserId, pendingTaskId);
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] childSerializers = LegacyTimerRoute.childSerializers;
      // Order must match descriptor indices 0..4: the mode serializer, then nullable String, Int,
      // String, String.
      return new KSerializer[]{(KSerializer)childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      LegacyTimerRoute route = (LegacyTimerRoute)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Lazy modeSerializer = LegacyTimerRoute.childSerializers[0];
      RouteType mode = route.mode;
      String pendingTaskId = route.pendingTaskId;
      String ownerUserId = route.ownerUserId;
      Integer appWidgetId = route.appWidgetId;
      String taskId = route.taskId;
      // mode is written unconditionally because the descriptor marks it required.
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer)modeSerializer.getValue(), mode);
      // Optional elements are skipped when null unless the format asks for defaults. A route whose
      // optional fields are all null therefore encodes as just mode, and decodes back with those
      // fields null and bits 1 to 4 clear.
      boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
      if (encodeDefaults || taskId != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, taskId);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || appWidgetId != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, appWidgetId);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || ownerUserId != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, ownerUserId);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || pendingTaskId != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, pendingTaskId);
      }

      // Closes the structure opened above; begin and end must pair for the encoder to finish the
      // object.
      compositeEncoder.endStructure(serialDescriptor);
   }
}
