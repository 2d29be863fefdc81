/*
 * Shared two-argument function that keeps a session identity only when it belongs to the given
 * account. It returns the identity when both arguments are non-null and their user ids are equal;
 * otherwise it returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class TaskTreeIdentityFunction extends NoReceiverFunctionReference implements Function2 {
    public static final TaskTreeIdentityFunction instance = new TaskTreeIdentityFunction(2, TimeoutUtilsKt.class, "taskTreeIdentityForSession", "taskTreeIdentityForSession(Lcom/fenlania/relax/domain/model/UserSession;Lcom/fenlania/relax/domain/port/session/SessionIdentity;)Lcom/fenlania/relax/domain/port/session/SessionIdentity;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionIdentity sessionIdentity;
        AccountState3 account3 = (AccountState3) obj;
        SessionIdentity sessionIdentity2 = (SessionIdentity) obj2;
        // Example: identity user id "a" with account user id "b" gives null; matching ids return
        // the identity object itself.
        if (sessionIdentity2 == null || account3 == null || !ObjectEquality.equalsNullSafe(sessionIdentity2.getUserId(), account3.getUserId())) {
            sessionIdentity = null;
        } else {
            sessionIdentity = sessionIdentity2;
        }
        return sessionIdentity;
    }

    public TaskTreeIdentityFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
