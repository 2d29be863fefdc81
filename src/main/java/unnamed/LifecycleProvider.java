/*
 * Exposes an AndroidX Lifecycle that callers can observe or query.
 */
package unnamed;

public interface LifecycleProvider {
    androidx.lifecycle.Lifecycle getLifecycle();
}
