package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A signed-in account's credential session (UiEventCoroutine 18): clearState drops the account it
 * holds, and onCleared is told when the session ended with no account to carry on.
 */
public final class CredentialSession {
    public final Function1 onCleared;
    public AccountState3 account;

    public CredentialSession(AccountState3 account, Function1 onCleared) {
        this.account = account;
        this.onCleared = onCleared;
    }

    /** Replaces the held account; null clears it. */
    public static void clearState(CredentialSession session, AccountState3 next) {
        session.account = next;
    }
}
