/*
 * A task editor interaction that carries one non-null resolution token. Two instances that hold
 * equal tokens compare equal and hash the same.
 */
package unnamed;

import java.util.Objects;

public final class MarkUpgradeGuideResolved implements TaskEditorInteraction {
    public final String resolutionToken;

    public MarkUpgradeGuideResolved(String resolutionToken) {
        // Because the constructor rejects null, hashCode can call resolutionToken.hashCode()
        // without a check.
        Objects.requireNonNull(resolutionToken);
        this.resolutionToken = resolutionToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarkUpgradeGuideResolved)) return false;

        var that = (MarkUpgradeGuideResolved) o;

        if (resolutionToken != null) {
            if (!resolutionToken.equals(that.resolutionToken)) return false;
        } else {
            if (that.resolutionToken != null) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return resolutionToken.hashCode();
    }

    @Override
    public String toString() {
        // The text is built by passing the prefix, the token and ')' to appendAndClose.
        return HashCombiner.appendAndClose(new StringBuilder("MarkUpgradeGuideResolved(resolutionToken="), resolutionToken, ')');
    }
}
