/*
 * Extends the base record with a span configuration that must already be frozen. Both constructors
 * reject an unfrozen config through checkState before storing it, and getSpans merges that config
 * with the base record's spans on every call.
 */
package unnamed;

import java.util.UUID;

// 配置型记录：在基础记录上附加一份已冻结的配置 span
public abstract class ConfiguredRecord extends RecordBase {
    public ConfiguredRecord(String name, UUID ruleId, String uiControlId, SpanExtras config, StateHolder5 state) {
        super(name, ruleId, uiControlId, state);
        GeneralUtils.checkState(config.frozen);
        this.config = config;
    }

    public ConfiguredRecord(String name, RecordBase value, SpanExtras config, StateHolder5 recordBaseState) {
        super(name, value, recordBaseState);
        GeneralUtils.checkState(config.frozen);
        this.config = config;
    }


    @Override
    public final SpanExtras getSpans() {
        return SpanExtras.merge(this.config, getBaseSpans());
    }

    public final SpanExtras config;
}
