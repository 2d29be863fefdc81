/*
 * Tracks whether one observer of a MutableLiveData host is active and keeps the host's c count in
 * step with it. setActive moves that count by one. If host.d is clear, it then loops, calling
 * host.g() or host.h() as the count crosses zero. Last, it calls host.c(this) when active.
 */
package unnamed;

public abstract class ActiveStateObserver {

    public boolean active;

    public final androidx.lifecycle.MutableLiveData host;

    public int version;

    public final ValueObserver observer;

    public ActiveStateObserver(androidx.lifecycle.MutableLiveData host, ValueObserver observer) {
        this.host = host;
        this.version = -1;
        this.observer = observer;
    }

    public final void setActive(boolean newActive) {
        // Repeated calls with the same value do nothing, so the count moves only on a real change.
        if (newActive == active) {
            return;
        }
        active = newActive;
        int delta = newActive ? 1 : -1;
        androidx.lifecycle.MutableLiveData host = this.host;
        int previous = host.c;
        host.c = delta + previous;
        if (!host.d) {
            host.d = true;
            try {
                // Keep notifying while the active count changes during the callbacks
                while (true) {
                    int current = host.c;
                    if (previous == current) {
                        break;
                    }
                    // Example: the count goes from 0 to 1, so g() runs; a nested setActive(false)
                    // inside g() drops it to 0, and the next pass sees 1 to 0 and runs h().
                    boolean becameInactive = previous > 0 && current == 0;
                    boolean becameActive = previous == 0 && current > 0;
                    if (becameActive) {
                        host.g();
                    } else if (becameInactive) {
                        host.h();
                    }
                    previous = current;
                }
            } finally {
                host.d = false;
            }
        }
        if (active) {
            host.c(this);
        }
    }

    public void detach() {
    }

    public boolean isAttachedTo(ObserverOwner owner) {
        return false;
    }

    public abstract boolean shouldBeActive();
}
