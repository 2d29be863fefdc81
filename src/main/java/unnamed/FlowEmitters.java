/*
 * Exposes the shared FlowEmitAdapter as a Function3, after checking at class load that it takes
 * three arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class FlowEmitters {
    public static final Function3 emitter;

    static {
        FlowEmitAdapter emitterValue = FlowEmitAdapter.instance;
        CommonUtils2.checkFunctionArity(3, emitterValue);
        emitter = emitterValue;
    }
}
