package unnamed;

import kotlin.jvm.functions.Function0;

/** The two card actions a task card's slide hands on (ProviderLambda2 kinds 0 and 1). */
public final class CardActionHandlers {
    public final Function0 first;
    public final Function0 second;

    public CardActionHandlers(Function0 first, Function0 second) {
        this.first = first;
        this.second = second;
    }
}
