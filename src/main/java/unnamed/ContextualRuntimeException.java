/*
 * Runtime exception that records the fragment it came from; the constructor rejects a null
 * fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ContextualRuntimeException extends RuntimeException {
    public final Fragment source;

    public ContextualRuntimeException(Fragment source, String msg) {
        super(msg);
        // Calling getClass on a null fragment throws a NullPointerException, so construction fails
        // before the field is set.
        source.getClass();
        this.source = source;
    }
}
