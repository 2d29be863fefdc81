package unnamed

import android.content.Context
import android.view.View

/**
 * The timer screen parts SuspendStep kind 27 (unbuilt) uses when it starts the timer: the starter,
 * the dialog context, the navigation for a redirect and the progress bar it resets.
 */
class TooShortDialogHost(
    val context: Context,
    val starterProvider: () -> TimerStarter,
    val onNavigate: (Any?) -> Any?,
    val binding: () -> Views,
) {
    /** The views kind 27 reads. */
    class Views(val progressBar: View)
}
