/*
 * Suspension state for SaveTimerLogUseCase.saveTimerLog. Its fields keep the session, command,
 * manual mode, time log, a flag and an int across suspension points, and invokeSuspend re-enters
 * the use case.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.model.TaskTimeLog;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.domain.usecase.timer.SaveManualTimerLogMode;
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand;

public final class SaveTimerLogContinuation extends ContinuationImpl {
    public SessionIdentity sessionIdentity;
    public SaveTimerLogCommand command;
    public SaveManualTimerLogMode manualMode;
    public TaskTimeLog timeLog;
    public SaveTimerLogUseCase spilledUseCase;
    public boolean flag;
    public int intValue;
    public Object result;
    public int label;
    public final SaveTimerLogUseCase useCase;

    public SaveTimerLogContinuation(SaveTimerLogUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // The null and false arguments are not real inputs. The re-entered call is passed this
        // object, whose fields and label carry the actual state.
        return this.useCase.saveTimerLog(null, null, null, false, null, this);
    }
}
