package unnamed;

import java.util.Iterator;

/**
 * Kind 0 is the source taken while the mapper (a predicate) holds, any other kind the source
 * mapped through it. Only kind 1 null-checks the source.
 */
public final class IterableView implements kotlin.sequences.Sequence {
    public final int kind;
    public final kotlin.sequences.Sequence source;
    public final ResultMapper mapper;

    public IterableView(kotlin.sequences.Sequence itemSequence, ResultMapper resultMapper, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                itemSequence.getClass();
                this.source = itemSequence;
                this.mapper = resultMapper;
                break;
            default:
                this.source = itemSequence;
                this.mapper = resultMapper;
                break;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return kotlin.sequences.SequencesKt.takeWhile(this.source, this.mapper).iterator();
            default:
                return kotlin.sequences.SequencesKt.map(this.source, this.mapper).iterator();
        }
    }
}
