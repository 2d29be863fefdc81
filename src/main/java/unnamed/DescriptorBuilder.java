package unnamed;

import java.util.ArrayList;

/**
 * Collects a serial descriptor's element names while its builder callback runs
 * (MiscUtils.buildSerialDescriptor).
 */
public final class DescriptorBuilder {
    public final String serialName;
    public final ArrayList<String> elementNames = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
