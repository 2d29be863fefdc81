/*
 * Value object pairing a render reason with an optional list of widget ids, with equality, hash
 * and text form over both.
 */
package unnamed;

import java.util.List;

public final class WidgetRefreshRequest {
    public final RenderReason reason;
    public final List requestedAppWidgetIds;

    public WidgetRefreshRequest(RenderReason reason, List requestedAppWidgetIds) {
        super();
        this.reason = reason;
        this.requestedAppWidgetIds = requestedAppWidgetIds;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WidgetRefreshRequest)) {
            return false;
        }
        // reason is dereferenced, so a null reason throws NullPointerException here and in
        // hashCode, while the id list may be null on either side.
        if(!this.reason.equals(((WidgetRefreshRequest) other).reason)) {
            return false;
        }
        if(!ObjectEquality.equalsNullSafe(this.requestedAppWidgetIds, ((WidgetRefreshRequest) other).requestedAppWidgetIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31 * reason hash + list hash, with 0 for a null list: a reason hash of 2
        // and no list give 62.
        int result = this.reason.hashCode() * 31;
        List ids = this.requestedAppWidgetIds;
        int idsHash;
        if(ids == null) {
            idsHash = 0;
        }
        else {
            idsHash = ids.hashCode();
        }
        return result + idsHash;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("WidgetActionFeedbackRefreshRequest(reason=");
        result.append(this.reason);
        result.append(", ");
        result.append("requestedAppWidgetIds=");
        result.append(this.requestedAppWidgetIds);
        result.append(')');
        return result.toString();
    }
}
