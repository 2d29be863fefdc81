/*
 * Adapts several bound methods to one Function2, so each can be passed where a two-argument
 * function is expected. The kind fixed at construction picks the target method in invoke. invoke
 * casts the stored receiver and both arguments to that method's types and forwards the call. For
 * suspend targets the continuation is the second argument, and their result is returned unchanged.
 * Kinds with no case in the switch fail with an IllegalStateException.
 */
package unnamed;

import com.fenlania.relax.Application;
import com.fenlania.relax.data.network.ConfigNetworkAdapter;
import com.fenlania.relax.data.network.JuguangNetworkAdapter;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Bound two-argument function references, one kind per bound method. The receiver's type must match
 * its kind, or the cast fails.
 */
public final class ConfigApiFunction extends NoReceiverFunctionReference implements Function2 {
    /**
     * Picks the branch in invoke. It must match the receiver's type, because each branch casts the
     * receiver and the arguments without checking them.
     */
    public final int kind;

    public ConfigApiFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // For example, kind 4 with a ConfigNetworkAdapter receiver calls getConfigsByKeys(list,
        // continuation) and returns its result. When that call suspends, the result is the
        // coroutine suspension marker.
        switch (this.kind) {
            case 2:
                return ((JuguangNetworkAdapter) this.receiver).activateJuguangAndroid((String) first, (Continuation) second);
            case 4:
                return ((ConfigNetworkAdapter) this.receiver).getConfigsByKeys((List) first, (Continuation) second);
            case 5:
                return ((ConfigNetworkAdapter) this.receiver).updateConfigs((List) first, (Continuation) second);
            // The session sync use case's transactor (ProviderFactory3 case 2): one block in the runner's transaction.
            case 7:
                return ((TransactionRunner) this.receiver).withTransaction((kotlin.jvm.functions.Function1) first, (Continuation) second);
            // continuePendingRoute: the owner's held route opens through the gates; with none held,
            // the fallback destination opens.
            case 8:
                ((Application) this.receiver).tryOpenRoute(((PendingRouteOwner) first).token, (StartDestination) second, false);
                // The route call yields nothing here, so UnitValue.INSTANCE is answered to give
                // the function a value.
                return UnitValue.INSTANCE;
            case 9:
                return ((AppComponents) this.receiver).recoverNotificationEffects((com.fenlania.relax.domain.port.session.SessionIdentity) first, (Continuation) second);
            case 12:
                return ((TaskEditorUpgradeGuideAdapter) this.receiver).markResolved((String) first, (Continuation) second);
            case 14:
                // Kinds 14 to 18 take two DetailTaskTree values and answer the named comparison's
                // result as the function's result.
                return ((DetailTaskTreeComparators) this.receiver).creationTimeDescending((DetailTaskTree) first, (DetailTaskTree) second);
            case 15:
                return ((DetailTaskTreeComparators) this.receiver).creationTimeAscending((DetailTaskTree) first, (DetailTaskTree) second);
            case 16:
                return ((DetailTaskTreeComparators) this.receiver).startTimeAscending((DetailTaskTree) first, (DetailTaskTree) second);
            case 17:
                return ((DetailTaskTreeComparators) this.receiver).startTimeDescending((DetailTaskTree) first, (DetailTaskTree) second);
            case 18:
                return ((DetailTaskTreeComparators) this.receiver).orderIndexDescending((DetailTaskTree) first, (DetailTaskTree) second);
            // Every kind without a case ends here, for example 0, 13 or anything above 18.
            default:
                throw new IllegalStateException("No bound function for kind " + this.kind);
        }
    }
}
