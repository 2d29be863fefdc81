/*
 * One adapter serves several callback interfaces, with kind choosing the behaviour and target
 * holding the object each behaviour casts and uses. As a session id provider it returns the user
 * id of the current identity. As transactional work it either clears dropped-event records inside
 * a SQLite transaction or walks stored entries. As a segmented-button listener it switches a timer
 * between countdown and count-up. It also releases a latch when a task completes, and builds a
 * deadline clock from a source's start and end times.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.concurrent.CountDownLatch;
import unnamed.SwitchingAdapterTypes.ClockSource;
import unnamed.SwitchingAdapterTypes.MoveContext;
import unnamed.SwitchingAdapterTypes.bm;
import unnamed.SwitchingAdapterTypes.kl;
import unnamed.SwitchingAdapterTypes.ly2;
import unnamed.SwitchingAdapterTypes.xl3;
import unnamed.SwitchingAdapterTypes.yu3;

public final class SwitchingAdapter implements com.addisonelliott.segmentedbutton.SegmentedButtonGroup.OnPositionChangedListener, SessionIdProvider, TransactionalWork, com.google.android.gms.tasks.Continuation, DeadlineClockSource {
    /**
     * Each method casts this to the type it expects with no check first, so a mismatch throws
     * ClassCastException.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ SwitchingAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final /* synthetic */ int kind;


    @Override
    public String getSessionId() {
        switch (this.kind) {
            case 1: {
                // Kind 1 reads from a MoveContext; the result is null when no identity is current.
                SessionIdentity sessionIdentity = ((SessionIdentityProvider) ((MoveContext) this.target).sessionSource).currentIdentity();
                return sessionIdentity != null ? sessionIdentity.getUserId() : null;
            }
            // Any kind other than 1 treats target as a QuantityLogEditorDomainAdapter.
            default: {
                SessionIdentity sessionIdentity = ((SessionIdentityProvider) ((QuantityLogEditorDomainAdapter) this.target).identityProvider).currentIdentity();
                return sessionIdentity != null ? sessionIdentity.getUserId() : null;
            }
        }
    }

    @Override
    public Object execute2() {
        switch (this.kind) {
            case 2: {
                // Clears dropped-event counters and records the upload time.
                yu3 eventStore = (yu3) ((kl) this.target).i;
                SQLiteDatabase database = eventStore.a();
                // Both statements run in one transaction, so clearing the dropped events and
                // updating the timestamp commit together or not at all.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The timestamp comes from eventStore.b.f() and is concatenated into the SQL
                    // text.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.f())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    // Runs even when a statement throws; without setTransactionSuccessful the
                    // transaction rolls back.
                    database.endTransaction();
                }
                return null;
            }
            // Any kind other than 2 treats target as ly2 and passes each bm from the store query
            // to x with 1 and false.
            default: {
                ly2 initializer = (ly2) this.target;
                for (bm context : (Iterable<bm>) ((yu3) initializer.c).l(new xl3(9))) {
                    ((b61) initializer.d).x(context, 1, false);
                }
                return null;
            }
        }
    }


    // 0 switches a running countdown to count-up, 1 switches back to the last countdown.
    @Override
    public void onPositionChanged(int value) {
        TimerControlsBinder screen = (TimerControlsBinder) this.target;
        TimerActivityFunction onSwitch = screen.onAction;
        // Positions other than 0 and 1 do nothing; this method ignores kind.
        if (value != 0) {
            if (value == 1) {
                TimerState state = (TimerState) screen.getViewModel().timerState.getValue();
                // With no current timer state, switching back is skipped.
                if (state != null) {
                    // onAction runs before the type change, in both branches.
                    onSwitch.invoke();
                    // Restores the length saved when the countdown was last switched away; if none
                    // was saved, the field's current value is used.
                    screen.getViewModel().switchType(state.taskId, new CountdownType(screen.lastCountdown));
                    return;
                }
            }
        } else {
            TimerState state = (TimerState) screen.getViewModel().timerState.getValue();
            if (state != null) {
                TimerType type = state.type;
                CountdownType countdown;
                if (type instanceof CountdownType) {
                    countdown = (CountdownType) type;
                } else {
                    countdown = null;
                }
                // A timer that is not a countdown is left unchanged.
                if (countdown != null) {
                    onSwitch.invoke();
                    // Saving totalSeconds before the switch lets position 1 restore the same
                    // countdown length.
                    screen.lastCountdown = countdown.totalSeconds;
                    screen.getViewModel().switchType(state.taskId, CountUpType.INSTANCE);
                }
            }
        }
    }

    /**
     * Ignores kind and the task's outcome, so the latch counts down whatever the task's result.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task ignored) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public DeadlineClock getState() {
        // Ignores kind; target must be a CrashReportManager whose openSessionsDir holds a
        // ClockSource.
        ClockSource source = (ClockSource) ((CrashReportManager) this.target).openSessionsDir;
        return new DeadlineClock(source.startTime(), source.endTime());
    }
}
