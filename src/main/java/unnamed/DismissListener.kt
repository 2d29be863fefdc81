package unnamed

import android.app.Dialog
import android.content.DialogInterface

/** A dialog button that only closes its dialog (OK / Close / Cancel); kind tells the call sites apart. */
class DismissListener(private val dialog: Dialog, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialog.dismiss()
    }
}
