package unnamed

import android.content.DialogInterface

/** A dialog button's listener that runs action; kind tells the buttons of one dialog apart. */
class DialogClickListener(val kind: Int, private val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
