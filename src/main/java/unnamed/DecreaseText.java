/*
 * Wraps one string as a value object. Two instances are equal when their texts are equal, the hash
 * is the text's hash, and toString renders Decrease(text=...).
 */
package unnamed;

public final class DecreaseText {
    public final String text;

    public DecreaseText(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DecreaseText) {
                DecreaseText that = (DecreaseText) other;
                // text must be non-null: equals and hashCode both call methods on it and would
                // throw NullPointerException.
                if (this.text.equals(that.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Decrease(text="), this.text, ')');
    }
}
