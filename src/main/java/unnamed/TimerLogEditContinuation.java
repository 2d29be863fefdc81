/*
 * Holds the suspended state of resolveTimerLogEdit and resumes it. invokeSuspend stores the
 * result, sets the top bit of label, and calls back into the owner with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerLogEditContinuation extends ContinuationImpl{
	public Object result;
	public int label;
	public final ComponentContainerHelper owner;
	public TimerLogEditContinuation(ComponentContainerHelper owner, Continuation completion){
		super(completion);
		this.owner=owner;
	}
	@Override
	public Object invokeSuspend(Object result){
		this.result=result;
		label|=0x80000000;
		return owner.resolveTimerLogEdit(null, null, this);
	}
}
