/*
 * Keeps widget selection state in SharedPreferences behind a write-ahead journal, so a multi-key
 * update either completes or can be finished later. commitState records the expected prior values
 * and the target values under the config's journal key, applies the targets, verifies them, then
 * deletes the journal, tracking each step in the shared cache. restoreState resumes from whatever
 * step a failure left. resolveRecord checks a lease from readRecord against the stored owner and
 * generation counters, then reads the selection envelope and removes legacy keys through
 * cleanupEntry, which itself writes through commitState.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SessionStateStore {
    /**
     * Every instance uses the static DEFAULT_CACHE, so journal progress recorded by one store is
     * seen by all. Entries are keyed by the config's provider.
     */
    public final WidgetJournalCache cache;
    public static final WidgetJournalCache DEFAULT_CACHE = new WidgetJournalCache();
    /**
     * Invoked for the current owner, which checkRecordStatus and readRecord compare with the lease
     * owner.
     */
    public final Action timeProvider;

    public SessionStateStore(UserIdResolver userIdGetter, Action timeProvider) {
        WidgetJournalCache executor = DEFAULT_CACHE;
        executor.getClass();
        this.timeProvider = timeProvider;
        this.cache = DEFAULT_CACHE;
    }

    public final SelectionState cleanupEntry(SharedPrefsStore prefs, WidgetConfig cfg, int index, boolean attemptOnly) {
        // Loads only the keys collected for this index. A null map means a read or filter failure,
        // and nothing is changed.
        LinkedHashMap currentValues = loadValues(prefs, cfg, TaskAppUtils.collectKeys(cfg, index));
        if (currentValues == null) {
            return NothingToDo.INSTANCE;
        }
        LinkedHashMap updatedValues = new LinkedHashMap(currentValues);
        updatedValues.remove(cfg.legacyOwnerKey(index));
        updatedValues.remove(cfg.legacySelectionKey(index));
        // attemptOnly also drops the envelope. resolveRecord passes false only when it has
        // accepted the envelope and wants it kept.
        if (attemptOnly) {
            updatedValues.remove(cfg.envelopeKey(index));
        }
        // Even when none of the removed keys were stored, the update still goes through the
        // journal.
        if (commitState(cfg, prefs, StorageOperation.Cleanup, currentValues, updatedValues)) {
            return NoSelection.INSTANCE;
        }
        return NothingToDo.INSTANCE;
    }

    public final boolean commitState(WidgetConfig cfg, SharedPrefsStore prefs, StorageOperation action, LinkedHashMap expectedValues, LinkedHashMap values) {
        String key = cfg.mutationJournalKey;
        DateAlarmRecord type = cfg.provider;
        // The record holds the values expected before the change and the target values. The cache
        // marks it WrittenState until the journal commit succeeds.
        Journal record = new Journal(FailureThrower.newId(), type, action, expectedValues, values);
        Map cache = (LinkedHashMap) this.cache.entries;
        cache.put(type, new WrittenState(record));
        boolean hasJournal = false;
        try {
            SharedPreferences.Editor wildcardEditor = prefs.edit().editor;
            String encoded = WidgetHelper2.serializeJournal(record);
            key.getClass();
            wildcardEditor.putString(key, encoded);
            // commit() writes synchronously, so true means the journal is stored before any value
            // is changed.
            hasJournal = wildcardEditor.commit();
        } catch (Exception exception) {
        }
        if (hasJournal) {
            cache.put(type, new Pending(record));
            // Values are applied, then re-read over the union of keys. Only if they equal the
            // target is the journal removed. Any failure leaves the cache entry and the journal
            // for restoreState to resume.
            if (SessionStateStore.persistState(prefs, record) && matchesStoredState(prefs, cfg, record.values, record)) {
                boolean cleaned = false;
                try {
                    PrefsEditor editor = prefs.edit();
                    editor.editor.remove(key);
                    cleaned = editor.editor.commit();
                } catch (Exception exception) {
                }
                if (cleaned) {
                    cache.remove(type);
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean matchesStoredState(SharedPrefsStore prefs, WidgetConfig cfg, LinkedHashMap expectedValues, Journal record) {
        // For a Clear operation the key set is null, so every stored key passing the config filter
        // is compared, including keys the record never named.
        Set keys = record.operation == StorageOperation.Clear ? null : CollectionsKt.union(record.written.keySet(), record.values.keySet());
        LinkedHashMap currentValues = loadValues(prefs, cfg, keys);
        return ObjectEquality.equalsNullSafe(currentValues, expectedValues);
    }

    public final SyncStatus checkRecordStatus(SessionLease lease, WidgetConfig cfg, SharedPrefsStore prefs) {
        try {
            // A null owner, or an exception from the owner supplier or the reads, gives
            // ReadFailed.
            OwnerEpoch currentOwner = (OwnerEpoch) this.timeProvider.invoke();
            if (currentOwner != null) {
                String key = cfg.providerGenerationKey;
                prefs.getClass();
                SharedPreferences p = prefs.prefs;
                key.getClass();
                // Both counters are read before the owner comparison, and a missing key reads as
                // 0.
                long epoch = p.getLong(key, 0L);
                long count = p.getLong(cfg.widgetGenerationKey(lease.widgetId), 0L);
                // Owner mismatch is reported before counter mismatch. For example, a lease with
                // epoch 4 and count 2, checked against stored values 4 and 3, gives ValueMismatch
                // when the owners agree.
                if (!currentOwner.equals(lease.owner)) {
                    return SyncStatus.OwnerMismatch;
                }

                if (epoch != lease.epoch || count != lease.count) {
                    return SyncStatus.ValueMismatch;
                }

                return SyncStatus.Synced;
            }
        } catch (Exception e) {
            return SyncStatus.ReadFailed;
        }

        return SyncStatus.ReadFailed;
    }

    public final SessionLease readRecord(WidgetConfig cfg, SharedPrefsStore prefs, int index, OwnerEpoch owner) {
        try {
            // The index must be positive and the current owner must equal the requested one.
            // Otherwise, or on any exception, no lease is issued.
            if (index > 0 && ObjectEquality.equalsNullSafe(this.timeProvider.invoke(), owner)) {
                String epochKey = cfg.providerGenerationKey;
                prefs.getClass();
                SharedPreferences p = prefs.prefs;
                epochKey.getClass();
                long epoch = p.getLong(epochKey, 0L);
                long count = p.getLong(cfg.widgetGenerationKey(index), 0L);
                // The lease snapshots the provider epoch and the widget count. A negative value in
                // either rejects it, while absent keys read as 0 and are accepted.
                return epoch >= 0L && count >= 0L ? new SessionLease(cfg.provider, index, owner, epoch, count) : null;
            }
        } catch (Exception e) {
        }

        return null;
    }

    public final SelectionState resolveRecord(SessionLease lease, WidgetConfig cfg, SharedPrefsStore prefs) {
        NothingToDo unavailable = NothingToDo.INSTANCE;
        try {
            SyncStatus status = this.checkRecordStatus(lease, cfg, prefs);
            if (status.equals(SyncStatus.Synced)) {
                int index = lease.widgetId;
                String attemptKey = cfg.envelopeKey(index);
                Set keys = prefs.keys();
                boolean hasPending;
                // Legacy owner or selection keys for this index are leftover data that must be
                // removed.
                if (!keys.contains(cfg.legacyOwnerKey(index)) && !keys.contains(cfg.legacySelectionKey(index))) {
                    hasPending = false;
                } else {
                    hasPending = true;
                }

                String json = prefs.prefs.getString(attemptKey, null);
                // With no envelope and no legacy keys, the widget has no selection. Otherwise the
                // legacy keys are cleaned.
                if (json == null) {
                    if (!hasPending) {
                        return NoSelection.INSTANCE;
                    }
                    return this.cleanupEntry(prefs, cfg, index, true);
                }

                StoredEnvelope envelope = WidgetHelper2.decodeWidgetRecord(json);
                if (envelope != null) {
                    List selectionIds = envelope.selectionIds;
                    // The envelope is accepted only for this exact lease, with strictly ascending
                    // ids and, unless the config allows several, at most one id. For example, [3,
                    // 1] or [2, 2] is rejected because sorting or de-duplicating changes it.
                    if (envelope.lease.equals(lease) && CollectionsKt.distinct(CollectionsKt.sorted(selectionIds)).equals(selectionIds) && (cfg.allowsMultipleSelections || selectionIds.size() <= 1)) {
                        if (hasPending) {
                            // Legacy keys are removed while the envelope is kept. If that cleanup
                            // fails, NothingToDo is returned instead of the selection.
                            SelectionState result = this.cleanupEntry(prefs, cfg, index, false);
                            if (result.equals(unavailable)) {
                                return result;
                            }
                        }
                        return new AvailableSelection(selectionIds);
                    }
                }
                // An undecodable or rejected envelope is removed together with any legacy keys.
                return this.cleanupEntry(prefs, cfg, index, true);
            }
            // Owner or counter mismatch means the lease is stale. ReadFailed and exceptions end in
            // NothingToDo.
            if (status.equals(SyncStatus.OwnerMismatch) || status.equals(SyncStatus.ValueMismatch)) {
                return UnavailableSelection.INSTANCE;
            }
            if (!status.equals(SyncStatus.ReadFailed)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
        }

        return unavailable;
    }

    public final boolean restoreState(WidgetConfig cfg, SharedPrefsStore prefs) {
        LinkedHashMap cache = (LinkedHashMap) this.cache.entries;
        DateAlarmRecord type = cfg.provider;
        String key = cfg.mutationJournalKey;
        // WrittenState means the journal commit was never confirmed, so the journal is written
        // again first. If that fails, recovery stops.
        JournalState entry = (JournalState) cache.get(type);
        if (entry instanceof WrittenState) {
            boolean committedEntry = false;
            try {
                SharedPreferences.Editor editor = prefs.edit().editor;
                String encoded = WidgetHelper2.serializeJournal(((WrittenState) entry).record);
                key.getClass();
                editor.putString(key, encoded);
                committedEntry = editor.commit();
            } catch (Exception e) {
            }

            if (!committedEntry) {
                return false;
            }

            cache.put(type, new Pending(((WrittenState) entry).record));
        }

        entry = (JournalState) cache.get(type);
        Journal cachedRecord = entry != null ? entry.getJournal() : null;
        Journal storedRecord = null;

        // A failed key listing leaves present null, and recovery returns false.
        Boolean present = null;
        try {
            present = prefs.keys().contains(key);
        } catch (Exception e) {
        }

        if (present == null) {
            return false;
        }

        if (present) {
            String encoded = null;
            try {
                encoded = prefs.getString(key);
            } catch (Exception e) {
            }
            if (encoded == null) {
                return false;
            }

            Object candidate;
            try {
                byte[] raw = Base64.getUrlDecoder().decode(encoded);
                // Payloads over 4194304 bytes are rejected before parsing.
                if (raw.length > 4194304) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                DataInputStream dataIn = new DataInputStream(new ByteArrayInputStream(raw));
                try {
                    // Layout: an int that must be 1, then id, provider name, operation name, the
                    // expected map and the target map, with no bytes left over.
                    if (dataIn.readInt() != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    String id = WidgetHelper2.readString(dataIn);
                    if (StringsKt.isBlank(id)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    DateAlarmRecord recordType = DateAlarmRecord.valueOf(WidgetHelper2.readString(dataIn));
                    WidgetConfig recordConfig = WidgetStorageConfigs.findConfig(recordType);
                    StorageOperation operation = StorageOperation.valueOf(WidgetHelper2.readString(dataIn));
                    LinkedHashMap written = WidgetHelper2.readConfigMap(dataIn);
                    LinkedHashMap values = WidgetHelper2.readConfigMap(dataIn);
                    if (dataIn.available() != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    Set validationKeys = CollectionsKt.union(written.keySet(), values.keySet());
                    if (!validationKeys.isEmpty()) {
                        Iterator iterator = validationKeys.iterator();
                        while (iterator.hasNext()) {
                            // Each key must pass the filter of the config found for the record's
                            // own provider; otherwise the journal counts as unreadable.
                            if (!TaskAppUtils.matchesFilter(recordConfig, (String) iterator.next())) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                    }

                    candidate = new Journal(id, recordType, operation, written, values);
                } catch (Throwable t) {
                    kotlin.io.CloseableKt.closeFinally(dataIn, t);
                    throw t;
                }
                dataIn.close();
            } catch (Throwable t) {
                // Any decode or validation error becomes a failure result, so an unreadable
                // journal makes recovery return false and stays in place.
                candidate = new kotlin.Result.Failure(t);
            }

            if (!(candidate instanceof kotlin.Result.Failure)) {
                storedRecord = (Journal) candidate;
            }
            if (storedRecord == null) {
                return false;
            }
        }

        // A cached record and a stored record that differ are a conflict. With neither record
        // there is nothing to recover, and the call succeeds.
        if (cachedRecord != null && storedRecord != null && !cachedRecord.equals(storedRecord)) {
            return false;
        }

        Journal record = cachedRecord;
        if (record == null) {
            if (storedRecord == null) {
                return true;
            }
            record = storedRecord;
        }

        LinkedHashMap values = record.values;
        // Only a journal for this config's provider is replayed; one for another provider yields
        // false.
        if (record.type == type) {
            cache.put(type, new Pending(record));
            boolean matchesWritten = SessionStateStore.matchesStoredState(prefs, cfg, record.written, record);
            boolean matchesValues = SessionStateStore.matchesStoredState(prefs, cfg, values, record);
            // Replay runs only if storage still holds the expected prior values (update never
            // applied) or the target values (applied, journal not removed). Any other state
            // returns false and keeps the journal.
            if ((matchesWritten || matchesValues) && SessionStateStore.persistState(prefs, record) && SessionStateStore.matchesStoredState(prefs, cfg, values, record)) {
                boolean committedEntry = false;
                try {
                    PrefsEditor editor = prefs.edit();
                    editor.editor.remove(key);
                    committedEntry = editor.editor.commit();
                } catch (Exception e) {
                }

                if (committedEntry) {
                    cache.remove(type);
                    return true;
                }
            }
        }

        return false;
    }

    public static final boolean persistState(SharedPrefsStore prefs, Journal rec) {
        try {
            PrefsEditor editor = prefs.edit();
            SharedPreferences.Editor rawEditor = editor.editor;
            LinkedHashMap written = rec.written;
            LinkedHashMap values = rec.values;
            // Goes over the union of both maps in one editor. Keys absent from the target are
            // removed, and strings and numbers are put by type. The single commit result is
            // returned, and any exception, including an unknown value type, gives false.
            for (String key : (LinkedHashSet<String>) CollectionsKt.union(written.keySet(), values.keySet())) {
                ValueContract stored = (ValueContract) values.get(key);
                if (stored == null) {
                    editor.editor.remove(key);
                    continue;
                }
                if (stored instanceof StringConfigValue) {
                    String value = ((StringConfigValue) stored).value;
                    key.getClass();
                    rawEditor.putString(key, value);
                    continue;
                }
                if (!(stored instanceof NumberValue)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                long value = ((NumberValue) stored).value;
                key.getClass();
                rawEditor.putLong(key, value);
            }
            return rawEditor.commit();
        } catch (Exception e) {
            return false;
        }
    }

    public static final LinkedHashMap loadValues(SharedPrefsStore prefs, WidgetConfig cfg, Set keys) {
        try {
            Iterable storedKeys = prefs.keys();
            Set filtered;
            // With no key set, every stored key passing the config filter is loaded. With a set,
            // each requested key must pass the filter or the whole load fails, and keys that are
            // not stored are left out.
            if (keys == null) {
                filtered = new LinkedHashSet();
                for (Object element : storedKeys) {
                    if (TaskAppUtils.matchesFilter(cfg, (String) element)) {
                        filtered.add(element);
                    }
                }
            } else {
                if (!keys.isEmpty()) {
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        if (!TaskAppUtils.matchesFilter(cfg, (String) iterator.next())) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                filtered = CollectionsKt.intersect(keys, storedKeys);
            }

            int hint = MapsKt.mapCapacity(CollectionSizes.sizeHint(filtered, 10));
            // The map is presized from the key count but never below 16.
            int capacity = hint < 16 ? 16 : hint;
            LinkedHashMap result = new LinkedHashMap(capacity);
            Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                String key = (String) element;
                Object value;
                // The provider generation key and keys under the widget generation prefix hold
                // longs. All others are read as strings, and a missing string fails the load.
                if (ObjectEquality.equalsNullSafe(key, cfg.providerGenerationKey) ? true : StringsKt.startsWith(key, cfg.widgetGenerationPrefix, false)) {
                    key.getClass();
                    long number = prefs.prefs.getLong(key, 0L);
                    value = new NumberValue(number);
                } else {
                    String stored = prefs.getString(key);
                    if (stored == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    value = new StringConfigValue(stored);
                }
                result.put(element, value);
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
