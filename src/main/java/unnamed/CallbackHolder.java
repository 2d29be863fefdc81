package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A callback slot the container holds (AppComponents.callbackHolderLazy); AppRepositoryThunk 3 runs
 * the held callback, if any. Nothing sets one yet.
 */
public final class CallbackHolder {
    public Function0 callback;
}
