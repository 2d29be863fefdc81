/*
 * Holds a Context, rejecting null at construction because getClass() throws on it.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        context.getClass();
        this.context = context;
    }
}
