package unnamed;

import android.content.Context;
import android.view.Window;

/** AlertDialogWrapper's controller: the dialog's view state and button handling (DialogButtonController). */
public final class AlertDialogController extends DialogButtonController {
    public AlertDialogController(Context context, AlertDialogWrapper dialog, Window window) {
        super(context, dialog, window);
    }
}
