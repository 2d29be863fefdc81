/*
 * Keeps the locals and resume point of CrashReportManager.updateWidgetTask across suspensions;
 * resuming stores the result and calls that static method again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class TimerSessionContinuation extends ContinuationImpl {
    public final CrashReportManager owner;
    public TimerState timerState;
    /**
     * The fields from timerState to tag carry the suspended call's values between resume points.
     */
    public SessionLookup lookup;
    public Integer retryCount;
    public SessionIdentity session;
    public String key;
    public String message;
    public String source;
    public SessionIdentity previousSession;
    public String tag;
    public Object result;
    public int label;

    public TimerSessionContinuation(CrashReportManager crashReportManager, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = crashReportManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the resume point in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return CrashReportManager.updateWidgetTask(this.owner, null, null, null, null, this);
    }
}
