package unnamed

import android.content.DialogInterface

/** A dialog's cancel button that only closes the dialog (kind 0: the widget timer conflict dialog). */
class CancelClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
