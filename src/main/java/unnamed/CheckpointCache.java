package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value of a task's log index computed once, on its first compute(checkpoint): the transform
 * (TaskTransform) is handed the checkpoint, which it calls once per log it visits.
 */
public final class CheckpointCache {
    public final ResultMapper transform;
    public Object value;
    public boolean computed;

    public CheckpointCache(ResultMapper transform) {
        this.transform = transform;
    }

    public final synchronized Object compute(Function0 checkpoint) {
        if (!this.computed) {
            this.value = this.transform.invoke(checkpoint);
            this.computed = true;
        }
        return this.value;
    }
}
