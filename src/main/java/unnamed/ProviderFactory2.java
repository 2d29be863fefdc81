/*
 * Factory function whose id selects which sync component to build from a VisitorTransferModule. Id
 * 0 builds the transfer store, 1 the session verifier, 2 the transaction coordinator, and any
 * other id a guarded executor around that coordinator. Each invoke builds a new object, and the
 * components it depends on are read from the module's own held values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.data.db.AppDataBase;

import java.util.List;
import java.util.Objects;

public final class ProviderFactory2 implements Function0 {
    public final int id;
    public final VisitorTransferModule module;

    public ProviderFactory2(VisitorTransferModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        VisitorTransferModule provider = this.module;
        switch (id) {
            case 0 : {
                // Throws NullPointerException if the module has no transferSource.
                return new VisitorTransferStore(Objects.requireNonNull(provider.transferSource));
            }
            case 1 : {
                // The database is fetched once and supplies all four DAOs.
                AppDataBase database = (AppDataBase) provider.databaseSupplier.invoke();
                return new SessionVerifier((List) provider.listSupplier.invoke(), database.clientVersionDao(), database.pendingSyncResourceDao2(), database.serverVersionDao2(), database.syncOwnerEpochDao2(), provider.optionsSupplier.invoke(), provider.callbackSupplier.invoke());
            }
            case 2 : {
                return new TransactionCoordinator((List) provider.listSupplier.invoke(), new TransactionStore(new TransactionKey(), (VisitorTransferStore) provider.transferStore.getValue(), (SessionVerifier) provider.sessionVerifier.getValue()));
            }
            default : {
                return new GuardedExecutor((TransactionCoordinator) provider.transactionCoordinator.getValue());
            }
        }
    }
}
