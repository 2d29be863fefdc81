/*
 * Item click listener with two behaviours picked by kind. For kind 0 the target is a dropdown
 * callback: it moves the anchor's selection to the clicked row, forwards a click to the anchor if
 * it has a listener, then dismisses. For any other kind the target is an auto-complete view: it
 * applies the chosen item, forwards the click to the view's own listener and dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import unnamed.PopupDismissListenerTypes.DropdownCallback;

public final class ListItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onItemClick(AdapterView adapterView, View clickedView, int i, long j) {
        switch (kind) {
            case 0: {
                DropdownCallback it = (DropdownCallback) target;
                AdapterView anchor = it.anchor;
                // Selection is set before the forwarded click, so the anchor already shows the new
                // row when its listener runs.
                anchor.setSelection(i);
                if (anchor.getOnItemClickListener() != null) {
                    anchor.performItemClick(clickedView, i, it.adapter.getItemId(i));
                }
                it.dismiss();
                return;
            }
            default: {
                PopupAutoCompleteView view = (PopupAutoCompleteView) target;
                MenuPopupBase popup = view.popup;
                // A negative position means no row was given, so the item falls back to the popup
                // list's current selection, or null while the popup is closed; otherwise the
                // adapter's item at that position is used.
                Object selected = i < 0 ? !popup.window.isShowing() ? null : popup.listView.getSelectedItem() : view.getAdapter().getItem(i);
                PopupAutoCompleteView.applySelection(view, selected);
                AdapterView.OnItemClickListener listener = view.getOnItemClickListener();
                if (listener != null) {
                    // Without a concrete row, report whatever the popup list currently has selected.
                    if (clickedView == null || i < 0) {
                        // With the popup closed the listener receives a null view, position -1 and
                        // id Long.MIN_VALUE, the AdapterView invalid values.
                        clickedView = !popup.window.isShowing() ? null : popup.listView.getSelectedView();
                        i = !popup.window.isShowing() ? -1 : popup.listView.getSelectedItemPosition();
                        j = !popup.window.isShowing() ? Long.MIN_VALUE : popup.listView.getSelectedItemId();
                    }
                    listener.onItemClick(popup.listView, clickedView, i, j);
                }
                popup.dismiss();
                return;
            }
        }
    }

    public ListItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
