/*
 * Immutable record of one delete-account request: the password and correlation id to send.
 * Equality covers both fields, so two requests match only when both agree.
 */
package unnamed;

/**
 * One delete-account request still to be sent (DeleteAccountTransition.work): the password and the
 * correlation id the loading state carries.
 */
public final class DeleteAccountProcessor {
    public final String password;
    public final long correlationId;

    public DeleteAccountProcessor(String password, long correlationId) {
        // getClass() throws NullPointerException on a null password. That lets equals, hashCode
        // and toString dereference it without checks.
        password.getClass();
        this.password = password;
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteAccountProcessor)) return false;
        DeleteAccountProcessor processor = (DeleteAccountProcessor) other;
        return this.password.equals(processor.password) && this.correlationId == processor.correlationId;
    }

    @Override
    public final int hashCode() {
        // Both equality fields feed the hash, so equal requests hash equally. Example: password
        // hash 5 and correlationId 2 give 5 * 31 + 2 = 157.
        return this.password.hashCode() * 31 + Long.hashCode(this.correlationId);
    }

    @Override
    public final String toString() {
        return "DeleteAccountProcessor(password=" + this.password + ", correlationId=" + this.correlationId + ")";
    }
}
