/*
 * Applies a session identity through invoker once per scope, for three fixed scopes in listed
 * order. The first call that returns ApplyOutcome.Failed stops the loop and is returned; otherwise
 * the result is Applied.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.List;

public final class SessionApplier {
    public final Function2 invoker;
    public final ResultMapper checker;

    public SessionApplier(Function2 function2, ResultMapper resultMapper) {
        this.invoker = function2;
        this.checker = resultMapper;
    }

    public final ApplyOutcome apply(SessionIdentity sessionIdentity) {
        sessionIdentity.getClass();
        // Each scope is passed as the first argument with the same identity, so later scopes run
        // only if earlier ones did not fail.
        for (String scope : (List<String>) TaskSupport.listOfArgs(new String[]{"", "Timer", "Diagnostic"})) {
            Object invoke = this.invoker.invoke(scope, sessionIdentity);
            ApplyOutcome applyOutcome = ApplyOutcome.Failed;
            // Compared by reference, so any return value other than the Failed constant counts as
            // success.
            if (invoke == applyOutcome) {
                return applyOutcome;
            }
        }
        return ApplyOutcome.Applied;
    }
}
