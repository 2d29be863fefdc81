/*
 * Immutable value holding one MaskedAccount presentation. Equality, hashing and the string form
 * are all based on that single field.
 */
package unnamed;

public final class AccountState2 {
    public final MaskedAccount presentation;

    public AccountState2(MaskedAccount presentation) {
        super();
        this.presentation = presentation;
    }

    /**
     * Default state: a masked account with an empty number and no renewal info.
     */
    public AccountState2() {
        // Delegates to the main constructor so that both paths set presentation the same way. The
        // default is built from an empty string and the shared NoRenewalInfo singleton.
        this(new MaskedAccount("", NoRenewalInfo.INSTANCE));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountState2)) {
            return false;
        } else {
            AccountState2 state = (AccountState2)other;
            // equalsNullSafe lets two states with null presentations compare equal instead of
            // throwing.
            if (!ObjectEquality.equalsNullSafe(this.presentation, state.presentation)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing calls presentation directly, so a null presentation throws here even though
        // equals accepts it.
        return this.presentation.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountState(presentation=" + this.presentation + ")";
    }
}
