package unnamed;

import android.os.StrictMode;

/**
 * The thread priority and StrictMode policy that tasks of a thread factory run under.
 */
public final class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
