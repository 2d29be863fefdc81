/*
 * Callable with two shared instances chosen by `kind`. Kind 0 builds a `NamedFunction` named
 * "internal.platform" that has a "getVersion" function property. Any other kind returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InternalPlatformCallable implements Callable {
    public static final InternalPlatformCallable PLATFORM = new InternalPlatformCallable(0);
    public static final InternalPlatformCallable EMPTY = new InternalPlatformCallable(1);
    public final int kind;

    public InternalPlatformCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Each call builds new function objects, so callers never share a mutable
                // `properties` map between calls.
                TypedFunction callback = new NamedFunction("internal.platform", 4);
                NamedFunction getVersion = new NamedFunction("getVersion", 3);
                callback.properties.put("getVersion", getVersion);
                return callback;
            }
            default:
                return null;
        }
    }
}
