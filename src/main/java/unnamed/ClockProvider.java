package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The recent domain events store: one slot a kind of event that a screen shows a dialog for (first: a
 * none-quantity loop task's last day done, second: a quantity task done, third: all tasks of a goal
 * done, fourth: a goal done). DashboardViewModel shows the slots as error, loading, toast and dismissed;
 * RouteActivity asks whether an event is still current (requireValue) and consumes it once shown
 * (findValue). Each event records the signed-in identity and the process epoch it came from.
 */
public final class ClockProvider {
    public final SessionIdentityProvider sessions;
    public final Context context;
    public final MutableLiveData first = new MutableLiveData();
    public final MutableLiveData second = new MutableLiveData();
    public final MutableLiveData third = new MutableLiveData();
    public final MutableLiveData fourth = new MutableLiveData();
    public final MutableLiveData loading = second;
    public final MutableLiveData error = first;
    public final MutableLiveData dismissed = fourth;
    public final MutableLiveData toast = third;
    private final Set<String> consumedIds = new HashSet<>();

    public ClockProvider(SessionIdentityProvider sessions, Context context) {
        this.sessions = sessions;
        this.context = context;
    }

    /** True while the slot still holds the event with this id. */
    public synchronized boolean requireValue(MutableLiveData slot, String eventId) {
        RecentDomainPresentationEvent event = (RecentDomainPresentationEvent) slot.getValue();
        return event != null && event.eventId.equals(eventId);
    }

    /** Clears the slot if it still holds the event with this id; true if it did. */
    public synchronized boolean findValue(MutableLiveData slot, String eventId) {
        if (!requireValue(slot, eventId) || !consumedIds.add(eventId)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> clearIfCurrent(slot, eventId));
        return true;
    }

    private synchronized void clearIfCurrent(MutableLiveData slot, String eventId) {
        consumedIds.remove(eventId);
        if (requireValue(slot, eventId)) {
            slot.setValue(null);
        }
    }

    /** Records that a quantity task was done, for its dialog (the pending deliveries of PendingQuantityNotifier). */
    public void notifyDoneQuantityTask(UUID taskId) {
        RecentDomainPresentationEvent event = new RecentDomainPresentationEvent(UUID.randomUUID().toString(), taskId,
                sessions.currentIdentity(), ContextAccessor.from(context).provide(), LocalDate.now(), null);
        second.postValue(event);
    }

    /** Records that a none-quantity loop task's last day was done, for its dialog. */
    public void notifyLastDayDoneNoneQuantityLoopTask(UUID taskId, Long rootCreatedAt) {
        RecentDomainPresentationEvent event = new RecentDomainPresentationEvent(UUID.randomUUID().toString(), taskId,
                sessions.currentIdentity(), ContextAccessor.from(context).provide(), LocalDate.now(), rootCreatedAt);
        first.postValue(event);
    }

    /** Records that all tasks of a goal were done, for its dialog (SessionRevoker's and the task actions' goal decisions). */
    public void notifyAllTasksDoneGoal(UUID goalId) {
        third.postValue(new RecentDomainPresentationEvent(UUID.randomUUID().toString(), goalId,
                sessions.currentIdentity(), ContextAccessor.from(context).provide(), LocalDate.now(), null));
    }

    /** Records that a goal was done (GoalSyncRepository.markGoalDone), for its dialog. */
    public void notifyDoneGoal(UUID goalId) {
        fourth.postValue(new RecentDomainPresentationEvent(UUID.randomUUID().toString(), goalId,
                sessions.currentIdentity(), ContextAccessor.from(context).provide(), LocalDate.now(), null));
    }
}
