/*
 * A LoadState carrying an UnavailableState2 outcome, compared by value.
 */
package unnamed;

public final class UnavailableState implements LoadState {

    public final UnavailableState2 outcome;

    public UnavailableState(final UnavailableState2 pUnavailableState2) {
        super();
        this.outcome = pUnavailableState2;
    }
    
    @Override
    public final boolean equals(final Object pObject) {
        if (this == pObject) return true;
        if(pObject instanceof UnavailableState) {
            final UnavailableState unavailableState = (UnavailableState) pObject;
            if(this.outcome.equals(unavailableState.outcome)) return true;
            else return false;

        } else return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only outcome.stage, so equal outcomes must share the same stage for hash-based
        // collections to work; outcome must be non-null, because equals and hashCode dereference
        // it.
        return outcome.stage.hashCode();
    }

    @Override
    public final String toString() {
        return "Unavailable(outcome=" + outcome + ")";
    }

}
