/*
 * Four constants whose ordinals follow declaration order, starting at zero with AgreementAccepted.
 */
package unnamed;

public enum AgreementStep {
    AgreementAccepted,
    OnboardingCompleted,
    SessionValid,
    ProRequired
}
