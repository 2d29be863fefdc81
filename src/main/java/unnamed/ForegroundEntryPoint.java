package unnamed;

/**
 * What the Application hands to screens that take their dependencies from the application context.
 */
public interface ForegroundEntryPoint {
    AgreementRepository agreementRepository();
}
