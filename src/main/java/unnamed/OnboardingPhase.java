/*
 * The saving phases an onboarding state holds; a fresh state starts at Editing.
 */
package unnamed;

public enum OnboardingPhase {
    Editing,
    Persisting,
    Tracking,
    Uploading,
    Completed
}
