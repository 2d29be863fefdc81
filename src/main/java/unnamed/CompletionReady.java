/*
 * Immutable snapshot state that pairs a widget configuration save request with a claimed flag,
 * with value-based equality, hashing and text form.
 */
package unnamed;

public final class CompletionReady implements SnapshotState {
    public final WidgetConfigSaveRequest request;
    public final boolean isClaimed;

    public CompletionReady(WidgetConfigSaveRequest widgetConfigSaveRequest, boolean isClaimed) {
        this.request = widgetConfigSaveRequest;
        this.isClaimed = isClaimed;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompletionReady)) {
            return false;
        }
        CompletionReady completionReady = (CompletionReady) o;
        // request is dereferenced here and in hashCode, so it must not be null.
        return this.request.equals(completionReady.request) && this.isClaimed == completionReady.isClaimed;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that value is added to the
        // request hash times 31.
        return Boolean.hashCode(this.isClaimed) + (this.request.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CompletionReady(request=");
        builder.append(this.request);
        builder.append(", isClaimed=");
        return ErrorReporter.appendBoolean(builder, this.isClaimed, ')');
    }
}
