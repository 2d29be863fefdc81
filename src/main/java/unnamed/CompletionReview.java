/*
 * Holds an emoji and a message resource id. Equality, hashing and the text form all use both
 * fields, so equal pairs match as map keys.
 */
package unnamed;

/** The daily completion review a statistics screen shows: an emoji and a message resource. */
public final class CompletionReview {
    public final String emoji;
    public final int messageRes;

    public CompletionReview(String emoji, int messageRes) {
        this.emoji = emoji;
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletionReview)) {
            return false;
        }
        CompletionReview that = (CompletionReview) other;
        // The emoji must be non-null, because both equals and hashCode call methods on it.
        return this.emoji.equals(that.emoji) && this.messageRes == that.messageRes;
    }

    @Override
    public final int hashCode() {
        return this.emoji.hashCode() * 31 + this.messageRes;
    }

    @Override
    public final String toString() {
        return "CompletionReview(emoji=" + this.emoji + ", messageRes=" + this.messageRes + ")";
    }
}
