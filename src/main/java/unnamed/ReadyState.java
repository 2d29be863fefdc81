/*
 * Payment state holding a response body and a trade number, where the trade number must not be
 * blank. Construction with an empty or whitespace-only trade number fails with "Failed
 * requirement." before the object can be used. Equality compares the body null-safely and the
 * trade number with equals.
 */
package unnamed;

import kotlin.text.StringsKt;
public final class ReadyState implements PaymentState {
    public final String body;
    public final String tradeNumber;

    public ReadyState(String body, String tradeNumber) {
        this.body = body;
        this.tradeNumber = tradeNumber;
        // isBlank is true for "" and for whitespace such as "  ", so both are rejected.
        if (StringsKt.isBlank(tradeNumber)) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ReadyState)) {
                return false;
            }
            ReadyState readyState = (ReadyState) other;
            if (!ObjectEquality.equalsNullSafe(this.body, readyState.body) || !this.tradeNumber.equals(readyState.tradeNumber)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the body's hash times 31 plus the trade number's hash.
        return this.tradeNumber.hashCode() + (this.body.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as Ready(body=..., tradeNumber=...), using "Ready" rather than the class name.
        StringBuilder sb = new StringBuilder("Ready(body=");
        sb.append(this.body);
        sb.append(", tradeNumber=");
        return HashCombiner.appendAndClose(sb, this.tradeNumber, ')');
    }
}
