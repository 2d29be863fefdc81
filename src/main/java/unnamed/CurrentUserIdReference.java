/*
 * Adapts a SessionVisitorService into a comparable zero-argument reference to its getCurrentUserId
 * method, which returns a String.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import unnamed.CurrentUserIdReferenceTypes.FunctionReferenceMarker;

/**
 * Reference to service.getCurrentUserId. equals and hashCode delegate to a new reference that getFunctionDelegate()
 * builds on each call.
 */
public final class CurrentUserIdReference implements FunctionReferenceMarker, FunctionAdapter {
    public final SessionVisitorService service;

    public CurrentUserIdReference(SessionVisitorService sessionVisitorService) {
        this.service = sessionVisitorService;
    }

    @Override
    public final Function getFunctionDelegate() {
        return new NoReceiverFunctionReference(0, 0, SessionVisitorService.class, this.service, "getCurrentUserId", "getCurrentUserId()Ljava/lang/String;");
    }

    public final boolean equals(Object obj) {
        // Equal only to objects that are both a FunctionReferenceMarker and a FunctionAdapter and
        // whose delegates compare equal; the comparison runs on fresh delegates from both sides.
        return (obj instanceof FunctionReferenceMarker) && (obj instanceof FunctionAdapter) && getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    /**
     * Matches equals by hashing the same kind of freshly built delegate.
     */
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
