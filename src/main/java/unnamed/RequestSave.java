/*
 * Value object holding a title string that implements InitializeParams; equality, hash and text
 * form all use the title.
 */
package unnamed;

public final class RequestSave implements InitializeParams {
    public final String unnamedTitle;

    public RequestSave(String title) {
        this.unnamedTitle = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Calls equals on this object's title, so the check needs a non-null title.
        return (obj instanceof RequestSave) && this.unnamedTitle.equals(((RequestSave) obj).unnamedTitle);
    }

    public final int hashCode() {
        return this.unnamedTitle.hashCode();
    }

    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("RequestSave(unnamedTitle="), this.unnamedTitle, ')');
    }
}
