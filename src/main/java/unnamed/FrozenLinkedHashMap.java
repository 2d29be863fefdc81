/*
 * A LinkedHashMap with a mutable flag. Once the flag is false, clear, put, putAll and remove throw
 * UnsupportedOperationException, while reads still work. The no-arg constructor gives a writable
 * map, the copying constructor leaves the flag false so its copy starts frozen, and mutableCopy
 * gives a writable copy. put and putAll reject null keys and values. equals compares byte[] values
 * by content, and hashCode hashes byte[] keys and values by content.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedHashMap extends LinkedHashMap {

    /**
     * Stays false after the copying constructor, because only the no-arg constructor and
     * mutableCopy set it to true.
     */
    public boolean mutable;

    /**
     * A shared empty map frozen at class load, so any attempt to write into it throws.
     */
    public static final FrozenLinkedHashMap EMPTY;

    static {
        EMPTY = new FrozenLinkedHashMap();
        EMPTY.mutable = false;
    }

    public FrozenLinkedHashMap(Map map) {
        super(map);
    }

    public FrozenLinkedHashMap() {
        this.mutable = true;
    }

    // Every mutator goes through this check, so a frozen map rejects changes.
    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty source yields a fresh writable map instead of a copy. Otherwise the entries are
     * copied in insertion order and the copy is unfrozen, while the source keeps its own flag.
     */
    public final FrozenLinkedHashMap mutableCopy() {
        if (this.isEmpty()) {
            return new FrozenLinkedHashMap();
        }
        FrozenLinkedHashMap petMapEntity = new FrozenLinkedHashMap(this);
        petMapEntity.mutable = true;
        return petMapEntity;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map answers with the immutable empty set rather than the live entry view.
        if (this.isEmpty()) return Collections.emptySet();
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Map)) return false;
        Map<Object, Object> oParams = (Map<Object, Object>) object;
        // Once the sizes are equal, finding every own key with an equal value is enough, since the
        // other map then has no room for extra keys.
        if (this == oParams) return true;
        if (this.size() != oParams.size()) return false;

        Iterator<Map.Entry<Object, Object>> iter = this.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Object, Object> entrySelf = iter.next();
            if (!oParams.containsKey(entrySelf.getKey())) return false;
            Object valSelf = entrySelf.getValue();
            Object valParam = oParams.get(entrySelf.getKey());
            // Two byte[] values match only when their contents match. Arrays.equals avoids the
            // identity comparison that an array's own equals performs.
            if (valSelf instanceof byte[] && valParam instanceof byte[]) {
                if (!(Arrays.equals((byte[])valSelf, (byte[])valParam))) return false;
            } else {
                if (!valSelf.equals(valParam)) return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums key-hash XOR value-hash per entry, so the result does not depend on entry order.
        int h = 0;

        Iterator<Map.Entry<Object, Object>> iter = this.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Object, Object> entry = iter.next();

            int hEntryKey, hEntryVal;

            Object key = entry.getKey();
            if (key instanceof byte[]) {
                byte[] bytes = (byte[])key;
                // An array hash starts from the length and folds in each byte with factor 31. For
                // {1} that is 31*1+1 = 32. A result of 0, as for an empty array, is replaced by 1.
                hEntryKey = bytes.length;
                for (byte x : bytes) {
                    hEntryKey = 31 * hEntryKey + x;
                }
                if (hEntryKey == 0) hEntryKey = 1;
            } else {
                hEntryKey = key.hashCode();
            }

            Object val = entry.getValue();
            if (val instanceof byte[]) {
                byte[] bytes = (byte[])val;
                hEntryVal = bytes.length;
                for (byte x : bytes) {
                    hEntryVal = 31 * hEntryVal + x;
                }
                if (hEntryVal == 0) hEntryVal = 1;
            } else {
                hEntryVal = val.hashCode();
            }

            h += hEntryKey ^ hEntryVal;
        }

        return h;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.checkMutable();
        Charset charset = ByteUtil.UTF_8;
        // getClass throws NullPointerException on a null key or value before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();

        // Every entry is checked before any is stored, so a null anywhere leaves this map
        // unchanged rather than partly filled.
        for (Object key : map.keySet()) {
            Charset charset = ByteUtil.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }

        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }
}
