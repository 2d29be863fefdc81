/*
 * Continuation object for DateFormatter.save. invokeSuspend keeps the resumed value in input, sets
 * the sign bit of stateBits so save can tell a resume from a fresh call, and re-enters save with
 * null arguments. The userId, existing, dayLog, update and result fields are not written in this
 * class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.model.TaskQuantityLog;
import com.fenlania.relax.domain.usecase.log.SaveQuantityLogCommand$Update;

public final class SaveQuantityLogContinuation2 extends ContinuationImpl {
    public SaveQuantityLogContinuation2(DateFormatter dateFormatter, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.formatter = dateFormatter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.formatter.save(null, null, this);
    }

    public Object input;
    public String userId;
    public TaskQuantityLog existing;
    public DayLog dayLog;
    public SaveQuantityLogCommand$Update update;
    public SuccessResult2 result;
    public final DateFormatter formatter;
    public int stateBits;
}
