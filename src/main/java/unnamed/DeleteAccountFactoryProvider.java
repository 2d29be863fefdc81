/*
 * Zero-argument function bound to a DeleteAccountActivity that returns one of two view-model
 * inputs, chosen by the variant given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.fenlania.relax.activity.my_account.DeleteAccountActivity;

public final class DeleteAccountFactoryProvider extends Lambda implements Function0 {
    public final int variant;
    public final DeleteAccountActivity activity;

    public DeleteAccountFactoryProvider(DeleteAccountActivity deleteAccountActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Object invoke() {
        // Variant 0 yields the activity's ViewModelStore, and the getClass call fails with
        // NullPointerException if that store is null; every other variant yields the activity's
        // default CreationExtras.
        int i = this.variant;
        androidx.activity.ComponentActivity host = this.activity;
        switch (i) {
            case 0:
                androidx.lifecycle.ViewModelStore f = host.getViewModelStore();
                f.getClass();
                return f;
            default:
                return host.getDefaultViewModelCreationExtras();
        }
    }
}
