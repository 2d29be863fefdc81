package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The plain types FirstMatchSupplier reads. Nothing in the program builds a FirstMatchSupplier; each type
 * holds only what it uses.
 */
public final class FirstMatchSupplierTypes {

    private FirstMatchSupplierTypes() {
    }

    /** The item a lookup runs on. */
    public static final class ItemState {
        public final StateData data;

        public ItemState(StateData data) {
            this.data = data;
        }
    }

    /** An item's key and its entries. */
    public static final class StateData {
        public final Object key;
        public final List entries;

        public StateData(Object key, List entries) {
            this.key = key;
            this.entries = entries;
        }
    }

    /** An entry's two values; either may be missing. */
    public static final class EntryInfo {
        public final Object primary;
        public final Object secondary;

        public EntryInfo(Object primary, Object secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    /** Maps an entry to its values: the entries are held as EntryInfo. */
    public static final class EntryMapper implements Function1 {
        public static final EntryMapper INSTANCE = new EntryMapper();

        @Override
        public final Object invoke(Object entry) {
            return (EntryInfo) entry;
        }
    }
}
