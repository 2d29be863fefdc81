/*
 * Base helper whose two Object fields serve different jobs depending on the constructor: row
 * arithmetic over getItemSize with SparseIntArray caches, a broadcast receiver registered through
 * an ActivityCallback's context, removal of a listener from a ListenerRegistry, or menu item
 * wrappers cached per Context. Each method casts the fields to what its own constructor stored, so
 * a method meant for another constructor can throw.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.MenuItem;

import java.util.HashSet;

public abstract class ComponentHelper {

    public abstract int getFlags();

    public abstract void onChange();

    // Meaning depends on the constructor used: size cache, receiver, registry or context
    public Object primary;

    // Meaning depends on the constructor used: size cache, listener, menu item cache or callback
    public Object secondary;

    public abstract IntentFilter createIntentFilter();

    public abstract int getItemSize(int i);

    public ComponentHelper() {
        this.primary = new SparseIntArray();
        this.secondary = new SparseIntArray();
    }

    public void unregister() {
        HelperReceiver receiver = (HelperReceiver) this.primary;
        if (receiver != null) {
            // Android throws IllegalArgumentException for a receiver that is not registered;
            // ignoring it lets unregister run any number of times.
            try {
                ((ActivityCallback) this.secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
            }
            // Clearing primary makes register build a fresh receiver next time.
            this.primary = null;
        }
    }

    public void releaseItem() {
        ListenerRegistry bridge = (ListenerRegistry) this.primary;
        RegistryListener listener = (RegistryListener) this.secondary;
        HashSet set = bridge.listeners;
        // onAllRemoved fires only on the removal that empties the set; removing an absent listener
        // does nothing.
        if (set.remove(listener) && set.isEmpty()) {
            bridge.onAllRemoved();
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem compatItem = (CompatMenuItem) menuItem;
            // The cache is created on first use, then maps each CompatMenuItem to one wrapper that
            // later calls return again.
            if ((PlaceholderList) this.secondary == null) {
                this.secondary = new PlaceholderList(0);
            }
            MenuItem wrapped = (MenuItem) ((PlaceholderList) this.secondary).get(compatItem);
            if (wrapped == null) {
                MenuItem wrapper = new MenuItemWrapper((Context) this.primary, compatItem);
                ((PlaceholderList) this.secondary).put(compatItem, wrapper);
                return wrapper;
            }
            return wrapped;
        }
        return menuItem;
    }

    /**
     * Returns the row index of item i when rows hold i2 units; an item that overflows a row starts
     * the next one. Example with sizes 2, 2, 2, i2 = 3, i = 2: 4 > 3 closes row 0 carrying 2, then
     * 2 + 2 > 3 puts item 2 in row 2.
     */
    public int countPages(int i, int i2) {
        int itemSize = getItemSize(i);
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            int itemSize2 = getItemSize(i5);
            i3 += itemSize2;
            if (i3 == i2) {
                i4++;
                i3 = 0;
            } else if (i3 > i2) {
                i4++;
                i3 = itemSize2;
            }
        }
        return (i3 + itemSize > i2) ? i4 + 1 : i4;
    }

    /**
     * Returns item i's offset inside its row by the same filling rule, or 0 when it fills a row or
     * starts a new one. Example with all sizes 1, i2 = 3, i = 4: sums 1, 2, 3 (reset), 1 give 1.
     */
    public int remainderOnPage(int i, int i2) {
        int itemSize = getItemSize(i);
        if (itemSize == i2) {
            return 0;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < i; i4++) {
            int itemSize2 = getItemSize(i4);
            i3 += itemSize2;
            if (i3 == i2) {
                i3 = 0;
            } else if (i3 > i2) {
                i3 = itemSize2;
            }
        }
        return itemSize + i3 <= i2 ? i3 : 0;
    }

    public void clearCache() {
        ((SparseIntArray) this.primary).clear();
    }

    public void register() {
        // Unregistering first keeps at most one registration; a filter with no actions leaves
        // nothing registered.
        unregister();
        IntentFilter createIntentFilter = createIntentFilter();
        if (createIntentFilter.countActions() == 0) {
            return;
        }
        if ((HelperReceiver) this.primary == null) {
            this.primary = new HelperReceiver(this);
        }
        ((ActivityCallback) this.secondary).context.registerReceiver((HelperReceiver) this.primary, createIntentFilter);
    }

    public ComponentHelper(ListenerRegistry registry, RegistryListener listener) {
        this.primary = registry;
        this.secondary = listener;
    }

    public ComponentHelper(Context context) {
        this.primary = context;
    }

    public ComponentHelper(ActivityCallback activityCallback) {
        this.secondary = activityCallback;
    }
}
