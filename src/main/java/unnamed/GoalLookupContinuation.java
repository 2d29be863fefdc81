/*
 * Continuation for the suspending GoalTaskEditor.updateMatchingTasks. Its fields hold the goal,
 * text, iterator, counters and last result that must survive across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.model.Goal;

import java.util.Iterator;

public final class GoalLookupContinuation extends ContinuationImpl {
    public Goal goal;
    public String text;
    public int count;
    public Iterator iterator;
    public int offset;
    public int index;
    public Object result;
    public int resumeFlags;
    public final GoalTaskEditor repository;

    public GoalLookupContinuation(GoalTaskEditor goaltaskeditor, Continuation continuationimpl3) {
        super(continuationimpl3);
        this.repository = goaltaskeditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of resumeFlags before re-entering updateMatchingTasks with null
        // arguments, so the call continues from the state saved in this object instead of starting
        // fresh.
        this.resumeFlags |= 0x80000000;
        return GoalTaskEditor.updateMatchingTasks(this.repository, null, null, this);
    }
}
