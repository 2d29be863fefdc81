package unnamed;

/** A daily-goal action of the task editor's quantity section, logged under its kind's key. */
public final class QuantityActionTracked implements TaskEditorAnalytics {
    public final QuantityActionKind kind;

    public QuantityActionTracked(QuantityActionKind kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof QuantityActionTracked && this.kind == ((QuantityActionTracked) obj).kind);
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "QuantityActionTracked(kind=" + this.kind + ')';
    }
}
