package unnamed;

import java.util.ArrayList;

/**
 * Collects a serial descriptor's element names while its builder callback runs
 * (MiscUtils.buildSerialDescriptor).
 */
public final class DescriptorBuilder {
    public final String serialName;
    public final ArrayList<String> elementNames = new ArrayList<>();
    public final ArrayList<Object> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Adds an element: its name and its descriptor, in order. A name may be added once only.
     */
    public static void element(DescriptorBuilder builder, String name, Object descriptor) {
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
