/*
 * Value object for a task action requested from a configured widget. It holds a provider record,
 * action type, optional widget id, owner user id, raw task id, action kind and week-start
 * snapshot. equals, hashCode and toString each cover all seven fields in the same order, and the
 * constructor stores arguments without checks.
 */
package unnamed;

public final class WidgetConfiguredTaskActionRequest {
    public final DateAlarmRecord provider;
    public final WidgetActionType action;
    public final Integer appWidgetId;
    public final String payloadOwnerUserId;
    public final String rawTaskId;
    public final WidgetActionKind actionKind;
    public final WeekStartSnapshot weekStartSnapshot;

    /**
     * No argument is checked, so any field may be null at construction. Nulls in appWidgetId,
     * payloadOwnerUserId, rawTaskId, actionKind and weekStartSnapshot are handled by both equals
     * and hashCode.
     */
    public WidgetConfiguredTaskActionRequest(DateAlarmRecord dateAlarmRecord, WidgetActionType actionDetail, Integer num, String str, String str2, WidgetActionKind taskSelection, WeekStartSnapshot weekStartSnapshot) {
        this.provider = dateAlarmRecord;
        this.action = actionDetail;
        this.appWidgetId = num;
        this.payloadOwnerUserId = str;
        this.rawTaskId = str2;
        this.actionKind = taskSelection;
        this.weekStartSnapshot = weekStartSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetConfiguredTaskActionRequest)) {
            return false;
        }
        WidgetConfiguredTaskActionRequest widgetConfiguredTaskActionRequest = (WidgetConfiguredTaskActionRequest) obj;
        // provider, action and actionKind match only when they are the same instance. The other
        // four fields are compared with null-safe equals.
        if (this.provider != widgetConfiguredTaskActionRequest.provider) {
            return false;
        }
        if (this.action != widgetConfiguredTaskActionRequest.action) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.appWidgetId, widgetConfiguredTaskActionRequest.appWidgetId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.payloadOwnerUserId, widgetConfiguredTaskActionRequest.payloadOwnerUserId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.rawTaskId, widgetConfiguredTaskActionRequest.rawTaskId)) {
            return false;
        }
        if (this.actionKind != widgetConfiguredTaskActionRequest.actionKind) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.weekStartSnapshot, widgetConfiguredTaskActionRequest.weekStartSnapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // provider and action must be non-null for hashCode, while each of the other five fields
        // adds 0 when null. Each step multiplies the running total by 31 before adding the next
        // hash. For example, with the five optional fields null, the result is provider*31 plus
        // action, multiplied by 31 five times, wrapping on int overflow.
        int hashCode = (this.action.hashCode() + (this.provider.hashCode() * 31)) * 31;
        Integer num = this.appWidgetId;
        int i = 0;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.payloadOwnerUserId;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.rawTaskId;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        WidgetActionKind taskSelection = this.actionKind;
        int hashCode5 = (hashCode4 + (taskSelection == null ? 0 : taskSelection.hashCode())) * 31;
        WeekStartSnapshot weekStartSnapshot = this.weekStartSnapshot;
        if (weekStartSnapshot != null) {
            i = weekStartSnapshot.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, and StringBuilders.closeWith appends the snapshot and
        // the closing parenthesis.
        StringBuilder sb = new StringBuilder("WidgetConfiguredTaskActionRequest(provider=");
        sb.append(this.provider);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", appWidgetId=");
        sb.append(this.appWidgetId);
        sb.append(", payloadOwnerUserId=");
        sb.append(this.payloadOwnerUserId);
        sb.append(", rawTaskId=");
        sb.append(this.rawTaskId);
        sb.append(", actionKind=");
        sb.append(this.actionKind);
        sb.append(", weekStartSnapshot=");
        return StringBuilders.closeWith(sb, this.weekStartSnapshot, ')');
    }
}
