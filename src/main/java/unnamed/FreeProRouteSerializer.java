package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FreeProRouteSerializer implements ElementListAnnotation {
    public static final FreeProRouteSerializer INSTANCE = new FreeProRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The two fields are declared in this order. Their indices 0 and 1 must match the reads
        // and writes below.
        PluginGeneratedSerialDescriptor enumDescriptorBase = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.FreeProRoute", INSTANCE, 2);
        enumDescriptorBase.addElement("activityName", false);
        enumDescriptorBase.addElement("activityDetailUrl", false);
        descriptor = enumDescriptorBase;
    }

    @Override
    public final Object deserialize(RecorderState0 decoder) {
        SerialDescriptor desc = descriptor;
        StructureReader beginStructure = decoder.beginStructure(desc);
        String str = null;
        // Bitmask of the fields read: 1 for activityName and 2 for activityDetailUrl, so reading
        // both gives 3.
        int i = 0;
        boolean z = true;
        String str2 = null;
        while (z) {
            int h = beginStructure.nextElementIndex(desc);
            // -1 means the structure has no more elements.
            if (h == -1) {
                z = false;
            } else if (h == 0) {
                str = beginStructure.readString(desc, 0);
                i |= 1;
            } else {
                if (h != 1) {
                    // Any index other than 0 or 1 is rejected.
                    throw new d52(h);
                }
                str2 = beginStructure.readString(desc, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(desc);
        // The mask is passed along with the strings. A field that was never read stays null.
        return new FreeProRoute(str, i, str2);
    }

    @Override
    public final Client2[] getChildren() {
        Client2[] children = new Client2[2];
        // Both fields share the same element serializer.
        children[1] = children[0] = tj4.a;
        return children;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(GroupEncoder0 encoder, Object value) {
        FreeProRoute route = (FreeProRoute) value;
        SerialDescriptor desc = descriptor;
        GroupEncoder0 structure = encoder.beginStructure(desc);
        structure.writeString(desc, 0, route.activityName);
        structure.writeString(desc, 1, route.activityDetailUrl);
        structure.endStructure(desc);
    }
}
