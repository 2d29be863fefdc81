package unnamed;

import android.content.Context;

/** WidgetOwnerContainer's context holder: the application, whose context opens the widget owner epoch store. */
public final class ApplicationCallback {
    public final Context context;

    public ApplicationCallback(Context context) {
        this.context = context;
    }
}
