package unnamed;

import kotlin.coroutines.Continuation;

public final class ActionExecutor {
    public final TableInsertAdapter channel;
    public final TransactionRunner scope;

    public ActionExecutor(TransactionRunner scope) {
        this.scope = scope;
        this.channel = new TableInsertAdapter(6);
    }

    public final Object execute(SuspendBlock block, Continuation completion) {
        TransactionRunner database = this.scope;
        Object result = WidgetRenderUtils.runInTransactionWithOptions(new CaptureLambda(this, 29, block), database, completion, false, true);
        // Passes the suspend marker through while suspended. Otherwise it returns Unit and drops
        // the block's own result.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
