package unnamed;

/**
 * The "agreement" preferences as held in memory by GeneralUtils.sharedLock while a write is
 * pending; readers prefer it to the stored values.
 */
public final class AgreementSnapshot {
    public final FlagField agreed;
    public final FlagField oaidCollection;

    public AgreementSnapshot(FlagField agreed, FlagField oaidCollection) {
        this.agreed = agreed;
        this.oaidCollection = oaidCollection;
    }
}
