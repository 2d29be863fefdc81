/*
 * Value holding a provider record, a provider name, an optional app widget id, an optional
 * timer-conflict intent and an optional week-start snapshot, with value equality, hashing and a
 * text form. The mask constructor nulls out chosen arguments and always leaves the intent null.
 */
package unnamed;

import android.content.Intent;

public final class WidgetActionFeedbackTarget
{
    public final DateAlarmRecord provider;
    public final String providerName;
    public final Integer appWidgetId;
    public final Intent timerConflictIntent;
    public final WeekStartSnapshot currentSnapshot;
    
    public WidgetActionFeedbackTarget(final DateAlarmRecord provider, final String providerName, final Integer appWidgetId, final WeekStartSnapshot currentSnapshot, final int n) {
        // Bit 0x4 drops appWidgetId and bit 0x10 drops currentSnapshot; e.g. n = 0x14 nulls both
        // and n = 0 keeps both.
        this(provider, providerName, (n & 0x4) != 0x0 ? null : appWidgetId, null, (n & 0x10) != 0x0 ? null : currentSnapshot);
    }
    
    public WidgetActionFeedbackTarget(final DateAlarmRecord provider, final String providerName, final Integer appWidgetId, final Intent timerConflictIntent, final WeekStartSnapshot currentSnapshot) {
        this.provider = provider;
        this.providerName = providerName;
        this.appWidgetId = appWidgetId;
        this.timerConflictIntent = timerConflictIntent;
        this.currentSnapshot = currentSnapshot;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetActionFeedbackTarget)) {
            return false;
        }
        final WidgetActionFeedbackTarget widgetActionFeedbackTarget = (WidgetActionFeedbackTarget)o;
        // provider is compared by identity, and the other four fields are compared null-safely.
        return this.provider == ((WidgetActionFeedbackTarget)o).provider && ObjectEquality.equalsNullSafe(this.providerName, widgetActionFeedbackTarget.providerName) && ObjectEquality.equalsNullSafe(this.appWidgetId, widgetActionFeedbackTarget.appWidgetId) && ObjectEquality.equalsNullSafe(this.timerConflictIntent, widgetActionFeedbackTarget.timerConflictIntent) && ObjectEquality.equalsNullSafe(this.currentSnapshot, widgetActionFeedbackTarget.currentSnapshot);
    }
    
    @Override
    public final int hashCode() {
        final DateAlarmRecord provider = this.provider;
        int hashCode = 0;
        int hashCode2;
        if (provider == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = provider.hashCode();
        }
        final String providerName = this.providerName;
        int hashCode3;
        if (providerName == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = providerName.hashCode();
        }
        final Integer appWidgetId = this.appWidgetId;
        int hashCode4;
        if (appWidgetId == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = appWidgetId.hashCode();
        }
        final Intent timerConflictIntent = this.timerConflictIntent;
        int hashCode5;
        if (timerConflictIntent == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = timerConflictIntent.hashCode();
        }
        final WeekStartSnapshot currentSnapshot = this.currentSnapshot;
        if (currentSnapshot != null) {
            hashCode = currentSnapshot.hashCode();
        }
        // A 31-multiplier chain over the five fields in declaration order, with null counting as
        // 0; e.g. with only appWidgetId = 7 set, the result is 7 * 31 * 31 = 6727.
        return (((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("WidgetActionFeedbackTarget(provider=");
        sb.append(this.provider);
        sb.append(", providerName=");
        sb.append(this.providerName);
        sb.append(", appWidgetId=");
        sb.append(this.appWidgetId);
        sb.append(", timerConflictIntent=");
        sb.append(this.timerConflictIntent);
        sb.append(", currentSnapshot=");
        // appendAndClose writes the snapshot and the closing parenthesis.
        return StringBuilders.appendAndClose(sb, this.currentSnapshot, ')');
    }
}
