package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The visitor-transfer part of the container (AppContainer.lazyProviderFactory): its inputs, and
 * the held transfer store, verifier, coordinator and guarded executor that ProviderFactory2's
 * kinds 0 to 2 and the default build over them.
 */
public final class VisitorTransferModule {
    public final Context transferSource;
    public final Function0 databaseSupplier;
    public final Function0 listSupplier;
    public final Function0 optionsSupplier;
    public final Function0 callbackSupplier;
    public final Lazy transferStore;
    public final Lazy sessionVerifier;
    public final Lazy transactionCoordinator;
    public final Lazy executor;

    public VisitorTransferModule(Context transferSource, Function0 databaseSupplier, Function0 listSupplier, Function0 optionsSupplier, Function0 callbackSupplier) {
        this.transferSource = transferSource;
        this.databaseSupplier = databaseSupplier;
        this.listSupplier = listSupplier;
        this.optionsSupplier = optionsSupplier;
        this.callbackSupplier = callbackSupplier;
        this.transferStore = LazyKt.lazy(new ProviderFactory2(this, 0));
        this.sessionVerifier = LazyKt.lazy(new ProviderFactory2(this, 1));
        this.transactionCoordinator = LazyKt.lazy(new ProviderFactory2(this, 2));
        this.executor = LazyKt.lazy(new ProviderFactory2(this, 3));
    }
}
