package unnamed;

/**
 * A numbered segment of a linked chain (RelaxUtils.findSegment): ids grow by one along the chain,
 * and a segment marked removed is skipped and unlinked.
 */
public class ChainSegment extends LinkedNode {
    public final long id;
    public volatile boolean removed;

    public ChainSegment(long id, ChainSegment prev) {
        super(prev);
        this.id = id;
    }

    @Override
    public boolean isRemoved() {
        return this.removed;
    }
}
