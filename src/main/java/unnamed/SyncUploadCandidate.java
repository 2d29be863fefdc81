/*
 * Describes a sync upload candidate: a resource, a set of dependencies and an encoded byte size,
 * compared by all three fields.
 */
package unnamed;

import java.util.Set;

public final class SyncUploadCandidate {
    public final SyncEntityResource resource;
    public final Set dependencies;
    public final int encodedBytes;

    public SyncUploadCandidate(SyncEntityResource syncEntityResource, Set set, int i) {
        this.resource = syncEntityResource;
        this.dependencies = set;
        this.encodedBytes = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncUploadCandidate)) {
            return false;
        }
        SyncUploadCandidate syncUploadCandidate = (SyncUploadCandidate) obj;
        // resource and dependencies go through ObjectEquality.areEqual; encodedBytes must match
        // exactly.
        return ObjectEquality.areEqual(this.resource, syncUploadCandidate.resource)
                && ObjectEquality.areEqual(this.dependencies, syncUploadCandidate.dependencies)
                && this.encodedBytes == syncUploadCandidate.encodedBytes;
    }

    public final int hashCode() {
        // Integer.hashCode returns encodedBytes itself, so 1200 adds 1200 to the combined hash of
        // resource times 31 and the dependency set; resource must be non-null here.
        return Integer.hashCode(this.encodedBytes)
                + HashCombiner.combine(this.dependencies, this.resource.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncUploadCandidate(resource=");
        sb.append(this.resource);
        sb.append(", dependencies=");
        sb.append(this.dependencies);
        sb.append(", encodedBytes=");
        return ErrorReporter.appendIntAndClose(sb, this.encodedBytes, ')');
    }
}
