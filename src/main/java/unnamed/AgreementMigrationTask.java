package unnamed;

/**
 * The agreement screen's migration step: AgreementActivityTask builds it over the agreement
 * repository (with no continuation yet, kind 0), and CaptureLambda case 0 hands it to
 * DeviceSessionRunner. Nothing runs it; it keeps what it was built with.
 */
public final class AgreementMigrationTask {
    public final AgreementRepository repository;
    public final Object continuation;
    public final int kind;

    public AgreementMigrationTask(AgreementRepository repository, Object continuation, int kind) {
        this.repository = repository;
        this.continuation = continuation;
        this.kind = kind;
    }
}
