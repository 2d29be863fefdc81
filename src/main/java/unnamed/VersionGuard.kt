package unnamed

/**
 * The caller of a task action, as TaskActionCoordinator hands it results: check says whether the
 * caller still wants them, onRejected hears a turned-down action, and onConfirmationRequired, when
 * set, is asked to confirm.
 */
class VersionGuard(
    @JvmField val check: () -> Boolean,
    @JvmField val onRejected: (ActionRejection) -> Unit,
    @JvmField val onConfirmationRequired: ((ActionConfirmation) -> Unit)?
)
