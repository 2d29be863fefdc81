package unnamed;

import unnamed.ResultUnwrapperTypes.AccountResult;

/**
 * The account screen reducer's action branch (ResultUnwrapper.resolveAccountStatus reduces the load results): a
 * LoadAccountAction keeps the state and asks for one load, LoadAccountEffect.
 */
public final class AccountReducer {
    private AccountReducer() {
    }

    public static AccountResult resolveAccountStatus(AccountState2 accountState, LoadAccountAction action) {
        return new AccountResult(accountState, ListFactory.listOf(LoadAccountEffect.INSTANCE));
    }
}
