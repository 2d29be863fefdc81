package unnamed;

import java.util.ArrayList;

/**
 * What RelaxUtils.openCompositeStream opens: the source and location of the base stream, the
 * wrappers chained over it and the transforms applied after.
 */
public final class CompositeStreamSpec {
    public final Source source;
    public final Object location;
    public final ArrayList wrappers;
    public final ArrayList transforms;

    public CompositeStreamSpec(Source source, Object location, ArrayList wrappers, ArrayList transforms) {
        this.source = source;
        this.location = location;
        this.wrappers = wrappers;
        this.transforms = transforms;
    }

    /**
     * Opens the base stream at a location.
     */
    public interface Source {
        BaseStream open(Object location);
    }
}
