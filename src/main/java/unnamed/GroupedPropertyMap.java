/*
 * Merges the descriptor/value pairs of two property sources into one read-only map and replays it
 * into an event. Entries from the first source come first, because a LinkedHashMap keeps insertion
 * order. For a non-list descriptor a later value replaces an earlier one, while list descriptors
 * gather every value into one list. handle then passes list entries as iterators and single
 * entries as values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupedPropertyMap extends TaskPolicy {
    public final Map entries;

    @Override
    public final int getCount() {
        return this.entries.size();
    }

    @Override
    public final Set getKeys() {
        return this.entries.keySet();
    }

    public GroupedPropertyMap(AppUtils first, AppUtils second) {
        LinkedHashMap result = new LinkedHashMap<>();
        collect(result, first);
        collect(result, second);
        for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
            // List-valued keys get a read-only view of their collected values.
            if (((StateKey) entry.getKey()).isList) {
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }
        // The map is wrapped only after the loop, because the loop above still replaces list
        // values through entry.setValue.
        this.entries = Collections.unmodifiableMap(result);
    }

    @Override
    public final void handle(Event event, ContextWriter context) {
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            StateKey key = (StateKey) entry.getKey();
            Object value = entry.getValue();
            if (key.isList) {
                event.addList(key, ((List) value).iterator(), context);
                continue;
            }
            event.addValue(key, value, context);
        }
    }

    /**
     * Reads indices 0 through getSize()-1 of props in order, adding to or replacing entries in
     * result.
     */
    public static void collect(LinkedHashMap result, AppUtils props) {
        for (int i = 0; i < props.getSize(); i++) {
            StateKey descriptor = props.getDescriptor(i);
            Object existing = result.get(descriptor);
            boolean isList = descriptor.isList;
            Class valueType = descriptor.valueType;
            if (isList) {
                List values = (List) existing;
                if (values == null) {
                    values = new ArrayList<>();
                    result.put(descriptor, values);
                }
                // If a value does not match the descriptor's valueType, cast throws
                // ClassCastException and construction fails.
                values.add(valueType.cast(props.getValueAt(i)));
            } else {
                // Example: if both sources set the same non-list key, the second source's value
                // wins, but the key keeps the position it got from the first source.
                result.put(descriptor, valueType.cast(props.getValueAt(i)));
            }
        }
    }
}
