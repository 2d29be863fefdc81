/*
 * Coroutine continuation that resumes ConfigsRepository.updateConfigs2 after a suspension and
 * keeps the resumed value in result for that call to read.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvoker extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConfigsRepository owner;

    public SuspendInvoker(ConfigsRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before it re-enters updateConfigs2 with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateConfigs2(null, this);
    }
}
