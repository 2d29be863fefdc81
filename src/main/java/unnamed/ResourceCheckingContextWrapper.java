/*
 * Abstract ContextWrapper built with no base context; its static helper checks whether a context's
 * resources are a WrappedResources instance, and otherwise reads them and the platform version.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceCheckingContextWrapper extends ContextWrapper {
    public static final Object unusedHolder = null;

    protected ResourceCheckingContextWrapper() {
        super(null);
    }

    public static void ensureResourcesCompatible(Context context) {
        if (!(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int version = PlatformInfo.version;
        }
    }
}
