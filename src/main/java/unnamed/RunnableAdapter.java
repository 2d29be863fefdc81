package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function run as a Runnable (EffectBatchRunner posts its scheduled retry this way, kind 17).
 */
public final class RunnableAdapter implements Runnable {
    public final int kind;
    public final Function0 block;

    public RunnableAdapter(int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final void run() {
        this.block.invoke();
    }
}
