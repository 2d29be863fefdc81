package unnamed;

import java.io.Closeable;

public abstract class BaseCloseable extends Dispatcher implements Closeable, AutoCloseable {
    static {
        // Reading Dispatcher.KEY makes Dispatcher initialize before any subclass of this class is
        // used.
        Dispatcher.KEY.getClass();
    }
}
