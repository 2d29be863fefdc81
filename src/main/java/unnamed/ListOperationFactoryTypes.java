package unnamed;

import java.util.List;

/**
 * The role type ListOperationFactory (and BarListOperationFactory) extend under the name
 * RecordSyncer: the base of the animatable values that parsed keyframes are kept in. It is not
 * the sync-store base of the same name; each file imports this one by a single-type import.
 */
public final class ListOperationFactoryTypes {

    private ListOperationFactoryTypes() {
    }

    /** Holds the parsed keyframes (payload) and builds a new animation over them on each create(). */
    public abstract static class RecordSyncer {
        public final int kind;
        public final Object payload;

        public RecordSyncer(int kind, List keyframes) {
            this.kind = kind;
            this.payload = keyframes;
        }

        public abstract KeyframeAnimation create();
    }
}
