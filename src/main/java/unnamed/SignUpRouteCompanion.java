package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * SignUpRoute's companion: hands out its generated serializer.
 */
public final class SignUpRouteCompanion {
    public final KSerializer serializer() {
        return SignUpRouteSerializer.INSTANCE;
    }
}
