package unnamed

import android.app.Dialog
import android.content.DialogInterface

/**
 * A button of the task action confirmation dialog (TaskAppUtils.showConfirmDialog): even kinds
 * confirm, odd kinds cancel. The holder carries the confirmation (owner), the confirm callback
 * (value) and the cancel callback (source); loaded marks it answered, so it is answered once.
 */
class DialogActionLambda(
    private val holder: BridgeCallbackHolder,
    private val dialog: Dialog,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        answer(holder, kind % 2 == 0)
    }

    companion object {
        @JvmStatic
        fun answer(holder: BridgeCallbackHolder, confirmed: Boolean) {
            if (holder.loaded) return
            holder.loaded = true
            val callback = if (confirmed) holder.value else holder.source
            @Suppress("UNCHECKED_CAST")
            (callback as (Any?) -> Any?).invoke(holder.owner)
        }
    }
}

/** A cancelled confirmation dialog cancels its confirmation. */
class DialogCancelListener(
    private val holder: BridgeCallbackHolder,
    private val dialog: Dialog,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        DialogActionLambda.answer(holder, false)
    }
}

/**
 * Kind 0 listens for the confirmation dialog going away: unanswered, the confirmation is
 * cancelled. As a button listener (kind 1, a close button) it does nothing more than the
 * dialog's own dismiss.
 */
class DialogDismissListener(
    private val holder: BridgeCallbackHolder?,
    private val kind: Int,
    private val dialog: Dialog?,
) : DialogInterface.OnDismissListener, DialogInterface.OnClickListener {
    constructor(kind: Int) : this(null, kind, null)

    override fun onDismiss(dialog: DialogInterface?) {
        if (holder != null) DialogActionLambda.answer(holder, false)
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
