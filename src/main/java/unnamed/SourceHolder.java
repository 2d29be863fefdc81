/*
 * Holds one SourceRef, rejecting null at construction through getClass().
 */
package unnamed;

public final class SourceHolder {
    public final SourceRef source;

    public SourceHolder(SourceRef sourceRef) {
        sourceRef.getClass();
        this.source = sourceRef;
    }
}
