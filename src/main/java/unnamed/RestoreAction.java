/*
 * Sync action that asks for a restore and carries whether the durable step was accepted. Two
 * actions are equal exactly when that flag matches, and hashing and text use only the flag.
 */
package unnamed;

public final class RestoreAction implements SyncAction {
    public final boolean durableAccepted;

    public RestoreAction(boolean durableAccepted) {
        super();
        this.durableAccepted = durableAccepted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RestoreAction)) {
            return false;
        }

        return this.durableAccepted == ((RestoreAction) other).durableAccepted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.durableAccepted);
    }

    @Override
    public final String toString() {
        // Prints as Restore(durableAccepted=true) or Restore(durableAccepted=false).
        return HashCombiner.appendAndClose(new StringBuilder("Restore(durableAccepted="), this.durableAccepted, ')');
    }
}
