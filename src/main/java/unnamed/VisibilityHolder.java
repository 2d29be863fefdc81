package unnamed;

import android.os.Handler;
import android.view.View;

/**
 * A view whose click listener repeats while the view is held: handler posts the repeats, tagged
 * with view, and view is null once the hold ends.
 */
public final class VisibilityHolder {
    public Handler handler;
    public View view;
    public View.OnClickListener listener;
}
