package unnamed;

import java.io.Closeable;

public abstract class BaseCloseable extends Dispatcher implements Closeable, AutoCloseable {
    static {
        // Reading Dispatcher.Key makes Dispatcher initialize before any subclass of this class is
        // used.
        Dispatcher.Key.getClass();
    }
}
