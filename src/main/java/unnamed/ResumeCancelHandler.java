/*
 * Cancellation handler tied to one child of a completing job; it is not reusable. On cancellation
 * it tries to hand the wait to the next child. If no child takes over, it closes the state's child
 * list and looks once more, so a child added before the close is still waited for. Only then does
 * it build the final state and complete the job.
 */
package unnamed;

public final class ResumeCancelHandler extends ThrowableConsumer {
    public final JobHandle owner;
    public final CompletingState slot;
    public final ChildNode pendingResult;
    public final Object token;

    public ResumeCancelHandler(JobHandle owner, CompletingState slot, ChildNode pendingResult, Object token) {
        this.owner = owner;
        this.slot = slot;
        this.pendingResult = pendingResult;
        this.token = token;
    }

    @Override
    public final boolean isReusable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        ChildNode child = this.pendingResult;
        ChildNode nextChild = JobHandle.findNextChild(child);
        JobHandle jobHandle = this.owner;
        CompletingState state = this.slot;
        Object token = this.token;
        // Wait for the next child if there is one; otherwise close the list, retry once, then finalize.
        if (nextChild == null || !jobHandle.waitForChild(state, nextChild, token)) {
            state.list.closeFor(new ListPermission(2), 2);
            ChildNode retryChild = JobHandle.findNextChild(child);
            if (retryChild == null || !jobHandle.waitForChild(state, retryChild, token)) {
                // Reached only when no child is left to wait for, even after the list was closed.
                jobHandle.onCompleted(jobHandle.buildFinalState(state, token));
                return;
            }
        }
    }
}
