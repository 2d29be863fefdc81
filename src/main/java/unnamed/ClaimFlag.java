/*
 * Holds one process-wide AtomicBoolean, false until some caller sets it, shared through a static
 * field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ClaimFlag {
    public static final AtomicBoolean claimed = new AtomicBoolean(false);
}
