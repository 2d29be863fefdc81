/*
 * Immutable value holding everything needed to render a widget: owner identity, both goal lists,
 * subscription and timer state, the clock readings, the date, the week start, the language, the
 * platform flag, the render reason and the week-start revision. Equality and hash cover all
 * fourteen fields, including both clock readings, so two inputs taken at different times are never
 * equal. The constructor null-checks only the two lists, startOfWeek and the reason; ownerUserId
 * and timerState may be null and are handled null-safely throughout.
 */
package unnamed;

import com.fenlania.relax.core.timer.model.TimerState;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

public final class WidgetRenderInput {
    public final long ownerEpoch;
    public final String ownerUserId;
    public final List todoDetailGoals;
    public final List allDetailGoals;
    public final WidgetSubscriptionState subscription;
    public final TimerState timerState;
    public final long nowMillis;
    public final long elapsedRealtimeMillis;
    public final LocalDate date;
    public final DayOfWeek startOfWeek;
    public final String language;
    public final boolean isAndroid12OrAbove;
    public final RenderReason reason;
    public final long weekStartRevision;

    /**
     * widgetEvent is stored as reason, and subscriptionState as subscription.
     */
    public WidgetRenderInput(long ownerEpoch, String ownerUserId, List todoDetailGoals, List allDetailGoals, WidgetSubscriptionState subscriptionState, TimerState timerState, long nowMillis, long elapsedRealtimeMillis, LocalDate localDate, DayOfWeek startOfWeek, String language, boolean isAndroid12OrAbove, RenderReason widgetEvent, long weekStartRevision) {
        // These four throw NullPointerException when null; the other object fields are stored
        // unchecked.
        todoDetailGoals.getClass();
        allDetailGoals.getClass();
        startOfWeek.getClass();
        widgetEvent.getClass();
        this.ownerEpoch = ownerEpoch;
        this.ownerUserId = ownerUserId;
        this.todoDetailGoals = todoDetailGoals;
        this.allDetailGoals = allDetailGoals;
        this.subscription = subscriptionState;
        this.timerState = timerState;
        this.nowMillis = nowMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.date = localDate;
        this.startOfWeek = startOfWeek;
        this.language = language;
        this.isAndroid12OrAbove = isAndroid12OrAbove;
        this.reason = widgetEvent;
        this.weekStartRevision = weekStartRevision;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WidgetRenderInput) {
            WidgetRenderInput widgetRenderInput = (WidgetRenderInput) obj;
            // ownerUserId, both lists, timerState and reason are compared null-safely, but
            // subscription, date and language call equals directly, so this method throws if any
            // of those three is null in this instance. Enum startOfWeek is compared by identity.
            if (this.ownerEpoch == widgetRenderInput.ownerEpoch && ObjectEquality.equalsNullSafe(this.ownerUserId, widgetRenderInput.ownerUserId) && ObjectEquality.equalsNullSafe(this.todoDetailGoals, widgetRenderInput.todoDetailGoals) && ObjectEquality.equalsNullSafe(this.allDetailGoals, widgetRenderInput.allDetailGoals) && this.subscription.equals(widgetRenderInput.subscription) && ObjectEquality.equalsNullSafe(this.timerState, widgetRenderInput.timerState) && this.nowMillis == widgetRenderInput.nowMillis && this.elapsedRealtimeMillis == widgetRenderInput.elapsedRealtimeMillis && this.date.equals(widgetRenderInput.date) && this.startOfWeek == widgetRenderInput.startOfWeek && this.language.equals(widgetRenderInput.language) && this.isAndroid12OrAbove == widgetRenderInput.isAndroid12OrAbove && ObjectEquality.equalsNullSafe(this.reason, widgetRenderInput.reason) && this.weekStartRevision == widgetRenderInput.weekStartRevision) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int iHashCode = Long.hashCode(this.ownerEpoch) * 31;
        String str = this.ownerUserId;
        int iN = StringBuilders.hashList(this.allDetailGoals, StringBuilders.hashList(this.todoDetailGoals, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        TimerState timerState = this.timerState;
        // subscription and reason are hashed directly, so a null subscription throws here; reason
        // cannot be null after the constructor check.
        return Long.hashCode(this.weekStartRevision) + ((this.reason.hashCode() + HashCombiner.hashBoolean(StringBuilders.hashString(this.language, HashCombiner.hashEnumValue(this.startOfWeek, HashCombiner.hashValue(this.date, HashCombiner.hashLong(this.elapsedRealtimeMillis, HashCombiner.hashLong(this.nowMillis, (((this.subscription.hashCode() + iN) * 31) + (timerState != null ? timerState.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31, this.isAndroid12OrAbove)) * 31);
    }

    public final String toString() {
        // Lists the fields in declaration order in the form Name(field=value, ...), ending with
        // the closing parenthesis.
        StringBuilder sb = new StringBuilder("WidgetRenderInput(ownerEpoch=");
        sb.append(this.ownerEpoch);
        sb.append(", ownerUserId=");
        sb.append(this.ownerUserId);
        sb.append(", todoDetailGoals=");
        sb.append(this.todoDetailGoals);
        sb.append(", allDetailGoals=");
        sb.append(this.allDetailGoals);
        sb.append(", subscription=");
        sb.append(this.subscription);
        sb.append(", timerState=");
        sb.append(this.timerState);
        sb.append(", nowMillis=");
        sb.append(this.nowMillis);
        sb.append(", elapsedRealtimeMillis=");
        sb.append(this.elapsedRealtimeMillis);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", startOfWeek=");
        sb.append(this.startOfWeek);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", isAndroid12OrAbove=");
        sb.append(this.isAndroid12OrAbove);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", weekStartRevision=");
        return StringBuilders.appendLongAndClose(sb, this.weekStartRevision, ')');
    }
}
