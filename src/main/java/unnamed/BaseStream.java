package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The base stream a CompositeStreamSpec's source opens, over the underlying input.
 */
public class BaseStream extends FilterInputStream {
    public BaseStream(InputStream input) {
        super(input);
    }
}
