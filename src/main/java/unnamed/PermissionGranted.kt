package unnamed

/**
 * What AppComponents.start answers once the user has accepted the agreement: the app may run the
 * work that waits for consent (PermissionFlow's account signal and plan refresh, SuspendStep 16).
 */
object PermissionGranted
