package unnamed;

import java.util.List;

/**
 * A built serial descriptor: its name, kind, element count, type parameter descriptors and the
 * builder that collected its elements.
 */
public final class SerialDescriptorImpl {
    public final String serialName;
    public final NullCheckHelper kind;
    public final int elementsCount;
    public final List typeParameters;
    public final DescriptorBuilder builder;

    public SerialDescriptorImpl(String serialName, NullCheckHelper kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }
}
