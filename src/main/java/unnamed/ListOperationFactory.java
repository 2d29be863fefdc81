/*
 * Builds the keyframe animation object that kind2 selects, handing it the list held as payload.
 */
package unnamed;

import unnamed.ListOperationFactoryTypes.RecordSyncer;

import java.util.List;

public final class ListOperationFactory extends RecordSyncer {
    public final int kind2;

    public ListOperationFactory(int kind, List list) {
        super(1, list);
        this.kind2 = kind;
    }

    @Override
    public final KeyframeAnimation create() {
        int i = this.kind2;
        // Kinds 0 and 2 give KeyframeGroup variants 0 and 1; kinds 1, 3 and 4 give
        // KeyframeValueInterpolator variants 0 to 2; kind 5 gives KeyframeList; any other value,
        // negatives included, gives KeyframeGroup variant 2.
        switch (i) {
            case 0:
                return new KeyframeGroup(0, (List) this.payload);
            case 1:
                return new KeyframeValueInterpolator(0, (List) this.payload);
            case 2:
                return new KeyframeGroup(1, (List) this.payload);
            case 3:
                return new KeyframeValueInterpolator(1, (List) this.payload);
            case 4:
                return new KeyframeValueInterpolator(2, (List) this.payload);
            case 5:
                return new KeyframeList((List) this.payload);
            default:
                return new KeyframeGroup(2, (List) this.payload);
        }
    }
}
