/*
 * Sends one daily summary and reports its result to a sink. sendDailySummary passes the lazily
 * loaded daily-summary messages to a CalendarEventsLoader, along with the events, settings,
 * trigger, identity and two containers. The loader can fill those containers: a reference that may
 * receive a set and a map of string-to-boolean entries. Whatever the loader returns, or Failed if
 * it throws, becomes a Daily SummaryOutcome that goes to summarySink before the outcome is
 * returned.
 */
package com.fenlania.relax.shared.notification;

import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ApplyOutcome;
import unnamed.CalendarEventsLoader;
import unnamed.DebugFlags;
import unnamed.FunctionReferenceAdapter;
import kotlin.collections.MapsKt;
import unnamed.RefreshReason;
import unnamed.ResultMapper;
import unnamed.NotifierProvider;
import unnamed.ReceiverFunction;
import unnamed.SummaryOutcome;
import unnamed.SummaryPeriod;
import unnamed.TaskActions;
import unnamed.WeekStartSnapshot;

public final class DailySummaryNotifier {
    public final Context context;
    public final ResultMapper summarySink;
    /**
     * Both lazies are built by NotifierProvider on first access, with the index 0 or 1 telling the
     * provider which value to produce.
     */
    public final Lazy messages;
    public final TaskActions fallback = TaskActions.DEFAULT;
    public final Lazy loader;

    public DailySummaryNotifier(Context context, ResultMapper summarySink) {
        this.context = context;
        this.summarySink = summarySink;
        this.messages = LazyKt.lazy(new NotifierProvider(this, 0));
        this.loader = LazyKt.lazy(new NotifierProvider(this, 1));
    }

    public final ApplyOutcome sendDailySummary(List events, WeekStartSnapshot settings, SessionIdentity identity, RefreshReason trigger) {
        // The element starts as null and stays null unless the loader assigns it, so the outcome's
        // set can be null.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        LinkedHashMap map = new LinkedHashMap();
        FunctionReferenceAdapter messageLoader = new FunctionReferenceAdapter(0, this, DailySummaryNotifier.class, "loadDailySummaryMessages", "loadDailySummaryMessages()Ljava/util/List;", 0, 18);
        CalendarEventsLoader codec = new CalendarEventsLoader(this, events, settings, holder, trigger, identity, map);
        DebugFlags relaxLog = DebugFlags.INSTANCE;
        ReceiverFunction errorLogger = new ReceiverFunction(1, relaxLog, DebugFlags.class, "logException", "logException(Ljava/lang/Throwable;)V", 0, 1);
        // Preset to Failed so an exception from the message loader or the codec leaves a Failed
        // result rather than an unassigned one.
        ApplyOutcome applyOutcome = ApplyOutcome.Failed;
        try {
            applyOutcome = (ApplyOutcome) codec.invoke(messageLoader.invoke());
        } catch (Exception e) {
            errorLogger.invoke(e);
        }
        boolean applied = applyOutcome == ApplyOutcome.Applied;
        Set set = (Set) holder.element;
        // Copied with toMap so the outcome gets its own map instead of the mutable one the loader
        // wrote into.
        Map<String, Boolean> map2 = MapsKt.toMap(map);
        SummaryOutcome coalescedNotification = new SummaryOutcome(identity, SummaryPeriod.Daily, applied, set, map2, null);
        // Reached after success and after a caught exception alike, so the sink is also told about
        // failed runs.
        this.summarySink.invoke(coalescedNotification);
        return applyOutcome;
    }
}
