package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * A request to the user to confirm an action, with the prompt the dialog shows. token binds it to
 * one listener group, and fingerprint is the revision of the facts it was built from.
 */
data class ActionConfirmation(
    val actionId: String,
    val token: String,
    val confirmationId: String,
    val owner: SessionIdentity,
    val processId: String,
    val fingerprint: String,
    val prompt: TaskActionPreview
)
