/*
 * Keeps one mutable state object and a counter, and the constructor picks one of three jobs for
 * them. In the first job it reduces events for a submission flow. In the second it reduces events
 * for loading a plan catalog. In the third it reads stored raw events from a table in batches.
 * dispatch and dispatchLoad each take the lock, build a transition from the current state and the
 * incoming event, and store the transition's state back. Every new submit or load gets a fresh
 * correlation id from lastId. Completions with any other id are rejected. In the table job, lastId
 * is the highest rowid read so far.
 */
package unnamed;

import unnamed.EventStoreTypes.EventBuilder;
import unnamed.EventStoreTypes.EventMessage;
import unnamed.EventStoreTypes.EventParamsKt;
import unnamed.EventStoreTypes.StoredEvent;
import unnamed.TaskRunnableTypes.ConfigTable;
import kotlin.collections.CollectionsKt;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class EventStore {
    /**
     * A new monitor object in the int constructor. The ConfigTable constructors store the app id
     * String here instead, and queryRawEvents reads it back as the query key.
     */
    public final Object lock;
    /**
     * Holds the current SubmitState or SubscriptionCatalogState, or the ConfigTable to query in
     * the table job; each method casts it to the type it expects.
     */
    public Object state;
    /**
     * The last correlation id issued, or in the table job the highest rowid already returned (-1
     * before any).
     */
    public long lastId;

    /**
     * 1 starts at IdleSlot, 2 at CatalogLoadingState, and any other value at IdleState.
     */
    public EventStore(int i) {
        // Each branch creates its own lock object. lastId stays 0, so the first startSubmit or
        // load uses correlation id 1.
        switch (i) {
            case 1:
                this.lock = new Object();
                this.state = IdleSlot.INSTANCE;
                break;
            case 2:
                this.lock = new Object();
                this.state = CatalogLoadingState.INSTANCE;
                break;
            default:
                this.lock = new Object();
                this.state = IdleState.INSTANCE;
                break;
        }
    }

    /**
     * A completion is accepted only in SubmittingState and only with the same correlation id; the
     * outcome type then picks the next state.
     */
    public FreeProTransition handleSubmit(SubmissionCompletion submissionCompletion) {
        long correlationId = submissionCompletion.correlationId;
        SubmitState currentState = (SubmitState) this.state;
        SubmittingState submittingState = currentState instanceof SubmittingState ? (SubmittingState) currentState : null;

        // When nothing is submitting, checkCompletion decides between a repeat completion
        // (InvalidState) and a stale one.
        if (submittingState == null) {
            return this.checkCompletion(correlationId);
        }

        long activeCorrelationId = submittingState.correlationId;
        Submission submission = submittingState.submission;

        // Example: submitting with id 4 and a completion with id 3 gives StaleCompletion, and the
        // state stays as it is.
        if (activeCorrelationId != correlationId) {
            return this.failure(FreeProRejection.StaleCompletion);
        }

        SubmissionOutcome outcome = submissionCompletion.outcome;

        // On success the granted vipAddedDays go into SucceededState and into the single
        // SubmissionSucceeded effect.
        if (outcome instanceof SubmissionSuccess) {
            int vipAddedDays = ((SubmissionSuccess) outcome).vipAddedDays;
            return new FreeProTransition(
                    new SucceededState(activeCorrelationId, submission, vipAddedDays),
                    null,
                    ListFactory.listOf(new SubmissionSucceeded(vipAddedDays)),
                    null,
                    10
            );
        }

        // Rejected and error outcomes both lead to SubmissionRejectedState and keep the
        // submission, so a later ResetRequested can send it again.
        if (outcome instanceof SubmissionRejected) {
            RejectedResult rejected = new RejectedResult(((SubmissionRejected) outcome).code);
            return new FreeProTransition(
                    new SubmissionRejectedState(activeCorrelationId, submission, rejected),
                    null,
                    ListFactory.listOf(new RejectionEffect(rejected)),
                    null,
                    10
            );
        }

        if (outcome instanceof ErrorOutcome) {
            ErrorResult error = new ErrorResult(((ErrorOutcome) outcome).cause);
            return new FreeProTransition(
                    new SubmissionRejectedState(activeCorrelationId, submission, error),
                    null,
                    ListFactory.listOf(new RejectionEffect(error)),
                    null,
                    10
            );
        }

        // Any outcome type not handled above is passed to ErrorThrower.throwDefault.
        ErrorThrower.throwDefault();
        return null;
    }

    /**
     * The entry point for submission events. It chooses a handler by event type while holding
     * lock, then writes back the transition's state, so reading and replacing state happen
     * together with respect to other callers that take the lock.
     */
    public FreeProTransition dispatch(SubmissionEvent submitEvent) {
        FreeProTransition transition;

        synchronized (this.lock) {
            if (submitEvent instanceof SubmitRequestedEvent2) {
                Submission submission = ((SubmitRequestedEvent2) submitEvent).submission;
                // A new submit is refused only while one is in flight. From idle, succeeded or
                // rejected states it starts over with a new id.
                if (this.state instanceof SubmittingState) {
                    transition = this.failure(FreeProRejection.AlreadySubmitting);
                } else {
                    transition = this.startSubmit(submission);
                }

            } else if (submitEvent instanceof SubmissionCompletion) {
                transition = this.handleSubmit((SubmissionCompletion) submitEvent);

            } else if (submitEvent instanceof SubmissionCancelled) {
                long correlationId = ((SubmissionCancelled) submitEvent).correlationId;
                SubmitState state = (SubmitState) this.state;
                SubmittingState submitting = state instanceof SubmittingState ? (SubmittingState) state : null;
                if (submitting == null) {
                    transition = this.checkCompletion(correlationId);
                } else {
                    // A cancellation for the active id returns to IdleState with no effects or
                    // rejection; a cancellation with any other id is stale.
                    transition = submitting.correlationId != correlationId
                            ? this.failure(FreeProRejection.StaleCompletion)
                            : new FreeProTransition(IdleState.INSTANCE, null, null, null, 14);
                }

            } else {
                // Besides the three event types handled above, only ResetRequested is accepted.
                // Anything else throws before state is touched.
                if (!submitEvent.equals(ResetRequested.INSTANCE)) {
                    throw new ErrorContextException(false);
                }
                SubmitState state = (SubmitState) this.state;
                SubmissionRejectedState rejectedState = state instanceof SubmissionRejectedState ? (SubmissionRejectedState) state : null;
                // Reset works only after a rejection, and it resubmits the stored submission under
                // a new correlation id.
                if (rejectedState == null) {
                    transition = this.failure(FreeProRejection.InvalidState);
                } else {
                    transition = this.startSubmit(rejectedState.submission);
                }
            }

            // Rejections carry the unchanged state, so this write changes state only for an
            // accepted event.
            this.state = transition.state;
        }
        return transition;
    }

    /**
     * The catalog version of dispatch, under the same lock and with the same write-back of the
     * transition's state.
     */
    public SubscriptionCatalogTransition dispatchLoad(CatalogLoadEvent loadResult) {
        SubscriptionCatalogTransition transition;
        synchronized (this.lock) {
            if (loadResult.equals(StartLoad.INSTANCE)) {
                SubscriptionCatalogState current = (SubscriptionCatalogState) this.state;
                // A second StartLoad while a load is pending is refused with AlreadyLoading.
                if (current instanceof PendingLoadState) {
                    transition = this.loadFailure(PlanLoadFailure.AlreadyLoading);
                } else {
                    // The selected plan from ReadyState4, or the restorePlanId from FailedResult4,
                    // is carried into PendingLoadState so that reloading keeps the choice. From
                    // CatalogLoadingState it is null.
                    Integer planIdFromState = current instanceof ReadyState4 ? Integer.valueOf(((ReadyState4) current).selectedPlanId)
                            : current instanceof FailedResult4 ? ((FailedResult4) current).restorePlanId : null;
                    // Each load takes a fresh id and puts it in the ResultAction effect;
                    // reduceLoaded accepts only a LoadCompleted that carries the same id.
                    long nextId = lastId + 1L;
                    lastId = nextId;
                    transition = new SubscriptionCatalogTransition(
                            new PendingLoadState(nextId, planIdFromState),
                            new ResultAction(nextId),
                            null,
                            4
                    );
                }
            } else if (loadResult instanceof LoadCompleted) {
                transition = reduceLoaded((LoadCompleted) loadResult);
            } else if (loadResult instanceof PlanSelected) {
                transition = selectPlan(((PlanSelected) loadResult).planId);
            } else {
                if (!loadResult.equals(RetryLoad.INSTANCE)) {
                    throw new ErrorContextException(false);
                }
                SubscriptionCatalogState current = (SubscriptionCatalogState) this.state;
                FailedResult4 loadFailed = current instanceof FailedResult4 ? (FailedResult4) current : null;
                // Retry is valid only from FailedResult4 and reuses its restorePlanId for the new
                // pending load.
                if (loadFailed == null) {
                    transition = loadFailure(PlanLoadFailure.InvalidState);
                } else {
                    Integer restorePlanId = loadFailed.restorePlanId;
                    long nextId = lastId + 1L;
                    lastId = nextId;
                    transition = new SubscriptionCatalogTransition(
                            new PendingLoadState(nextId, restorePlanId),
                            new ResultAction(nextId),
                            null,
                            4
                    );
                }
            }
            this.state = transition.state;
        }
        return transition;
    }

    /**
     * Turns a matching LoadCompleted into FailedResult4 or ReadyState4; every other case returns a
     * rejection and keeps the current state.
     */
    public SubscriptionCatalogTransition reduceLoaded(LoadCompleted loadCompleted) {
        long correlationId = loadCompleted.correlationId;
        SubscriptionCatalogState currentState = (SubscriptionCatalogState) this.state;
        boolean isPending = currentState instanceof PendingLoadState;
        Long stateCorrelationId = null;
        PendingLoadState pendingLoadState = isPending ? (PendingLoadState) currentState : null;
        PlanLoadFailure stalePlanLoadFailure = PlanLoadFailure.StaleCompletion;

        // Outside PendingLoadState, an id that matches the current state means a repeat completion
        // (InvalidState). Any other id, or no id as in CatalogLoadingState, is stale.
        if (pendingLoadState == null) {
            if (currentState instanceof FailedResult4) {
                stateCorrelationId = ((FailedResult4) currentState).correlationId;
            } else if (isPending) {
                stateCorrelationId = ((PendingLoadState) currentState).correlationId;
            } else if (currentState instanceof ReadyState4) {
                stateCorrelationId = ((ReadyState4) currentState).correlationId;
            } else if (!currentState.equals(CatalogLoadingState.INSTANCE)) {
                ErrorThrower.throwDefault();
                return null;
            }
            return loadFailure(stateCorrelationId != null && stateCorrelationId.longValue() == correlationId
                    ? PlanLoadFailure.InvalidState : stalePlanLoadFailure);
        }

        Integer requestedPlanId = pendingLoadState.planId;
        long activeCorrelationId = pendingLoadState.correlationId;
        // A completion for an older load is stale and leaves the state as it is. Example: pending
        // id 5 with completion id 4.
        if (activeCorrelationId != correlationId) {
            return loadFailure(stalePlanLoadFailure);
        }
        LoadOutcome loadOutcome = loadCompleted.outcome;
        if (loadOutcome instanceof LoadErrorOutcome) {
            // The requested plan id is kept as restorePlanId so that RetryLoad can restore it.
            LoadError loadError = new LoadError(((LoadErrorOutcome) loadOutcome).cause);
            return new SubscriptionCatalogTransition(new FailedResult4(activeCorrelationId, loadError, requestedPlanId), null, null, 6);
        }
        if (loadOutcome instanceof PlansLoadedOutcome) {
            List plans = ((PlansLoadedOutcome) loadOutcome).plans;
            // Each of the three named plans is looked up in the loaded list, and any of the
            // lookups may return a Failed2.
            PlanResult monthlyLookup = CalendarUtils.findSingleByName("full_ability_monthly_pro", plans);
            PlanResult semiAnnualLookup = CalendarUtils.findSingleByName("full_ability_semi_annual_pro", plans);
            PlanResult annualLookup = CalendarUtils.findSingleByName("full_ability_annual_pro", plans);

            List failedLookups = new ArrayList();
            for (Object result : ListFactory.listOfArgs(new PlanResult[]{
                    monthlyLookup, semiAnnualLookup, annualLookup
            })) {
                if (result instanceof Failed2) {
                    failedLookups.add(result);
                }
            }

            // The first failure in the order monthly, semi-annual, annual becomes the FailedPlan.
            // If only the annual lookup failed, that failure is the one reported.
            Failed2 firstFailure = (Failed2) CollectionsKt.firstOrNull(failedLookups);
            Object resultValue;
            if (firstFailure != null) {
                resultValue = new FailedPlan(firstFailure.failure);
            } else {
                // When none of the three lookups is a Failed2, each is used as a FoundPlanResult
                // to build the catalog.
                resultValue = new FoundPlans(new SubscriptionPlanCatalog(
                        ((FoundPlanResult) monthlyLookup).plan,
                        ((FoundPlanResult) semiAnnualLookup).plan,
                        ((FoundPlanResult) annualLookup).plan));
            }

            if (resultValue instanceof FailedPlan) {
                return new SubscriptionCatalogTransition(new FailedResult4(activeCorrelationId, ((FailedPlan) resultValue).failure, requestedPlanId), null, null, 6);
            }
            if (resultValue instanceof FoundPlans) {
                SubscriptionPlanCatalog planCatalogValue = ((FoundPlans) resultValue).catalog;
                int selectedPlanId;
                // Example: with no requested id, the yearly plan's id is selected. A requested id
                // of 7 that appears in catalog.plans stays 7.
                if (requestedPlanId != null) {
                    int planId = requestedPlanId.intValue();
                    // A requested plan that the catalog does not offer falls back to the yearly plan.
                    Integer matchedPlanId = null;
                    Iterator it = planCatalogValue.plans.iterator();
                    while (it.hasNext()) {
                        if (((Plan) it.next()).id == planId) {
                            matchedPlanId = requestedPlanId;
                            break;
                        }
                    }
                    if (matchedPlanId != null) {
                        selectedPlanId = matchedPlanId;
                    } else {
                        selectedPlanId = planCatalogValue.yearly.id;
                    }
                } else {
                    selectedPlanId = planCatalogValue.yearly.id;
                }
                // The ready state keeps the load's correlation id, and selectPlan reuses it for
                // each new selection.
                return new SubscriptionCatalogTransition(new ReadyState4(activeCorrelationId, planCatalogValue, selectedPlanId), null, null, 6);
            }
            ErrorThrower.throwDefault();
            return null;
        }
        // An outcome type other than an error or a loaded plan list is passed to
        // ErrorThrower.throwDefault.
        ErrorThrower.throwDefault();
        return null;
    }

    /**
     * Changes the selection only in ReadyState4, and only to an id listed in the catalog's plans;
     * the new state keeps the same catalog and id. Otherwise it returns InvalidState or
     * UnknownPlan and the state does not change.
     */
    public SubscriptionCatalogTransition selectPlan(int i) {
        SubscriptionCatalogState loadState = (SubscriptionCatalogState) this.state;
        ReadyState4 readyState4 = loadState instanceof ReadyState4 ? (ReadyState4) loadState : null;
        if (readyState4 == null) {
            return loadFailure(PlanLoadFailure.InvalidState);
        }
        SubscriptionPlanCatalog planCatalog = readyState4.catalog;
        List plans = planCatalog.plans;

        Iterator iterator = plans.iterator();
        while (iterator.hasNext()) {
            if (((Plan) iterator.next()).id == i) {
                long correlationId = readyState4.correlationId;
                ReadyState4 select = new ReadyState4(correlationId, planCatalog, i);
                return new SubscriptionCatalogTransition(select, null, null, 6);
            }
        }
        return loadFailure(PlanLoadFailure.UnknownPlan);
    }

    /**
     * A rejection that keeps the current state and carries only the reason, so the write-back in
     * dispatch leaves the state unchanged.
     */
    public FreeProTransition failure(FreeProRejection reason) {
        return new FreeProTransition((SubmitState) state, null, null, reason, 6);
    }

    /**
     * The catalog version of failure: current state, no effect, and the reason.
     */
    public SubscriptionCatalogTransition loadFailure(PlanLoadFailure reason) {
        return new SubscriptionCatalogTransition((SubscriptionCatalogState) state, null, reason, 2);
    }

    /**
     * Rejects a completion or cancellation that reaches a state that cannot take it. An id equal
     * to the current state's id means the event was already handled (InvalidState). Any other id,
     * or IdleState with no id, means StaleCompletion. Example: SucceededState with id 3 and
     * incoming id 3 gives InvalidState; incoming id 2 gives StaleCompletion.
     */
    public FreeProTransition checkCompletion(long completedId) {
        SubmitState current = (SubmitState) this.state;
        Long correlationId;

        if (current instanceof SubmissionRejectedState) {
            correlationId = ((SubmissionRejectedState) current).correlationId;
        } else if (current instanceof SubmittingState) {
            correlationId = ((SubmittingState) current).correlationId;
        } else if (current instanceof SucceededState) {
            correlationId = ((SucceededState) current).correlationId;
        } else {
            // A state outside the four handled kinds is passed to ErrorThrower.throwDefault.
            if (!current.equals(IdleState.INSTANCE)) {
                ErrorThrower.throwDefault();
                return null;
            }
            correlationId = null;
        }

        FreeProRejection rejectionReason = correlationId == null || correlationId.longValue() != completedId
                ? FreeProRejection.StaleCompletion : FreeProRejection.InvalidState;
        return this.failure(rejectionReason);
    }

    /**
     * Uses the next id for both the SubmittingState and the SessionEvent effect, so the completion
     * can be matched later. It takes no lock itself; dispatch calls it while holding lock.
     */
    public FreeProTransition startSubmit(Submission submission) {
        long nextId = this.lastId + 1L;
        this.lastId = nextId;
        return new FreeProTransition(new SubmittingState(nextId, submission), new SessionEvent(nextId, submission), null, null, 12);
    }

    /**
     * Returns the next batch of raw_events rows for the app, at most 1000 of them, in rowid order
     * and after lastId. Each row becomes a StoredEvent.
     */
    public List queryRawEvents() {
        ConfigTable table = (ConfigTable) this.state;
        ArrayList events = new ArrayList();
        List eventList = events;
        String[] selectionArgs = new String[2];
        String key = (String) this.lock;
        selectionArgs[0] = key;
        selectionArgs[1] = String.valueOf(this.lastId);
        Cursor cursor = null;

        try {
            // Example: with lastId -1 the query reads from the first row. After a batch that ends
            // at some rowid, the next call asks for rows above that rowid.
            cursor = table.getDatabase().query("raw_events",
                    new String[]{"rowid", "name", "timestamp", "metadata_fingerprint",
                            "data", "realtime", "elapsed_time"},
                    "app_id = ? and rowid > ?",
                    selectionArgs,
                    null, null, "rowid", "1000");

            if (cursor.moveToFirst()) {
                do {
                    boolean realtime = false;
                    // The column indices follow the projection: 0 rowid, 1 name, 2 timestamp, 3
                    // fingerprint, 4 data, 5 realtime, 6 elapsed_time.
                    long id = cursor.getLong(0);
                    long fingerprint = cursor.getLong(3);
                    // realtime is true only when the stored value is exactly 1.
                    if (cursor.getLong(5) == 1L) {
                        realtime = true;
                    }
                    long elapsedTime = cursor.getLong(6);
                    byte[] rawEvent = cursor.getBlob(4);

                    // lastId moves forward before the blob is parsed, so a row that fails to parse
                    // is logged and not read again by later calls.
                    if (id > this.lastId) {
                        this.lastId = id;
                    }

                    EventBuilder builder;
                    try {
                        builder = (EventBuilder) EventParamsKt.parseFrom(EventMessage.newBuilder(), rawEvent);
                    } catch (IOException e) {
                        AnalyticsLoggers loggers = ((AnalyticsController) table.controller).loggers;
                        AnalyticsController.checkInitialized(loggers);
                        loggers.error.log("Data loss. Failed to merge raw event. appId", AnalyticsLoggers.sanitizeId(key), e);
                        // In a do-while, continue jumps to moveToNext, so the rest of the batch is
                        // still read.
                        continue;
                    }

                    String eventName = cursor.getString(1);
                    if (eventName == null) {
                        eventName = "";
                    }
                    builder.setName(eventName);

                    long eventTimestamp = cursor.getLong(2);
                    builder.ensureMutable();
                    ((EventMessage) builder.message).setTimestamp(eventTimestamp);

                    builder.ensureMutable();
                    ((EventMessage) builder.message).setElapsedTime(elapsedTime);

                    events.add(new StoredEvent(id, fingerprint, realtime, (EventMessage) builder.build()));

                } while (cursor.moveToNext());

            } else {
                // With no rows the method returns the shared immutable empty list, not the local
                // ArrayList.
                eventList = Collections.EMPTY_LIST;
            }
        } catch (SQLiteException e2) {
            // A query or cursor failure is logged, and the events collected before it are
            // returned, which may be none.
            AnalyticsLoggers loggers = ((AnalyticsController) table.controller).loggers;
            AnalyticsController.checkInitialized(loggers);
            loggers.error.log("Data loss. Error querying raw events batch. appId", AnalyticsLoggers.sanitizeId(key), e2);
        } finally {
            // The cursor is closed on every path; it is still null if the query itself failed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return eventList;
    }

    /**
     * Sets up the table job: state holds the table and lock holds the app id. checkNotEmpty
     * rejects an empty app id, and lastId -1 makes the first batch start from the first row.
     */
    public EventStore(ConfigTable configTable, String appId) {
        this.state = configTable;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        this.lock = appId;
        this.lastId = -1L;
    }

    /**
     * Batches start after the newest raw event of this app whose timestamp is below lookup; -1 is
     * passed to queryForLong as the default value.
     */
    public EventStore(ConfigTable configTable, String appId, long lookup) {
        this.state = configTable;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        this.lock = appId;
        this.lastId = configTable.queryForLong("select rowid from raw_events where app_id = ? and timestamp < ? order by rowid desc limit 1", new String[]{appId, String.valueOf(lookup)}, -1L);
    }
}
