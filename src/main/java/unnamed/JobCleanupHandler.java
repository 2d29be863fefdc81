/*
 * Callback run with a Throwable when a SessionDriver job ends. For kind 0 it clears the driver's
 * reconcileJob slot, and for any other kind its retryJob slot, each time under the driver's lock.
 */
package unnamed;

public final class JobCleanupHandler implements ResultMapper {
    public final kotlinx.coroutines.Job job;
    public final SessionDriver owner;
    public final int kind;

    public JobCleanupHandler(SessionDriver target, kotlinx.coroutines.Job job, int i) {
        this.kind = i;
        this.owner = target;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionDriver sessionDriver;
        kotlinx.coroutines.Job retryingErrorHandler;
        Throwable it = (Throwable) obj;
        switch (this.kind) {
            case 0:
                sessionDriver = this.owner;
                retryingErrorHandler = this.job;
                synchronized (sessionDriver.lock) {
                    // The slot is cleared only if it still holds this job, so a newer job stored
                    // after this one started is kept; the retryJob branch makes the same check.
                    if (sessionDriver.reconcileJob == retryingErrorHandler) {
                        sessionDriver.reconcileJob = null;
                    }
                }
                synchronized (sessionDriver.lock) {
                    return UnitValue.INSTANCE;
                }
            default:
                sessionDriver = this.owner;
                retryingErrorHandler = this.job;
                synchronized (sessionDriver.lock) {
                    if (sessionDriver.retryJob == retryingErrorHandler) {
                        sessionDriver.retryJob = null;
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
