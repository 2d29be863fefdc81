/*
 * Coroutine continuation frame for TimerStateController.isUpToDate. Its fields hold that method's
 * locals and resume label between suspensions. invokeSuspend stores the resumed value in input,
 * sets the resume bit on labelBits, and re-enters isUpToDate with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class IsUpToDateContinuation extends ContinuationImpl {
    public ChangeRequest result;
    public TaskState2 lookup;
    public Iterator iterator;
    public TaskActionPostCommitEffects cursor;
    public LinkedHashMap collected;
    public LinkedHashMap pending;
    public Object input;
    public final TimerStateController owner;
    public Object current;
    public int index;
    public int count;
    public int labelBits;

    public IsUpToDateContinuation(TimerStateController timerStateController, Continuation continuation) {
        super(continuation);
        this.owner = timerStateController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks this continuation as being resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.isUpToDate(null, null, null, this);
    }
}
