package unnamed;

/**
 * A task action's intent: the action identity, the preview shown before it runs and whether it
 * may run without confirmation. Equal intents hold equal values in all three.
 */
public final class IntentWrapper {
    public final TaskActionIdentity identity;
    public final TaskActionPreview preview;
    public final ConfirmationPolicy policy;

    public IntentWrapper(TaskActionIdentity identity, TaskActionPreview preview, ConfirmationPolicy policy) {
        identity.getClass();
        preview.getClass();
        policy.getClass();
        this.identity = identity;
        this.preview = preview;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntentWrapper)) {
            return false;
        }
        IntentWrapper that = (IntentWrapper) other;
        return this.identity.equals(that.identity) && this.preview.equals(that.preview) && this.policy == that.policy;
    }

    @Override
    public final int hashCode() {
        return this.policy.hashCode() + ((this.preview.hashCode() + (this.identity.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "IntentWrapper(identity=" + this.identity + ", preview=" + this.preview + ", policy=" + this.policy + ')';
    }
}
