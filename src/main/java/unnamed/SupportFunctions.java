package unnamed;

import java.util.Iterator;

public final class SupportFunctions {
    /**
     * The failure for an element a loop cannot handle; the element is taken from the iterator and
     * named in the message.
     */
    public static IllegalStateException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
