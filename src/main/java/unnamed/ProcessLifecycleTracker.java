package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/**
 * The whole process's lifecycle, counted from its activities: registry is moved to paused once no
 * activity is resumed and to stopped once none is started.
 */
public final class ProcessLifecycleTracker {
    public LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
