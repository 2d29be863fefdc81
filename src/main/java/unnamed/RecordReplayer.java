/*
 * Replays a journal of notification effects against a NotificationScheduler, so that the alarms
 * and notifications on the platform end up matching what the journal records. The journal envelope
 * holds a stable list and at most one open transaction with retiring, legacy-retiring and desired
 * lists. commitRecords, cancelMatching and cancelAll write such a transaction, and
 * reconcileEnvelope works through it, persisting after each platform step so an interrupted run
 * can resume. The mutating entry points first call recoverPending and then re-read the envelope
 * through currentEnvelope rather than holding it, because every helper persists its own change.
 * Per-record work is chosen by phase, and failures surface as ApplyOutcome.Failed, with caught
 * exceptions passed to the error handler and CancellationException rethrown.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import com.fenlania.relax.core.notification.effects.LegacyNotificationEffectRecord;
import com.fenlania.relax.core.notification.effects.NotificationEffectJournalEnvelope;
import com.fenlania.relax.core.notification.effects.NotificationEffectPhase;
import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;
import com.fenlania.relax.core.notification.effects.NotificationEffectTransaction;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.shared.notification.NotificationScheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * All state lives in the journal, read by currentEnvelope and written by persist; the instance
 * holds only collaborators, which is why methods fetch the envelope again after each write instead
 * of reusing an earlier copy.
 */
public final class RecordReplayer {
    /**
     * Used only by recoverPending, which runs this journal's recovery before the removal
     * journal's.
     */
    public final CommitJournal commitJournal;
    public final RemovalJournal removalJournal;
    /**
     * Performs the platform work (schedule, cancelAlarm, cancelNotification) and also answers the
     * policy checks isAllowed and isRecordCurrent that shouldDefer, isStartupPending and
     * isWellFormed rely on.
     */
    public final NotificationScheduler effectHandler;
    /**
     * Provides the refresh reason that gates canScheduleAlarm, isActionable and isStartupPending,
     * and the clock whose reading is compared with each record's scheduledAtMillis.
     */
    public final ReplaySettings settings;
    /**
     * Receives every exception caught in this class other than CancellationException; the caller
     * then sees false, null or Failed instead of the exception.
     */
    public final ReceiverFunction errorHandler;

    public RecordReplayer(
            CommitJournal commitJournal,
            RemovalJournal removalJournal,
            NotificationScheduler effectHandler,
            ReplaySettings settings,
            ReceiverFunction onCommitError
    ) {
        PayloadKeys payloadKeys = PayloadKeys.INSTANCE;
        this.commitJournal = commitJournal;
        this.removalJournal = removalJournal;
        this.effectHandler = effectHandler;
        this.settings = settings;
        this.errorHandler = onCommitError;
    }

    /**
     * Brings one category and identity to rest in three steps: replay any open transaction, retire
     * the category's legacy records through a transaction of their own, then act on the stable
     * records the replay did not already handle. Returns Failed at the first step that fails,
     * leaving the journal as last persisted so that a later call resumes from there.
     */
    public final ApplyOutcome finishSession(SessionIdentity identity, final String category) {
        boolean recovered = recoverPending();
        ApplyOutcome failed = ApplyOutcome.Failed;
        if (!recovered) return failed;

        final NotificationEffectJournalEnvelope initial = currentEnvelope();
        if (initial == null) return failed;

        // Keys of the records the open transaction is about to commit, taken before the replay
        // folds them into stable; reconcileEnvelope acts on those records itself, so the stable
        // pass below skips them.
        Iterable transactionRecords;
        NotificationEffectTransaction transaction = initial.getTransaction();
        if (transaction != null) {
            transactionRecords = transaction.getDesired();
        } else {
            transactionRecords = null;
        }
        EmptyList empty = EmptyList.INSTANCE;
        if (transactionRecords == null) {
            transactionRecords = empty;
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(transactionRecords, 10));
        for (Object item : transactionRecords) {
            arrayList2.add(toKey((NotificationEffectRecord) item));
        }
        Set committedKeys = CollectionsKt.toSet(arrayList2);

        // The 6 has the bit set that gives reconcileEnvelope a no-op per-record callback, so the
        // null dispatcher is never invoked.
        if (reconcileEnvelope(this, identity, null, 6) == failed) {
            return failed;
        }

        // resumeAll returns null both on a load error and for RecordsNone, and either one fails
        // the session; an empty list means there is nothing legacy to retire.
        List legacyRecords = resumeAll(category);
        ApplyOutcome applied = ApplyOutcome.Applied;

        // Move legacy records into a retiring transaction and replay it
        ApplyOutcome legacyResult;
        if (legacyRecords != null) {
            if (legacyRecords.isEmpty()) {
                legacyResult = applied;
            } else {
                // The new transaction has no owner and carries only legacyRetiring, which
                // isValidEnvelope accepts because its retiring and desired lists are empty; it is
                // built on the envelope re-read after the first replay.
                NotificationEffectJournalEnvelope afterReconcile = currentEnvelope();
                if (afterReconcile != null && persist(NotificationEffectJournalEnvelope.copy(
                        afterReconcile, null,
                        new NotificationEffectTransaction(null, category, empty, legacyRecords, empty), 3))) {
                    legacyResult = reconcileEnvelope(this, identity, null, 6);
                } else {
                    legacyResult = failed;
                }
            }
        } else {
            legacyResult = failed;
        }
        if (legacyResult == failed) return failed;

        NotificationEffectJournalEnvelope finalEnvelope = currentEnvelope();
        if (finalEnvelope == null) return failed;

        Iterable stableRecords = finalEnvelope.getStable();
        if (stableRecords == null) return failed;

        // Filter stable records matching (category, identity) but not in committed list
        ArrayList alarmToSchedule = new ArrayList<>();
        for (Object record : stableRecords) {
            NotificationEffectRecord stableRecord = (NotificationEffectRecord) record;
            if (ObjectEquality.areEqual(stableRecord.getCategory(), category)
                    && ObjectEquality.areEqual(stableRecord.getOwnerIdentity(), identity)
                    && !committedKeys.contains(toKey(stableRecord))) {
                alarmToSchedule.add(record);
            }
        }

        // Order of checks per record: malformed records fail the whole call, CancelPending ones
        // are cancelled and dropped from stable, non-actionable ones (Diagnostic, or
        // startup-pending outside a diagnostic refresh) are left alone, and deferred ones are
        // suppressed before the phase switch is consulted.
        for (Object item : alarmToSchedule) {
            NotificationEffectRecord record = (NotificationEffectRecord) item;
            ApplyOutcome dispatchResult;
            if (!isWellFormed(record)) {
                dispatchResult = failed;
            } else if (record.getPhase() == NotificationEffectPhase.CancelPending) {
                dispatchResult = applyCancel(record);
            } else if (isActionable(record)) {
                boolean defer = shouldDefer(record);
                StableEntry location = StableEntry.INSTANCE;
                if (defer) {
                    dispatchResult = applyEffect(new EffectJournalEntry(record, location));
                } else {
                    NotificationEffectPhase phase = record.getPhase();
                    // Example: an AlarmRegistered record whose time is still ahead goes to
                    // dispatchLegacy, which schedules it again and leaves its stored phase
                    // unchanged.
                    switch (phase) {
                        case Suppressed:
                            dispatchResult = queueAlarm(record, location);
                            break;
                        case Displayed:
                            dispatchResult = applied;
                            break;
                        case DisplayPending:
                            dispatchResult = displayRecord(new EffectJournalEntry(record, location));
                            break;
                        case AlarmPending:
                            dispatchResult = dispatchAlarm(record, location);
                            break;
                        case AlarmRegistered:
                            dispatchResult = dispatchLegacy(record, location);
                            break;
                        case CancelPending:
                            dispatchResult = applyCancel(record);
                            break;
                        default:
                            ErrorReporter2.noWhenBranchMatched();
                            return null;
                    }
                }
            } else {
                dispatchResult = applied;
            }
            // Stops at the first failure; records handled before it keep the phases already
            // persisted for them.
            if (dispatchResult == failed) return failed;
        }
        return applied;
    }

    /**
     * Lists one identity's Diagnostic records across the whole journal, or returns null when the
     * envelope can't be read. Records are gathered from retiring, then desired, then stable, and
     * only the first record per key is kept, so a key that is both retiring and still stable
     * appears once, in its retiring form.
     */
    public final ArrayList collectDiagnostics(SessionIdentity identity) {
        NotificationEffectJournalEnvelope envelope = currentEnvelope();
        List desiredRecords = null;
        if (envelope == null) return null;

        NotificationEffectTransaction transaction = envelope.getTransaction();
        List retiringRecords;
        if (transaction != null) {
            retiringRecords = transaction.getRetiring();
        } else {
            retiringRecords = null;
        }
        List empty = EmptyList.INSTANCE;
        if (retiringRecords == null) retiringRecords = empty;

        NotificationEffectTransaction transaction2 = envelope.getTransaction();
        if (transaction2 != null) {
            desiredRecords = transaction2.getDesired();
        }

        ArrayList allRecords = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(retiringRecords, desiredRecords != null ? desiredRecords : empty), envelope.getStable());

        ArrayList diagnosticRecords = new ArrayList<>();
        for (Object record : allRecords) {
            NotificationEffectRecord diagnosticRecord = (NotificationEffectRecord) record;
            if (ObjectEquality.areEqual(diagnosticRecord.getCategory(), "Diagnostic")
                    && ObjectEquality.areEqual(diagnosticRecord.getOwnerIdentity(), identity)) {
                diagnosticRecords.add(record);
            }
        }

        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object record : diagnosticRecords) {
            if (seen.add(toKey((NotificationEffectRecord) record))) {
                unique.add(record);
            }
        }
        return unique;
    }

    /**
     * Replaces what one identity has committed for one category with records, which must all be
     * AlarmPending, well formed, of that category and identity, and distinct by key. Owned records
     * that are neither kept nor requested are retired, the requested ones become the desired list
     * of a new transaction, and reconcileEnvelope plays it out. onRecordCommitted runs for every
     * requested record, even after an early failure.
     */
    public final ApplyOutcome commitRecords(
            final String category,
            final SessionIdentity identity,
            final List records,
            final Function2 onRecordCommitted
    ) {
        // Shared with the dispatcher that reconcileEnvelope calls once per desired record; at the
        // end a record counts as committed if the whole call applied or its key is in this set.
        final Set committedKeys = new LinkedHashSet<>();
        ActionDispatcher2 dispatcher = new ActionDispatcher2(committedKeys, 2, this);
        boolean recovered = recoverPending();
        ApplyOutcome applied = ApplyOutcome.Applied;
        ApplyOutcome status = ApplyOutcome.Failed;

        // Every failure breaks out of this block with status still Failed, so the callbacks that
        // follow it always run.
        label: {
            if (!recovered) break label;

            // A single record of another category or identity, in any phase other than
            // AlarmPending, or malformed, rejects the whole batch before anything is written.
            for (NotificationEffectRecord record : (List<NotificationEffectRecord>) records) {
                if (!ObjectEquality.areEqual(record.getCategory(), category)
                        || !ObjectEquality.areEqual(record.getOwnerIdentity(), identity)
                        || record.getPhase() != NotificationEffectPhase.AlarmPending
                        || !isWellFormed(record)) {
                    break label;
                }
            }

            // Two requests with the same category, owner and payload key would collide in the
            // desired list, so hasDuplicates returning true fails the call.
            if (hasDuplicates(records)) break label;

            NotificationEffectJournalEnvelope envelope = currentEnvelope();
            if (envelope == null) break label;

            List legacyRecords = resumeAll(category);
            if (legacyRecords == null) break label;

            // An open transaction of another category, or one owned by another identity, blocks
            // this commit; an ownerless one, such as finishSession writes for legacy records, may
            // be taken over.
            NotificationEffectTransaction existingTransaction = envelope.getTransaction();
            if (existingTransaction != null) {
                boolean matches = ObjectEquality.areEqual(existingTransaction.getCategory(), category)
                        && (existingTransaction.getOwnerIdentity() == null
                        || ObjectEquality.areEqual(existingTransaction.getOwnerIdentity(), identity));
                if (!matches) break label;
            }

            List empty = EmptyList.INSTANCE;
            List existingLegacyRetiring = null;

            // Records that already match the request and can be kept as they are
            Iterable changedRetiringRecords;
            // With reason BusinessChanged nothing is kept, so every owned record is retired;
            // otherwise owned stable and desired records can be kept as they are.
            if (settings.reason != RefreshReason.BusinessChanged) {
                List stableRecords = envelope.getStable();

                List txDesired;
                if (existingTransaction != null) {
                    txDesired = existingTransaction.getDesired();
                } else {
                    txDesired = null;
                }

                ArrayList combinedRecords = (ArrayList) CollectionsKt.plus(stableRecords, txDesired == null ? empty : txDesired);

                ArrayList changed = new ArrayList<>();
                candidates:
                for (Object record : combinedRecords) {
                    NotificationEffectRecord rec = (NotificationEffectRecord) record;

                    // Requests are matched by key alone, so a request can differ from the stored
                    // record in phase or time.
                    NotificationEffectRecord requested = null;
                    for (Object candidate : records) {
                        if (sameKey((NotificationEffectRecord) candidate, rec)) {
                            requested = (NotificationEffectRecord) candidate;
                            break;
                        }
                    }
                    // True when the record was not requested, or was requested unchanged apart
                    // from its phase; for example, a stored AlarmRegistered record at time T and a
                    // request for the same key, AlarmPending at T, count as expected.
                    boolean isExpectedPending = requested == null
                            || requested.equals(rec.withPhase(NotificationEffectPhase.AlarmPending));

                    if (ObjectEquality.areEqual(rec.getCategory(), category)
                            && ObjectEquality.areEqual(rec.getOwnerIdentity(), identity)) {
                        List retiring;
                        if (existingTransaction != null) {
                            retiring = existingTransaction.getRetiring();
                        } else {
                            retiring = null;
                        }
                        if (retiring == null) retiring = empty;

                        // Records the open transaction is already retiring are never kept.
                        for (Object existing : retiring) {
                            if (sameKey((NotificationEffectRecord) existing, rec)) continue candidates;
                        }

                        // A record is kept either when it is expected and isStartupPending holds,
                        // or when it is already Displayed and requested again. Example: during a
                        // Startup refresh, an unrequested AlarmRegistered record that is already
                        // due is kept, so it is neither cancelled nor rescheduled.
                        if (!isExpectedPending || !isStartupPending(rec)) {
                            if (rec.getPhase() != NotificationEffectPhase.Displayed || records.isEmpty()) continue;
                            boolean isInList = false;
                            for (Object r : records) {
                                if (sameKey((NotificationEffectRecord) r, rec)) { isInList = true; break; }
                            }
                            if (!isInList) continue;
                        }
                        changed.add(record);
                    }
                }

                // Stable comes first in the combined list, so when stable and desired share a key
                // the stable copy is the one kept.
                HashSet changedKeys = new HashSet<>();
                ArrayList dedupedChanged = new ArrayList<>();
                for (Object item : changed) {
                    if (changedKeys.add(toKey((NotificationEffectRecord) item))) {
                        dedupedChanged.add(item);
                    }
                }
                changedRetiringRecords = dedupedChanged;
            } else {
                changedRetiringRecords = empty;
            }

            ArrayList changedKeys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(changedRetiringRecords, 10));
            for (Object rec : changedRetiringRecords) {
                changedKeys.add(toKey((NotificationEffectRecord) rec));
            }
            Set changedKeysSet = CollectionsKt.toSet(changedKeys);

            // Requests whose key is kept are left out of the new desired list, because the kept
            // copy already stands for them.
            ArrayList filteredDesired2 = new ArrayList<>();
            Iterator recordIterator = records.iterator();
            while (recordIterator.hasNext()) {
                Object item = recordIterator.next();
                if (!changedKeysSet.contains(toKey((NotificationEffectRecord) item))) {
                    filteredDesired2.add(item);
                }
            }

            // Build retiring map
            LinkedHashMap retiringMap = new LinkedHashMap<>();
            ArrayList ownedStable = new ArrayList<>();
            // Every owned stable record, open retiring record and open desired record whose key is
            // not kept is retired as CancelPending, including keys requested again; the retiring
            // pass cancels the old platform work before the desired pass schedules the new.
            for (Object item : envelope.getStable()) {
                NotificationEffectRecord rec = (NotificationEffectRecord) item;
                if (ObjectEquality.areEqual(rec.getCategory(), category)
                        && ObjectEquality.areEqual(rec.getOwnerIdentity(), identity)) {
                    ownedStable.add(item);
                }
            }

            List txRetiring2;
            if (existingTransaction != null) {
                txRetiring2 = existingTransaction.getRetiring();
            } else {
                txRetiring2 = null;
            }
            ArrayList withRetiring = (ArrayList) CollectionsKt.plus(ownedStable, txRetiring2 == null ? empty : txRetiring2);

            List txDesired2;
            if (existingTransaction != null) {
                txDesired2 = existingTransaction.getDesired();
            } else {
                txDesired2 = null;
            }
            ArrayList allForCleanup = (ArrayList) CollectionsKt.plus(withRetiring, txDesired2 == null ? empty : txDesired2);

            ArrayList notKept = new ArrayList<>();
            for (Object item : allForCleanup) {
                if (!changedKeysSet.contains(toKey((NotificationEffectRecord) item))) {
                    notKept.add(item);
                }
            }

            // The map holds one retiring record per key; a later copy, from retiring or desired,
            // replaces the value but keeps the position of the first insert.
            for (Object item : notKept) {
                NotificationEffectRecord rec = (NotificationEffectRecord) item;
                retiringMap.put(toKey(rec), rec.withPhase(NotificationEffectPhase.CancelPending));
            }

            LinkedHashMap legacyRetiringMap = new LinkedHashMap<>();
            // Freshly loaded legacy records go in first, and the open transaction's legacy records
            // then overwrite them per (category, preferenceKey).
            for (Object item : legacyRecords) {
                LegacyNotificationEffectRecord legacyRec = (LegacyNotificationEffectRecord) item;
                legacyRetiringMap.put(
                        new kotlin.Pair(legacyRec.getCategory(), legacyRec.getPreferenceKey()),
                        legacyRec
                );
            }

            if (existingTransaction != null) {
                existingLegacyRetiring = existingTransaction.getLegacyRetiring();
            }
            for (Object item : existingLegacyRetiring != null ? existingLegacyRetiring : empty) {
                LegacyNotificationEffectRecord legacyRec = (LegacyNotificationEffectRecord) item;
                legacyRetiringMap.put(
                        new kotlin.Pair(legacyRec.getCategory(), legacyRec.getPreferenceKey()),
                        legacyRec
                );
            }

            Collection retiring2 = retiringMap.values();
            List retiringList = CollectionsKt.toList(retiring2);

            Collection legacyRetiring2 = legacyRetiringMap.values();
            List legacyList = CollectionsKt.toList(legacyRetiring2);

            // No open transaction, nothing to retire, nothing requested and no legacy records: the
            // call applies without writing or replaying.
            boolean noChanges = existingTransaction == null
                    && retiringList.isEmpty()
                    && records.isEmpty()
                    && legacyList.isEmpty();

            if (noChanges) {
                status = applied;
                break label;
            }

            // Kept records missing from the stable list are added to it
            List stableRecords3 = envelope.getStable();
            // Kept records that existed only in the old desired list would be lost when the new
            // transaction replaces it, so they are appended to stable here.
            ArrayList missingFromStable = new ArrayList<>();
            for (Object rec2 : changedRetiringRecords) {
                NotificationEffectRecord rec = (NotificationEffectRecord) rec2;
                boolean isInStable = false;
                for (Object item : envelope.getStable()) {
                    if (sameKey((NotificationEffectRecord) item, rec)) {
                        isInStable = true;
                        break;
                    }
                }
                if (!isInStable) missingFromStable.add(rec2);
            }

            // The new transaction is owned by identity; the 2 passed to reconcileEnvelope leaves
            // the no-op bit clear, so the per-record callback is the dispatcher that shares
            // committedKeys.
            NotificationEffectJournalEnvelope newEnvelope =
                    NotificationEffectJournalEnvelope.copy(envelope, (ArrayList) CollectionsKt.plus(stableRecords3, missingFromStable),
                            new NotificationEffectTransaction(identity, category, retiringList, legacyList, filteredDesired2), 1);
            if (persist(newEnvelope)) {
                status = reconcileEnvelope(this, identity, dispatcher, 2);
            }
        }

        // Runs after success and after every failure alike.
        for (NotificationEffectRecord record : (List<NotificationEffectRecord>) records) {
            onRecordCommitted.invoke(record, status == applied || committedKeys.contains(toKey(record)));
        }
        return status;
    }

    /**
     * Marks the category's records that filter accepts for cancellation and then lets
     * finishSession carry the cancellations out. This identity's stable records become
     * CancelPending in place; matching desired records of the open transaction move to its
     * retiring list as CancelPending. The journal is written only if something changed.
     */
    public final ApplyOutcome cancelMatching(
            String category,
            SessionIdentity identity,
            Function1 filter
    ) {
        boolean recovered = recoverPending();
        ApplyOutcome failed = ApplyOutcome.Failed;
        if (!recovered) return failed;

        NotificationEffectJournalEnvelope envelope = currentEnvelope();
        if (envelope == null) return failed;

        NotificationEffectTransaction transaction = envelope.getTransaction();
        NotificationEffectTransaction updatedTx = null;

        // If there's an active transaction, check identity
        if ((transaction != null ? transaction.getOwnerIdentity() : null) != null
                && !ObjectEquality.areEqual(transaction.getOwnerIdentity(), identity)) {
            return failed;
        }

        // Find transaction records matching category+filter
        Iterable txRecords;
        if (transaction != null) {
            txRecords = transaction.getDesired();
        } else {
            txRecords = null;
        }
        if (txRecords == null) txRecords = EmptyList.INSTANCE;

        ArrayList matchingTx = new ArrayList<>();
        // Desired records are matched on category and filter only; the owner is not compared in
        // this pass.
        for (Object item : txRecords) {
            NotificationEffectRecord rec = (NotificationEffectRecord) item;
            if (ObjectEquality.areEqual(rec.getCategory(), category)
                    && (Boolean) filter.invoke(rec)) {
                matchingTx.add(item);
            }
        }

        ArrayList matchingKeys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(matchingTx, 10));
        for (Object rec : matchingTx) {
            matchingKeys.add(toKey((NotificationEffectRecord) rec));
        }
        Set matchingKeysSet = CollectionsKt.toSet(matchingKeys);

        // Transform stable records
        Iterable stableRecords = envelope.getStable();
        ArrayList updatedStable = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(stableRecords, 10));
        for (Object item : stableRecords) {
            NotificationEffectRecord rec = (NotificationEffectRecord) item;
            NotificationEffectRecord transformed;
            // filter is only consulted for stable records that already match category and
            // identity, because the checks short-circuit.
            if (ObjectEquality.areEqual(rec.getCategory(), category)
                    && ObjectEquality.areEqual(rec.getOwnerIdentity(), identity)
                    && (Boolean) filter.invoke(rec)) {
                transformed = rec.withPhase(NotificationEffectPhase.CancelPending);
            } else {
                transformed = rec;
            }
            updatedStable.add(transformed);
        }

        // Update transaction if present
        if (transaction != null) {
            List txRetiring = transaction.getRetiring();

            // Add CancelPending versions of matching transaction records
            ArrayList retiringAdditions = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(matchingTx, 10));
            for (Object item : matchingTx) {
                retiringAdditions.add(((NotificationEffectRecord) item).withPhase(NotificationEffectPhase.CancelPending));
            }
            // Existing retiring records come first, so for a key that is already retiring the
            // existing record wins over the new CancelPending copy.
            ArrayList combined = (ArrayList) CollectionsKt.plus(txRetiring, retiringAdditions);

            HashSet seen = new HashSet<>();
            ArrayList deduped = new ArrayList<>();
            for (Object item : combined) {
                if (seen.add(toKey((NotificationEffectRecord) item))) deduped.add(item);
            }

            // Remove matching records from desired
            ArrayList filteredDesired = new ArrayList<>();
            for (Object item : transaction.getDesired()) {
                NotificationEffectRecord rec = (NotificationEffectRecord) item;
                if (!matchingKeysSet.contains(toKey(rec))) {
                    filteredDesired.add(item);
                }
            }

            updatedTx = NotificationEffectTransaction.copy(transaction, deduped, null, filteredDesired, 11);
        }

        NotificationEffectJournalEnvelope updatedEnvelope = NotificationEffectJournalEnvelope.copy(
                envelope, updatedStable, updatedTx, 1);

        // The write is skipped when nothing matched, but finishSession still runs, so any pending
        // work is replayed either way.
        if (!updatedEnvelope.equals(envelope) && !persist(updatedEnvelope)) {
            return failed;
        }

        // finishSession replays the updated transaction and then calls applyCancel on the
        // CancelPending stable records of this category and identity that it reaches.
        return finishSession(identity, category);
    }

    /**
     * Cancels everything one identity owns. An open transaction that is ownerless or owned by
     * identity is first turned into pure retirement and replayed; then commitRecords runs with an
     * empty request for each category that still has stable records of this identity.
     */
    public final ApplyOutcome cancelAll(SessionIdentity identity) {
        boolean recovered = recoverPending();
        ApplyOutcome failed = ApplyOutcome.Failed;
        if (!recovered) return failed;
        NotificationEffectJournalEnvelope envelope = currentEnvelope();
        if (envelope == null) return failed;

        NotificationEffectTransaction transaction = envelope.getTransaction();
        EmptyList empty = EmptyList.INSTANCE;
        ApplyOutcome applied = ApplyOutcome.Applied;
        if (transaction != null) {
            if (transaction.getOwnerIdentity() != null
                    && !ObjectEquality.areEqual(transaction.getOwnerIdentity(), identity)) {
                return failed;
            }

            NotificationEffectTransaction tx2 = envelope.getTransaction();
            ApplyOutcome afterCommit;
            if (tx2 == null) {
                afterCommit = applied;
            } else if (tx2.getDesired().isEmpty()) {
                afterCommit = reconcileEnvelope(this, identity, null, 4);
            } else {
                // Move all transaction records to retiring as CancelPending
                LinkedHashMap cancelPendingMap = new LinkedHashMap<>();
                ArrayList allRecords = (ArrayList) CollectionsKt.plus(tx2.getRetiring(), tx2.getDesired());
                for (Object item : allRecords) {
                    NotificationEffectRecord rec = (NotificationEffectRecord) item;
                    cancelPendingMap.put(toKey(rec), rec.withPhase(NotificationEffectPhase.CancelPending));
                }
                Collection cpValues = cancelPendingMap.values();

                NotificationEffectJournalEnvelope cancelledEnvelope = NotificationEffectJournalEnvelope.copy(
                        envelope, null,
                        NotificationEffectTransaction.copy(tx2, CollectionsKt.toList(cpValues), null, empty, 11), 3);

                afterCommit = !persist(cancelledEnvelope) ? failed
                        : reconcileEnvelope(this, identity, null, 4);
            }
            if (afterCommit == failed) return failed;
        }

        NotificationEffectJournalEnvelope current = currentEnvelope();
        if (current == null) return failed;

        Iterable stableRecords = current.getStable();
        if (stableRecords == null) return failed;

        ArrayList ownedStable = new ArrayList<>();
        for (Object item : stableRecords) {
            if (ObjectEquality.areEqual(((NotificationEffectRecord) item).getOwnerIdentity(), identity)) {
                ownedStable.add(item);
            }
        }

        ArrayList categoryList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(ownedStable, 10));
        for (Object item : ownedStable) {
            categoryList.add(((NotificationEffectRecord) item).getCategory());
        }

        // Each distinct category is handled once, in order of first appearance. An empty request
        // makes commitRecords retire every owned record of that category except those its keeping
        // rule holds back, and it retires that category's legacy records as well.
        for (String categoryStr : (List<String>) CollectionsKt.toList(CollectionsKt.toMutableSet(categoryList))) {
            ApplyOutcome result = commitRecords(categoryStr, identity, empty, new NoOpRecordCallback(16));
            if (result == failed) return failed;
        }
        return applied;
    }

    /**
     * Runs block and turns a thrown exception into false after reporting it, while
     * CancellationException propagates so cancellation is not swallowed. A null result fails to
     * unbox inside the try, so it also ends as a reported exception and false.
     */
    public final boolean runGuarded(Function0 block) {
        try {
            return (Boolean) block.invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            errorHandler.invoke(e);
            return false;
        }
    }

    // Replays the open transaction: retiring records, then legacy records, then desired records,
    // and folds the desired records into the stable list once nothing is left to retire.
    public static ApplyOutcome reconcileEnvelope(RecordReplayer replayer, SessionIdentity identity,
            ActionDispatcher2 dispatcher, int mask) {
        // Bit 4 of mask selects a no-op callback, which callers passing 4 or 6 with a null
        // dispatcher rely on; otherwise the given dispatcher receives each desired record and
        // whether its step applied.
        Function2 onEffect = (mask & 4) != 0 ? new NoOpRecordCallback(15) : dispatcher;
        ReceiverFunction errorHandler = replayer.errorHandler;
        NotificationScheduler scheduler = replayer.effectHandler;
        NotificationEffectJournalEnvelope envelope = replayer.currentEnvelope();
        ApplyOutcome failed = ApplyOutcome.Failed;
        if (envelope == null) return failed;

        NotificationEffectTransaction transaction = envelope.getTransaction();
        ApplyOutcome applied = ApplyOutcome.Applied;
        // No open transaction means nothing to replay, which counts as success.
        if (transaction == null) return applied;
        if (transaction.getOwnerIdentity() != null && !ObjectEquality.areEqual(transaction.getOwnerIdentity(), identity)) {
            return failed;
        }
        // The structural checks run before any platform call, so a malformed journal fails without
        // side effects.
        if (!replayer.isValidEnvelope(envelope)) return failed;

        // Iterates the snapshot taken at the start. Each record is cancelled on the platform
        // before it is removed from stable and retiring, so if the write fails the record is still
        // listed as retiring and a later replay cancels it again.
        for (NotificationEffectRecord record : (List<NotificationEffectRecord>) transaction.getRetiring()) {
            try {
                Object payload = record.getPlatformIdentity();
                scheduler.cancelAlarm(record.getCategory(), payload);
                scheduler.cancelNotification(payload);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                errorHandler.invoke(e);
                return failed;
            }
            // Re-read because the previous iteration persisted a new envelope.
            NotificationEffectJournalEnvelope latest = replayer.currentEnvelope();
            if (latest == null) return failed;
            NotificationEffectTransaction latestTransaction = latest.getTransaction();
            if (latestTransaction == null) return failed;

            ArrayList remainingStable = new ArrayList<>();
            for (Object item : latest.getStable()) {
                if (!replayer.sameKey((NotificationEffectRecord) item, record)) {
                    remainingStable.add(item);
                }
            }
            ArrayList remainingRetiring = new ArrayList<>();
            for (Object item : latestTransaction.getRetiring()) {
                if (!replayer.sameKey((NotificationEffectRecord) item, record)) {
                    remainingRetiring.add(item);
                }
            }
            // Removes the record from both stable and retiring in a single write.
            if (!replayer.persist(NotificationEffectJournalEnvelope.copy(latest, remainingStable,
                    NotificationEffectTransaction.copy(latestTransaction, remainingRetiring, null, null, 27), 1))) {
                return failed;
            }
        }

        Iterator legacyIterator = transaction.getLegacyRetiring().iterator();
        while (legacyIterator.hasNext()) {
            LegacyNotificationEffectRecord legacy = (LegacyNotificationEffectRecord) legacyIterator.next();
            Object payload = legacy.getPlatformIdentity();
            // A legacy record without a platform identity can't be cancelled, so the replay stops
            // and the record stays listed.
            if (payload == null) return failed;
            try {
                scheduler.cancelAlarm(legacy.getCategory(), payload);
                scheduler.cancelNotification(payload);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                errorHandler.invoke(e);
                return failed;
            }
            // A further guarded step on the legacy record must also return true before the record
            // is dropped from the journal.
            if (!replayer.runGuarded(new DispatchLambda(replayer, 1, legacy))) return failed;

            NotificationEffectJournalEnvelope latest = replayer.currentEnvelope();
            if (latest == null) return failed;
            NotificationEffectTransaction latestTransaction = latest.getTransaction();
            if (latestTransaction == null) return failed;

            // Legacy records are matched by category and preferenceKey, not by ReplayKey.
            ArrayList remainingLegacy = new ArrayList<>();
            for (Object item : latestTransaction.getLegacyRetiring()) {
                LegacyNotificationEffectRecord other = (LegacyNotificationEffectRecord) item;
                if (!ObjectEquality.areEqual(other.getCategory(), legacy.getCategory())
                        || !ObjectEquality.areEqual(other.getPreferenceKey(), legacy.getPreferenceKey())) {
                    remainingLegacy.add(item);
                }
            }
            if (!replayer.persist(NotificationEffectJournalEnvelope.copy(latest, null,
                    NotificationEffectTransaction.copy(latestTransaction, null, remainingLegacy, null, 23), 3))) {
                return failed;
            }
        }

        // Walks the desired snapshot but acts on the record as currently stored, since earlier
        // steps may have rewritten its phase; a desired record that has vanished fails the replay.
        for (Object item : transaction.getDesired()) {
            NotificationEffectRecord record = (NotificationEffectRecord) item;
            NotificationEffectJournalEnvelope latest = replayer.currentEnvelope();
            if (latest == null) return failed;
            NotificationEffectTransaction latestTransaction = latest.getTransaction();
            if (latestTransaction == null) return failed;

            NotificationEffectRecord current = null;
            for (Object candidate : latestTransaction.getDesired()) {
                if (replayer.sameKey((NotificationEffectRecord) candidate, record)) {
                    current = (NotificationEffectRecord) candidate;
                    break;
                }
            }
            if (current == null) return failed;

            ApplyOutcome result;
            if (replayer.isActionable(current)) {
                boolean defer = replayer.shouldDefer(current);
                TransactionEntry location = TransactionEntry.INSTANCE;
                if (defer) {
                    result = replayer.applyEffect(new EffectJournalEntry(current, location));
                } else {
                    NotificationEffectPhase phase = current.getPhase();
                    // isValidEnvelope rejects CancelPending in the desired list, so meeting it
                    // here is treated as a failure.
                    switch (phase) {
                        case Suppressed:
                            result = replayer.queueAlarm(current, location);
                            break;
                        case Displayed:
                            result = applied;
                            break;
                        case DisplayPending:
                            result = replayer.displayRecord(new EffectJournalEntry(current, location));
                            break;
                        case AlarmPending:
                            result = replayer.dispatchAlarm(current, location);
                            break;
                        case AlarmRegistered:
                            result = replayer.dispatchLegacy(current, location);
                            break;
                        case CancelPending:
                            result = failed;
                            break;
                        default:
                            ErrorReporter2.noWhenBranchMatched();
                            return null;
                    }
                }
            } else {
                result = applied;
            }
            // The callback sees the record as it was before this step, together with whether the
            // step applied.
            onEffect.invoke(current, result == applied);
            if (result == failed) return failed;
        }

        NotificationEffectJournalEnvelope latest = replayer.currentEnvelope();
        if (latest == null) return failed;
        NotificationEffectTransaction latestTransaction = latest.getTransaction();
        if (latestTransaction == null) return failed;

        // The transaction is folded only when nothing is left to retire. Every desired record must
        // then be settled, or still waiting but not actionable; for example, a DisplayPending
        // Diagnostic record outside a diagnostic refresh counts as skipped.
        if (latestTransaction.getRetiring().isEmpty() && latestTransaction.getLegacyRetiring().isEmpty()) {
            Set settled = kotlin.collections.SetsKt.setOf(new NotificationEffectPhase[]{NotificationEffectPhase.AlarmRegistered,
                    NotificationEffectPhase.Displayed, NotificationEffectPhase.Suppressed});
            Set waiting = kotlin.collections.SetsKt.setOf(new NotificationEffectPhase[]{NotificationEffectPhase.AlarmPending,
                    NotificationEffectPhase.DisplayPending});
            for (NotificationEffectRecord record : (List<NotificationEffectRecord>) latestTransaction.getDesired()) {
                boolean skipped = !replayer.isActionable(record) && waiting.contains(record.getPhase());
                if (!settled.contains(record.getPhase()) && !skipped) {
                    return failed;
                }
            }
            // Appends the desired records to stable and drops the transaction in one write.
            // commitRecords routes the stable copy of each re-requested key through retiring,
            // which removes it from stable, so for transactions it builds this append does not
            // repeat those keys.
            if (replayer.persist(NotificationEffectJournalEnvelope.copy(latest,
                    (ArrayList) CollectionsKt.plus(latest.getStable(), latestTransaction.getDesired()), null, 1))) {
                return applied;
            }
        }
        // Reached when retirements remain or the final write fails; the transaction stays open for
        // the next replay.
        return failed;
    }

    /**
     * Decides whether a record is suppressed instead of acted on. Displayed records are never
     * deferred; others are when the scheduler disallows them, or when alarms may be scheduled for
     * this reason and the time has come. Example: with canScheduleAlarm true and the clock at
     * 1000, a record at 1000 is deferred and one at 1001 is not.
     */
    public final boolean shouldDefer(NotificationEffectRecord record) {
        return record.getPhase() != NotificationEffectPhase.Displayed
                && (!effectHandler.isAllowed(record) || canScheduleAlarm(record)
                && record.getScheduledAtMillis() <= ((Number) settings.clock.invoke()).longValue());
    }

    /**
     * Suppresses a record: the Suppressed phase is persisted first and the alarm and notification
     * are cancelled afterwards. If the cancel throws, the journal already says Suppressed and
     * Failed is returned.
     */
    public final ApplyOutcome applyEffect(EffectJournalEntry entry) {
        NotificationScheduler scheduler = effectHandler;
        NotificationEffectRecord record = entry.record;
        NotificationEffectJournalEnvelope envelope = currentEnvelope();
        ApplyOutcome failed = ApplyOutcome.Failed;
        if (envelope == null) return failed;
        if (!persist(replaceRecord(entry, envelope, record.withPhase(NotificationEffectPhase.Suppressed)))) {
            return failed;
        }
        try {
            Object payload = record.getPlatformIdentity();
            scheduler.cancelAlarm(record.getCategory(), payload);
            scheduler.cancelNotification(payload);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            errorHandler.invoke(e);
            return failed;
        }
        return ApplyOutcome.Applied;
    }

    /**
     * Persists record with a new phase at its location. The entry is found by key, so record may
     * carry an outdated phase.
     */
    public final ApplyOutcome updatePhase(NotificationEffectRecord record, EntryLocation location,
            NotificationEffectPhase phase) {
        NotificationEffectJournalEnvelope envelope = currentEnvelope();
        ApplyOutcome failed = ApplyOutcome.Failed;
        if (envelope == null) return failed;
        if (persist(replaceRecord(new EffectJournalEntry(record, location), envelope, record.withPhase(phase)))) {
            return ApplyOutcome.Applied;
        }
        return failed;
    }

    /**
     * An alarm strictly earlier than the clock is shown right away through queueDisplay instead of
     * being registered.
     */
    public final ApplyOutcome dispatchAlarm(NotificationEffectRecord record, EntryLocation location) {
        if (record.getScheduledAtMillis() < ((Number) settings.clock.invoke()).longValue()) {
            return queueDisplay(record, location);
        }
        // A scheduler call that throws leaves registration null, which fails; an outcome with
        // ordinal 0 marks the alarm AlarmRegistered, and ordinal 1 falls back to showing it now.
        ApplyOutcome registration;
        try {
            registration = effectHandler.schedule(record);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            errorHandler.invoke(e);
            registration = null;
        }
        if (registration == null) return ApplyOutcome.Failed;
        int ordinal = registration.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return queueDisplay(record, location);
            }
            ErrorReporter2.noWhenBranchMatched();
            return null;
        }
        return updatePhase(record, location, NotificationEffectPhase.AlarmRegistered);
    }

    /**
     * Cancels the platform work before dropping the record from stable by key, so a failed cancel
     * leaves the journal unchanged and the record still CancelPending for a later attempt.
     */
    public final ApplyOutcome applyCancel(NotificationEffectRecord record) {
        NotificationScheduler scheduler = effectHandler;
        ApplyOutcome failed = ApplyOutcome.Failed;
        try {
            Object payload = record.getPlatformIdentity();
            scheduler.cancelAlarm(record.getCategory(), payload);
            scheduler.cancelNotification(payload);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            errorHandler.invoke(e);
            return failed;
        }
        NotificationEffectJournalEnvelope envelope = currentEnvelope();
        if (envelope == null) return failed;
        ArrayList remaining = new ArrayList<>();
        for (Object item : envelope.getStable()) {
            if (!sameKey((NotificationEffectRecord) item, record)) {
                remaining.add(item);
            }
        }
        if (persist(NotificationEffectJournalEnvelope.copy(envelope, remaining, null, 5))) {
            return ApplyOutcome.Applied;
        }
        return failed;
    }

    /**
     * Every journal write goes through here, so a failing write is reported and seen by callers as
     * false.
     */
    public final boolean persist(NotificationEffectJournalEnvelope envelope) {
        return runGuarded(new ActionRunner(this, 29, envelope));
    }

    /**
     * True only during a Startup refresh, for an allowed record that is due (scheduled at or
     * before the clock) and is AlarmPending, AlarmRegistered or DisplayPending. isActionable holds
     * such records back, and commitRecords may keep them.
     */
    public final boolean isStartupPending(NotificationEffectRecord record) {
        ReplaySettings settings = this.settings;
        return settings.reason == RefreshReason.Startup && effectHandler.isAllowed(record)
                && record.getScheduledAtMillis() <= ((Number) settings.clock.invoke()).longValue()
                && kotlin.collections.SetsKt.setOf(new NotificationEffectPhase[]{NotificationEffectPhase.AlarmPending,
                NotificationEffectPhase.AlarmRegistered, NotificationEffectPhase.DisplayPending})
                .contains(record.getPhase());
    }

    /**
     * Handles an alarm going off for the record of identity whose raw payload equals tag. Any
     * missing precondition (recovery failed, null identity, no envelope or entry, malformed,
     * already Displayed, not actionable) ends the call silently, and the outcome of the step taken
     * is not returned.
     */
    public final void onAlarmTriggered(SessionIdentity identity, String tag) {
        if (!recoverPending()) return;
        if (identity == null) return;
        NotificationEffectJournalEnvelope envelope = currentEnvelope();
        if (envelope == null) return;
        EffectJournalEntry entry = findEntry(envelope, tag, identity);
        if (entry == null) return;
        NotificationEffectRecord record = entry.record;
        if (!isWellFormed(record)) return;
        if (record.getPhase() == NotificationEffectPhase.Displayed) return;
        if (!isActionable(record)) return;
        // A disallowed record is suppressed instead of shown.
        if (!effectHandler.isAllowed(record)) {
            applyEffect(entry);
            return;
        }
        NotificationEffectPhase phase = record.getPhase();
        switch (phase) {
            case Suppressed:
                applyEffect(entry);
                return;
            case Displayed:
                break;
            case DisplayPending:
                displayRecord(entry);
                break;
            case AlarmPending:
            // DisplayPending is persisted before showing, so an interrupted show leaves the record
            // DisplayPending for the next replay to show.
            case AlarmRegistered: {
                NotificationEffectRecord pending = record.withPhase(NotificationEffectPhase.DisplayPending);
                if (!persist(replaceRecord(entry, envelope, pending))) return;
                displayRecord(new EffectJournalEntry(pending, entry.location));
                return;
            }
            case CancelPending:
                return;
            default:
                ErrorReporter2.noWhenBranchMatched();
                return;
        }
    }

    /**
     * During a DiagnosticRequested refresh every record is actionable; otherwise Diagnostic
     * records and startup-pending records are left as they are.
     */
    public final boolean isActionable(NotificationEffectRecord record) {
        if (settings.reason != RefreshReason.DiagnosticRequested) {
            if (ObjectEquality.areEqual(record.getCategory(), "Diagnostic") || isStartupPending(record)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a record. Deferred records are suppressed instead, and the guarded step yields true
     * (persist Displayed), false (suppress) or null when it threw (fail).
     */
    public final ApplyOutcome displayRecord(EffectJournalEntry entry) {
        NotificationEffectRecord record = entry.record;
        if (shouldDefer(record)) {
            return applyEffect(entry);
        }
        ActionRunner show = new ActionRunner(this, 28, entry);
        Object shown;
        try {
            shown = show.invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            errorHandler.invoke(e);
            shown = null;
        }
        Boolean displayed = (Boolean) shown;
        ApplyOutcome failed = ApplyOutcome.Failed;
        if (displayed == null) return failed;
        if (displayed.equals(Boolean.FALSE)) {
            return applyEffect(entry);
        }
        if (displayed.equals(Boolean.TRUE)) {
            NotificationEffectJournalEnvelope envelope = currentEnvelope();
            if (envelope == null) return failed;
            if (persist(replaceRecord(entry, envelope, record.withPhase(NotificationEffectPhase.Displayed)))) {
                return ApplyOutcome.Applied;
            }
            return failed;
        }
        ErrorReporter2.noWhenBranchMatched();
        return null;
    }

    /**
     * Identity of a record when matching across lists: category, owner and the key derived from
     * the payload. Phase and time are not part of it, so withPhase copies and rescheduled requests
     * match the record they replace.
     */
    public final ReplayKey toKey(NotificationEffectRecord record) {
        return new ReplayKey(record.getCategory(), record.getOwnerIdentity(),
                (String) PayloadKeys.INSTANCE.keyOf(record.getPayload()));
    }

    /**
     * Looks records up by owner and raw payload, not by the derived key, and prefers the open
     * transaction's desired list over stable. A stable record whose key is being retired is
     * skipped, so retiring records are never returned.
     */
    public final EffectJournalEntry findEntry(NotificationEffectJournalEnvelope envelope, String tag,
            SessionIdentity identity) {
        NotificationEffectTransaction transaction = envelope.getTransaction();
        Iterable retiring;
        if (transaction != null) {
            retiring = transaction.getRetiring();
        } else {
            retiring = null;
        }
        if (retiring == null) retiring = EmptyList.INSTANCE;
        ArrayList retiringKeys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(retiring, 10));
        for (Object item : retiring) {
            retiringKeys.add(toKey((NotificationEffectRecord) item));
        }
        Set retiringKeySet = CollectionsKt.toSet(retiringKeys);

        NotificationEffectTransaction current = envelope.getTransaction();
        if (current != null) {
            Iterable desired = current.getDesired();
            if (desired != null) {
                for (Object item : desired) {
                    NotificationEffectRecord record = (NotificationEffectRecord) item;
                    if (ObjectEquality.areEqual(record.getOwnerIdentity(), identity) && ObjectEquality.areEqual(record.getPayload(), tag)) {
                        return new EffectJournalEntry(record, TransactionEntry.INSTANCE);
                    }
                }
            }
        }

        for (Object item : envelope.getStable()) {
            NotificationEffectRecord record = (NotificationEffectRecord) item;
            if (ObjectEquality.areEqual(record.getOwnerIdentity(), identity) && ObjectEquality.areEqual(record.getPayload(), tag)
                    && !retiringKeySet.contains(toKey(record))) {
                return new EffectJournalEntry(record, StableEntry.INSTANCE);
            }
        }
        return null;
    }

    /**
     * Decided by the ordinal of the refresh reason: 0, 2 and 3 allow alarms, 1 does not, and 4
     * allows them for every category except Diagnostic; any other ordinal is reported and answered
     * false.
     */
    public final boolean canScheduleAlarm(NotificationEffectRecord record) {
        int ordinal = settings.reason.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 || ordinal == 3) {
                    return true;
                }
                if (ordinal == 4) {
                    if (!ObjectEquality.areEqual(record.getCategory(), "Diagnostic")) {
                        return true;
                    }
                } else {
                    ErrorReporter2.noWhenBranchMatched();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Compares the count of distinct keys with the list size. Example: three records, two of which
     * share category, owner and payload key, give two distinct keys, so the result is true; an
     * empty list gives false.
     */
    public final boolean hasDuplicates(List records) {
        ArrayList keys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(records, 10));
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            keys.add(toKey((NotificationEffectRecord) iterator.next()));
        }
        return CollectionsKt.toList(CollectionsKt.toMutableSet(keys)).size() != records.size();
    }

    public final boolean sameKey(NotificationEffectRecord first, NotificationEffectRecord second) {
        return toKey(first).equals(toKey(second));
    }

    /**
     * Checks the invariants the replay depends on: version 3 only; no key twice in stable,
     * retiring or desired; legacy records unique per (category, preferenceKey); every record well
     * formed; retiring records CancelPending and desired ones not; transaction records of the
     * transaction's category and owner; and an ownerless transaction holding legacy records only.
     */
    public final boolean isValidEnvelope(NotificationEffectJournalEnvelope envelope) {
        if (envelope.getVersion() != 3 || hasDuplicates(envelope.getStable())) {
            return false;
        }
        for (Object item : envelope.getStable()) {
            if (!isWellFormed((NotificationEffectRecord) item)) {
                return false;
            }
        }
        NotificationEffectTransaction transaction = envelope.getTransaction();
        if (transaction != null) {
            if (hasDuplicates(transaction.getRetiring()) || hasDuplicates(transaction.getDesired())) {
                return false;
            }
            Iterable legacy = transaction.getLegacyRetiring();
            ArrayList legacyKeys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(legacy, 10));
            for (Object item : legacy) {
                LegacyNotificationEffectRecord legacyRec = (LegacyNotificationEffectRecord) item;
                legacyKeys.add(new kotlin.Pair(legacyRec.getCategory(), legacyRec.getPreferenceKey()));
            }
            if (CollectionsKt.toList(CollectionsKt.toMutableSet(legacyKeys)).size() != transaction.getLegacyRetiring().size()) {
                return false;
            }
            for (NotificationEffectRecord record : (List<NotificationEffectRecord>) transaction.getRetiring()) {
                if (!(ObjectEquality.areEqual(record.getCategory(), transaction.getCategory())
                        && ObjectEquality.areEqual(record.getOwnerIdentity(), transaction.getOwnerIdentity())
                        && record.getPhase() == NotificationEffectPhase.CancelPending && isWellFormed(record))) {
                    return false;
                }
            }
            for (NotificationEffectRecord record : (List<NotificationEffectRecord>) transaction.getDesired()) {
                if (!(ObjectEquality.areEqual(record.getCategory(), transaction.getCategory())
                        && ObjectEquality.areEqual(record.getOwnerIdentity(), transaction.getOwnerIdentity())
                        && record.getPhase() != NotificationEffectPhase.CancelPending && isWellFormed(record))) {
                    return false;
                }
            }
            if (transaction.getOwnerIdentity() == null
                    && (!transaction.getRetiring().isEmpty() || !transaction.getDesired().isEmpty())) {
                return false;
            }
            for (LegacyNotificationEffectRecord record
                    : (List<LegacyNotificationEffectRecord>) transaction.getLegacyRetiring()) {
                // Legacy records also need a non-empty preferenceKey, since that key is how the
                // replay removes them.
                if (!(ObjectEquality.areEqual(record.getCategory(), transaction.getCategory())
                        && record.getPreferenceKey().length() > 0)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Requires a non-blank owner user id, a non-negative epoch and scheduled time, a non-blank
     * payload whose derived key is also non-blank, and the scheduler's isRecordCurrent. A null
     * owner identity throws here instead of returning false.
     */
    public final boolean isWellFormed(NotificationEffectRecord record) {
        return !StringsKt.isBlank(record.getOwnerIdentity().getUserId()) && record.getOwnerIdentity().getEpoch() >= 0L
                && !StringsKt.isBlank(record.getPayload()) && record.getScheduledAtMillis() >= 0L
                && !StringsKt.isBlank((CharSequence) PayloadKeys.INSTANCE.keyOf(record.getPayload()))
                && effectHandler.isRecordCurrent(record);
    }

    /**
     * Routes a due record toward display. Startup-pending records are left untouched and reported
     * Applied, deferred ones are suppressed, and the rest are persisted as DisplayPending before
     * displayRecord shows the persisted copy.
     */
    public final ApplyOutcome queueDisplay(NotificationEffectRecord record, EntryLocation location) {
        if (isStartupPending(record)) {
            return ApplyOutcome.Applied;
        }
        if (shouldDefer(record)) {
            return applyEffect(new EffectJournalEntry(record, location));
        }
        NotificationEffectRecord pending = record.withPhase(NotificationEffectPhase.DisplayPending);
        NotificationEffectJournalEnvelope envelope = currentEnvelope();
        ApplyOutcome failed = ApplyOutcome.Failed;
        if (envelope == null) return failed;
        if (!persist(replaceRecord(new EffectJournalEntry(record, location), envelope, pending))) {
            return failed;
        }
        return displayRecord(new EffectJournalEntry(pending, location));
    }

    /**
     * Loads the category's legacy records through a guarded step. Returns the list for
     * RecordsFound, and null for RecordsNone, for a thrown exception, or for any other result,
     * which is also passed to ErrorReporter2.
     */
    public final List resumeAll(String category) {
        DispatchLambda loadAction = new DispatchLambda(this, 0, category);
        Object loaded;
        try {
            loaded = loadAction.invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            errorHandler.invoke(e);
            loaded = null;
        }
        LegacyLoadResult result = (LegacyLoadResult) loaded;
        if (result instanceof RecordsFound) {
            return ((RecordsFound) result).records;
        }
        if (!ObjectEquality.areEqual(result, RecordsNone.INSTANCE) && result != null) {
            ErrorReporter2.noWhenBranchMatched();
        }
        return null;
    }

    /**
     * Reads the journal envelope; a thrown read is reported and yields null, which every caller
     * treats as a reason to stop.
     */
    public final NotificationEffectJournalEnvelope currentEnvelope() {
        ActionDispatcher query = new ActionDispatcher(28, this);
        Object loaded;
        try {
            loaded = query.invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            errorHandler.invoke(e);
            loaded = null;
        }
        return (NotificationEffectJournalEnvelope) loaded;
    }

    /**
     * Like dispatchAlarm, but for a record already AlarmRegistered: a past-due record is shown,
     * otherwise the alarm is scheduled again and an outcome with ordinal 0 applies without a
     * journal write, because the phase is already right.
     */
    public final ApplyOutcome dispatchLegacy(NotificationEffectRecord record, EntryLocation location) {
        if (record.getScheduledAtMillis() < ((Number) settings.clock.invoke()).longValue()) {
            return queueDisplay(record, location);
        }
        ApplyOutcome registration;
        try {
            registration = effectHandler.schedule(record);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            errorHandler.invoke(e);
            registration = null;
        }
        if (registration == null) return ApplyOutcome.Failed;
        switch (registration.ordinal()) {
            case 0:
                return ApplyOutcome.Applied;
            case 1:
                return queueDisplay(record, location);
            default:
                ErrorReporter2.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Runs the commit journal's recovery, then the removal journal's; the second runs only if the
     * first returned true, and a thrown exception in either counts as false.
     */
    public final boolean recoverPending() {
        return runGuarded(new MethodReferenceCall(0, commitJournal, CommitJournal.class, "recoverPendingCommit",
                "recoverPendingCommit()Z", 0, 5))
                && runGuarded(new MethodReferenceCall(0, removalJournal, RemovalJournal.class, "recoverPendingRemoval",
                "recoverPendingRemoval()Z", 0, 6));
    }

    /**
     * StableEntry replaces the matching stable record and TransactionEntry the matching desired
     * record; retiring records are never replaced.
     */
    public final NotificationEffectJournalEnvelope replaceRecord(EffectJournalEntry entry,
            NotificationEffectJournalEnvelope envelope, NotificationEffectRecord replacement) {
        EntryLocation location = entry.location;
        NotificationEffectRecord original = entry.record;
        if (location.equals(StableEntry.INSTANCE)) {
            Iterable stable = envelope.getStable();
            ArrayList updated = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(stable, 10));
            for (Object item : stable) {
                NotificationEffectRecord existing = (NotificationEffectRecord) item;
                // Matching is by key, so the stored record may have a newer phase than original
                // and is still replaced.
                if (sameKey(existing, original)) {
                    existing = replacement;
                }
                updated.add(existing);
            }
            return NotificationEffectJournalEnvelope.copy(envelope, updated, null, 5);
        }
        if (location.equals(TransactionEntry.INSTANCE)) {
            NotificationEffectTransaction transaction = envelope.getTransaction();
            NotificationEffectTransaction updatedTx;
            if (transaction != null) {
                Iterable desired = envelope.getTransaction().getDesired();
                ArrayList updated = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(desired, 10));
                for (Object item : desired) {
                    NotificationEffectRecord existing = (NotificationEffectRecord) item;
                    if (sameKey(existing, original)) {
                        existing = replacement;
                    }
                    updated.add(existing);
                }
                updatedTx = NotificationEffectTransaction.copy(transaction, null, null, updated, 15);
            } else {
                updatedTx = null;
            }
            return NotificationEffectJournalEnvelope.copy(envelope, null, updatedTx, 3);
        }
        ErrorReporter2.noWhenBranchMatched();
        return null;
    }

    /**
     * Revives a Suppressed record. When alarms may be scheduled, its time is still ahead and the
     * scheduler allows it, AlarmPending is persisted and dispatchAlarm registers it; otherwise it
     * is suppressed again, which repeats the cancel.
     */
    public final ApplyOutcome queueAlarm(NotificationEffectRecord record, EntryLocation location) {
        if (canScheduleAlarm(record) && record.getScheduledAtMillis() > ((Number) settings.clock.invoke()).longValue()
                && effectHandler.isAllowed(record)) {
            NotificationEffectPhase phase = NotificationEffectPhase.AlarmPending;
            ApplyOutcome updated = updatePhase(record, location, phase);
            ApplyOutcome failed = ApplyOutcome.Failed;
            if (updated == failed) {
                return failed;
            }
            return dispatchAlarm(record.withPhase(phase), location);
        }
        return applyEffect(new EffectJournalEntry(record, location));
    }
}
