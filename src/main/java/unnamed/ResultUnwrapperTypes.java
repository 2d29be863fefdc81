package unnamed;

import java.util.List;

/**
 * The plain types that ResultUnwrapper.resolveAccountStatus reads and returns (the account
 * screen's load result: the account's number and subscription, or no account). Nothing in the
 * program calls it; each type holds only what ResultUnwrapper uses.
 */
public final class ResultUnwrapperTypes {

    private ResultUnwrapperTypes() {
    }

    /** Where the account comes from: a snapshot of it, or AccountMissing. */
    public interface AccountSource {
    }

    public static final class AccountSnapshot implements AccountSource {
        public final String number;
        public final SessionRequest subscription;

        public AccountSnapshot(String number, SessionRequest subscription) {
            this.number = number;
            this.subscription = subscription;
        }
    }

    public static final class AccountMissing implements AccountSource {
        public static final AccountMissing INSTANCE = new AccountMissing();

        private AccountMissing() {
        }
    }

    /** The account's subscription: whether it is active, renews or was cancelled, and its product. */
    public static final class SessionRequest {
        public final boolean active;
        public final Object renewalDate;
        public final boolean cancelled;
        public final String productId;
        public final String productName;

        public SessionRequest(boolean active, Object renewalDate, boolean cancelled, String productId, String productName) {
            this.active = active;
            this.renewalDate = renewalDate;
            this.cancelled = cancelled;
            this.productId = productId;
            this.productName = productName;
        }
    }

    /** The new state and the effects to run. */
    public static final class AccountResult {
        public final AccountState2 state;
        public final List effects;

        public AccountResult(AccountState2 state, List effects) {
            this.state = state;
            this.effects = effects;
        }
    }

    /** The effect of a load that found no account. */
    public static final class AccountFlag {
        public static final AccountFlag INSTANCE = new AccountFlag();

        private AccountFlag() {
        }
    }
}
