package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * RecordReplayer's built-in per-record callbacks (record, applied) that do nothing: kind 15 is
 * reconcileEnvelope's default when no dispatcher is given, kind 16 is what cancelAll hands
 * commitRecords.
 */
public final class NoOpRecordCallback implements Function2 {
    public final int kind;

    public NoOpRecordCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object record, Object applied) {
        return UnitValue.INSTANCE;
    }
}
