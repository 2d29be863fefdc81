/*
 * Continuation state for SharedPrefsChecker.hasAnyKey: on resumption it stores the incoming result
 * and calls that method again with itself.
 */
package unnamed;

public final class SuspendingCallWrapper extends AnalyticsServiceImpl {
    public SharedPrefsChecker L$0;
    public int label;
    public Object result;
    public final SharedPrefsChecker this$0;

    public SuspendingCallWrapper(SharedPrefsChecker sharedPrefsChecker, AnalyticsServiceImpl continuation) {
        super(continuation);
        this.this$0 = sharedPrefsChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged before the call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasAnyKey(null, this);
    }
}
