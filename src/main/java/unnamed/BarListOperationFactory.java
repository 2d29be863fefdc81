package unnamed;

import unnamed.ListOperationFactoryTypes.RecordSyncer;

import java.util.List;

/**
 * The parsed float keyframes of one animated value (ParcelUtils2.buildBarSeries). Each create()
 * builds a new float animation over the same keyframe list.
 */
public final class BarListOperationFactory extends RecordSyncer {

    public BarListOperationFactory(int kind, List keyframes) {
        super(kind, keyframes);
    }

    @Override
    public final KeyframeAnimation create() {
        return new KeyframeGroup(2, (List) this.payload);
    }
}
