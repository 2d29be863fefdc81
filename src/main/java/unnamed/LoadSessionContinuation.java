/*
 * Coroutine frame for TaskWidgetManager.refreshSessionData. Its fields keep that method's locals,
 * such as context, profile, subscription, pending items and widget lists, alive across suspension
 * points.
 */
package unnamed;

import com.fenlania.relax.domain.model.ProSubscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class LoadSessionContinuation extends ContinuationImpl {
    public RenderReason renderReason;
    public Context context;
    public WidgetProfile profile;
    public AppComponent settings;
    public SessionIdentity identity;
    public List items;
    public long timestamp;
    public AppDatabase preferences;
    public Object result;
    public ProSubscription snapshot;
    public List pending;
    public List widgets;
    public boolean flag;
    public String path;
    public int labelBits;
    public final TaskWidgetManager owner;

    public LoadSessionContinuation(TaskWidgetManager taskWidgetManager, Continuation continuation) {
        super(continuation);
        this.owner = taskWidgetManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells refreshSessionData that it is resuming, so it reads the
        // result and saved fields from this frame rather than from the null and false arguments
        // passed here.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.refreshSessionData(null, null, null, false, this);
    }
}
