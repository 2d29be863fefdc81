package unnamed;

import android.view.View;
import android.widget.CheckBox;

import java.util.Set;

/**
 * The plain types that MultiTaskRunnable's unbuilt cases read (10 a future completed from a
 * callable, 11 the emoji list's diff, 12 and 17 a row's selection and check box, 15 the transport's
 * forced upload). Nothing in the program builds these cases; each type holds only what
 * MultiTaskRunnable uses.
 */
public final class MultiTaskRunnableTypes {

    private MultiTaskRunnableTypes() {
    }

    /** Case 10: a future that is completed from outside. */
    public interface SettableFutureBase {
        boolean set(Object value);

        boolean setException(Throwable throwable);
    }

    /** Case 10: the completer's future. */
    public abstract static class CompleterFuture implements SettableFutureBase {
    }

    /** Cases 12 and 15: a pair of values. */
    public static final class ObjectHolder {
        public final Object primary;
        public final Object secondary;

        public ObjectHolder(Object primary, Object secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    /** Case 12: the selected items. */
    public interface SelectionSet {
        boolean remove(Object item);
    }

    /** Case 12: a row's check box. */
    public static final class ItemRowBinding {
        public final CheckBox checkBox;

        public ItemRowBinding(CheckBox checkBox) {
            this.checkBox = checkBox;
        }
    }

    /** Case 15: the transport context (holder.primary) to upload. */
    public static final class TransportFlushTask {
        public final ObjectHolder holder;

        public TransportFlushTask(ObjectHolder holder) {
            this.holder = holder;
        }
    }

    /** Case 17: the selected rows and the row's binding. */
    public static final class GoalDetailHost {
        public final Set selection;
        public final DoneBinding binding;

        public GoalDetailHost(Set selection, DoneBinding binding) {
            this.selection = selection;
            this.binding = binding;
        }
    }

    /** Case 17: the row's done check box. */
    public static final class DoneBinding {
        public final View doneCheckBox;

        public DoneBinding(View doneCheckBox) {
            this.doneCheckBox = doneCheckBox;
        }
    }

    /** Case 11: the emoji list's diff, an item being the same and unchanged when it is equal. */
    public static final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
        public final java.util.List oldItems;
        public final java.util.List newItems;

        public ItemDiffCallback(java.util.List oldItems, java.util.List newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return java.util.Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return java.util.Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }
    }

    /**
     * The default kind (20 and up, which nothing builds): a connection of Honor's ads identifier
     * SDK (not served here) that is handed the bound service's binder.
     */
    public interface IdentifierConnection {
        void onServiceBinder(android.os.IBinder binder);
    }
}
