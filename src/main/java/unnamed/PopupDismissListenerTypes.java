package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * The plain types that PopupDismissListener and ListItemClickHandler's kind 0 name for a spinner's
 * drop-down popup. Nothing in the program builds either listener; each type holds only what they
 * read.
 */
public final class PopupDismissListenerTypes {

    private PopupDismissListenerTypes() {
    }

    /** The drop-down popup: the view it is anchored to, the spinner it serves and that spinner's adapter. */
    public abstract static class DropdownCallback {
        public View anchorView;
        public AdapterView anchor;
        public ListAdapter adapter;

        public abstract void dismiss();
    }
}
