package unnamed;

/**
 * What the account screen shows of the signed-in account: the phone number already masked by
 * ResultUnwrapper.resolveAccountStatus, and the renewal of the active plan (NoRenewalInfo without one).
 */
public final class MaskedAccount {
    public final String maskedNumber;
    public final RenewalPresentation renewal;

    public MaskedAccount(String maskedNumber, RenewalPresentation renewal) {
        maskedNumber.getClass();
        renewal.getClass();
        this.maskedNumber = maskedNumber;
        this.renewal = renewal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskedAccount)) {
            return false;
        }
        MaskedAccount that = (MaskedAccount) other;
        return this.maskedNumber.equals(that.maskedNumber) && this.renewal.equals(that.renewal);
    }

    @Override
    public final int hashCode() {
        return this.maskedNumber.hashCode() * 31 + this.renewal.hashCode();
    }

    @Override
    public final String toString() {
        return "MaskedAccount(maskedNumber=" + this.maskedNumber + ", renewal=" + this.renewal + ")";
    }
}
