package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to the screen's update function; kind only tells the
 * call sites apart.
 */
public final class LambdaObserver implements ValueListener {
    public final int kind;
    public final Function1 action;

    public LambdaObserver(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onValue(Object value) {
        this.action.invoke(value);
    }
}
