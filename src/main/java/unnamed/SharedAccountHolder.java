/*
 * Holds one Android Account named shared, with account type mobstore.
 */
package unnamed;

import android.accounts.Account;

public abstract class SharedAccountHolder {
    public static final Account SHARED_ACCOUNT = new Account("shared", "mobstore");
}
