package unnamed;

import java.io.FilterInputStream;
import java.util.ArrayList;

/**
 * The base stream read through its chained wrappers (RelaxUtils.openCompositeStream).
 */
public final class ChainedStream extends FilterInputStream {
    public static final int DEFAULT_FLAGS = 0;

    public final ArrayList wrappers;

    public ChainedStream(BaseStream base, ArrayList wrappers) {
        super(base);
        this.wrappers = wrappers;
    }
}
