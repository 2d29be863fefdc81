/*
 * Reads and writes a route object holding a single string element, goalId, for
 * kotlinx.serialization. The static descriptor declares that one element as required, and both
 * directions use it. serialize writes goalId at index 0. deserialize loops over element indexes
 * until the decoder reports the end, then builds the route from the value read and a mask of the
 * elements that were seen.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GoalReviewRouteSerializer implements GeneratedSerializer {
    public static final GoalReviewRouteSerializer INSTANCE = new GoalReviewRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor routeDescriptor = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.GoalReviewRoute", INSTANCE, 1);
        // false marks goalId as not optional.
        routeDescriptor.addElement("goalId", false);
        descriptor = routeDescriptor;
    }

    @Override
    public final Object deserialize(Decoder input) {
        SerialDescriptor descriptor = GoalReviewRouteSerializer.descriptor;
        CompositeDecoder decoder = input.beginStructure(descriptor);
        String goalId = null;
        boolean reading = true;
        // Bit 1 is set once goalId has been read. If the input never has index 0, the mask stays 0
        // and goalId stays null when passed to the constructor.
        int seenMask = 0;
        while (reading) {
            int index = decoder.decodeElementIndex(descriptor);
            // -1 ends the structure. Any index other than 0 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                goalId = decoder.decodeStringElement(descriptor, 0);
                seenMask = 1;
                continue;
            }
            reading = false;
        }

        decoder.endStructure(descriptor);
        return new GoalReviewRoute(seenMask, goalId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single String serializer, matching the one goalId element at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GoalReviewRoute route = (GoalReviewRoute) value;
        SerialDescriptor descriptor = GoalReviewRouteSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Writes only goalId, at element index 0, between beginStructure and endStructure.
        structure.encodeStringElement(descriptor, 0, route.goalId);
        structure.endStructure(descriptor);
    }
}
