/*
 * Packs six unrelated three-argument callbacks into one Function3, chosen by caseId, with payload
 * as the captured object. Case 0 saves onboarding answers to the "onboarding" shared preferences
 * and returns whether the commit succeeded. Case 1 forwards a throwable, case 2 clears and
 * releases a CloseableGuard, case 3 starts a session update on a coroutine, and case 4 releases a
 * Releasable. Any other id builds a month CalendarState. Each case casts its arguments to the
 * types it expects.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Objects;


public final class MultiCaseFunction implements Function3 {
    public final int caseId;
    public final Object payload;

    /**
     * Always selects case 2; the owner argument is not stored.
     */
    public MultiCaseFunction(CloseableGuard closeableGuard, ContinuationBridge owner) {
        this.caseId = 2;
        this.payload = closeableGuard;
    }

    public MultiCaseFunction(int caseId, Object payload) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0: {
                AppComponents appComponents = (AppComponents) this.payload;
                String role = (String) obj;
                String reasons = (String) obj2;
                String source = (String) obj3;
                role.getClass();
                reasons.getClass();
                source.getClass();
                Context context = appComponents.context;
                context.getClass();
                // The block below locks on this shared object and uses its payload as a cached
                // onboarding snapshot.
                OptionsHolder state = RelaxUtilities.getDefaultOptions();
                SharedPrefsStore store = new SharedPrefsStore(Objects.requireNonNull(context.getSharedPreferences("onboarding", 0)));
                boolean committed = true;
                synchronized (state) {
                    OnboardingSnapshot snapshot = (OnboardingSnapshot) state.payload;
                    // With no cached snapshot, the values currently stored are loaded so they can
                    // be written back if saving fails.
                    if (snapshot == null) {
                        snapshot = ResultUnwrapper.loadOnboardingState(store);
                    }
                    try {
                        PrefsEditor preferenceEditor = store.edit();
                        preferenceEditor.editor.putBoolean("onboarding_completed", true);
                        preferenceEditor.editor.putString("onboarding_role", role);
                        preferenceEditor.editor.putString("onboarding_reasons", reasons);
                        preferenceEditor.editor.putString("onboarding_source", source);
                        preferenceEditor.editor.putBoolean("onboarding_options_uploaded", false);
                        // commit writes synchronously and reports success. On success the cached
                        // snapshot is cleared, so the next call reloads the stored values.
                        if (preferenceEditor.editor.commit()) {
                            state.payload = null;
                        } else {
                            // Commit failed: put the previous values back.
                            state.saveOnboarding(store, snapshot);
                            committed = false;
                        }
                    } catch (Exception e) {
                        // Any exception while editing also restores the snapshot before it
                        // propagates, so no Boolean is returned.
                        state.saveOnboarding(store, snapshot);
                        throw e;
                    }
                }
                // This is false only when commit reported failure.
                return Boolean.valueOf(committed);
            }
            // Case 1 passes the first argument, cast to Throwable, to the BlockDispatcher and
            // ignores the other two.
            case 1:
                ((BlockDispatcher) this.payload).invoke((Throwable) obj);
                return UnitValue.INSTANCE;
            case 2: {
                CloseableGuard closeableGuard = (CloseableGuard) this.payload;
                // The field behind referenceUpdater is set to null before release(null) runs.
                CloseableGuard.referenceUpdater.set(closeableGuard, null);
                closeableGuard.release(null);
                return UnitValue.INSTANCE;
            }
            case 3: {
                SessionStore2 sessionStore = (SessionStore2) this.payload;
                SessionIdentity identity = (SessionIdentity) obj;
                long longValue = (Long) obj2;
                boolean booleanValue = (Boolean) obj3;
                identity.getClass();
                SessionPermissionGate sessionPermissionGate = sessionStore.getGate();
                sessionPermissionGate.getClass();
                // The update is handed to the gate's scope and IO dispatcher, and this callback
                // returns Unit without waiting on it.
                RelaxUtils.startCoroutineWithDefaults(sessionPermissionGate.scope, sessionPermissionGate.getIoDispatcher(), null, new SessionStateUpdater(sessionPermissionGate, identity, longValue, booleanValue, null), 2);
                return UnitValue.INSTANCE;
            }
            // Case 4 ignores all three arguments.
            case 4:
                ((Releasable) this.payload).release();
                return UnitValue.INSTANCE;
            default: {
                StatisticsCalendarSource calendarSource = (StatisticsCalendarSource) this.payload;
                LocalDate date = (LocalDate) obj;
                List list = (List) obj2;
                DayOfWeek week = (DayOfWeek) obj3;
                date.getClass();
                list.getClass();
                week.getClass();
                // Only the month of date is used. For example, any day in a leap-year February
                // gives a range from the 1st to the 29th.
                YearMonth month = YearMonth.from(date);
                month.getClass();
                TextComparator config = calendarSource.config;
                String label = calendarSource.label;
                LocalDate firstDay = month.atDay(1);
                firstDay.getClass();
                LocalDate lastDay = month.atEndOfMonth();
                lastDay.getClass();
                ComparableRange range = TaskDecoderBase.rangeOf(firstDay, lastDay);
                // The false flag and the whole-month range are fixed here, while list and week
                // pass through unchanged.
                return new CalendarState(month, list, week, config, label, false, range);
            }
        }
    }
}
