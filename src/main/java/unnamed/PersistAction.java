/*
 * Save action wrapping one widget configuration save request; toString, hashCode and equals all
 * delegate to that request, so two actions with equal requests are equal.
 */
package unnamed;

public final class PersistAction implements SaveAction {

    public final WidgetConfigSaveRequest request;

    public PersistAction(WidgetConfigSaveRequest request) {
        this.request = request;
    }

    @Override
    public final String toString() {
        return "Persist(request=" + this.request + ")";
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another PersistAction with an equal
        // request matches.
        if (this != other) {
            if (other instanceof PersistAction) {
                PersistAction action = (PersistAction) other;
                if (this.request.equals(action.request)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
