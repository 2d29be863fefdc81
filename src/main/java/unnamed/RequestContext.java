package unnamed;

import java.time.LocalDate;

/**
 * What a goal details observation was started under: today's date, the normalized locale tag and
 * the zone id. GoalDetailsActivity rebuilds it on every resume and starts a new observation when
 * it changed.
 */
public final class RequestContext {
    public final LocalDate date;
    public final String languageTag;
    public final String zoneId;

    public RequestContext(LocalDate date, String languageTag, String zoneId) {
        this.date = date;
        this.languageTag = languageTag;
        this.zoneId = zoneId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestContext)) {
            return false;
        }
        RequestContext that = (RequestContext) o;
        return ObjectEquality.areEqual(this.date, that.date) && ObjectEquality.areEqual(this.languageTag, that.languageTag)
                && ObjectEquality.areEqual(this.zoneId, that.zoneId);
    }

    @Override
    public final int hashCode() {
        int result = this.date == null ? 0 : this.date.hashCode();
        result = 31 * result + (this.languageTag == null ? 0 : this.languageTag.hashCode());
        return 31 * result + (this.zoneId == null ? 0 : this.zoneId.hashCode());
    }

    @Override
    public final String toString() {
        return "RequestContext(date=" + this.date + ", languageTag=" + this.languageTag + ", zoneId=" + this.zoneId + ')';
    }
}
