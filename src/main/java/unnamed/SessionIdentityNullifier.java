/*
 * Mapper that turns any SessionIdentity into null.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionIdentityNullifier implements ResultMapper {
    public static final SessionIdentityNullifier INSTANCE = new SessionIdentityNullifier();

    @Override // unnamed.ResultMapper
    public final Object invoke(Object obj) {
        ((SessionIdentity) obj).getClass();
        return null;
    }
}
