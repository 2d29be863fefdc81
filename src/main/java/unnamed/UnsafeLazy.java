/*
 * Kotlin Lazy that computes its value on the first getValue call through the stored initializer,
 * then keeps and returns the result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    @Override
    public final Object getValue() {
        // the initializer runs once and is dropped afterwards
        if (value == FeedbackSink.UNINITIALIZED) {
            Function0 init = this.initializer;
            // A non-null initializer is needed while the value is unset; getClass throws
            // NullPointerException otherwise.
            init.getClass();
            value = init.invoke();
            this.initializer = null;
        }
        return value;
    }

    @Override
    public final String toString() {
        // Reading the value here never triggers initialization; an unset value prints a fixed
        // message instead.
        if (value != FeedbackSink.UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
