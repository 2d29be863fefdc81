package unnamed;

/** The day selector of a calendar's list view; kind says which selection it makes. */
public final class SelectorLambda {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }
}
