/*
 * Payload that pairs an organisation id, which may be null, with a list of files. Equality,
 * hashing and `toString` all use both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends PayloadBase {
    public final List files;
    public final String orgId;

    public FilesPayload(String orgId2, List files2) {
        this.files = files2;
        this.orgId = orgId2;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PayloadBase)) {
            return false;
        }
        FilesPayload other = (FilesPayload) (PayloadBase) o;
        // `files` is dereferenced directly, so it must be non-null. `orgId` goes through a
        // null-aware comparison.
        if (!this.files.equals(other.files) || !(this.orgId == null ? other.orgId == null : this.orgId.equals(other.orgId))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The files hash is mixed with the constant 1000003, then the orgId hash is XORed in; a
        // null orgId contributes 0.
        return ((this.files.hashCode() ^ 1000003) * 1000003) ^ (this.orgId == null ? 0 : this.orgId.hashCode());
    }

    @Override
    public final String toString() {
        return "FilesPayload{files=" + this.files + ", orgId=" + this.orgId + "}";
    }
}
