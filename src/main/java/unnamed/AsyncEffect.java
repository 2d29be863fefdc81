package unnamed;

/**
 * Asks the view model to run a request off the store (StateViewModel launches it; the store then
 * gets a WorkCompleted2 with the request's id and generation).
 */
public final class AsyncEffect implements SideEffect {
    public final CompletedGoalsWork request;

    public AsyncEffect(CompletedGoalsWork request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AsyncEffect && this.request.equals(((AsyncEffect) obj).request);
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncEffect(request=" + this.request + ')';
    }
}
