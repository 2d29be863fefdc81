package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The user's consent to the terms and privacy policy ("agreement" preferences, key "agreed").
 * ComponentFactory2 binds both calls to AppComponents' thunks: isAccepted reads the flag, accept
 * stores it together with the OAID flag and reports whether the write succeeded.
 */
public final class AgreementRepository {
    public final Function0 predicate;
    public final Function0 acceptAction;

    public AgreementRepository(Function0 predicate, Function0 acceptAction) {
        this.predicate = predicate;
        this.acceptAction = acceptAction;
    }

    public final boolean isAccepted() {
        return (Boolean) this.predicate.invoke();
    }

    public final boolean accept() {
        return (Boolean) this.acceptAction.invoke();
    }
}
