package unnamed;

import android.view.View;

/**
 * A renderer whose view takes the horizontal offsets a frame callback hands it
 * (ActionDispatcher5 kinds 4 to 6 set view's translation).
 */
public abstract class TranslationTarget {
    public final View view;

    public TranslationTarget(View view) {
        this.view = view;
    }
}
