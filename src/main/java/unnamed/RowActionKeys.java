/*
 * Value holding a row token, an action kind and an action id, plus those three as a list for
 * callers that need them as keys; equality and hashing use only the three strings.
 */
package unnamed;

import java.util.List;

public final class RowActionKeys {
    public final String actionId;
    public final String actionKind;
    public final List keys;
    public final String rowToken;

    public RowActionKeys(String str, String str2, String str3) {
        this.rowToken = str;
        this.actionKind = str2;
        this.actionId = str3;
        // The list is built once from the constructor's strings in row, kind, id order, and no
        // field changes afterwards.
        this.keys = TaskSupport.listOfArgs(new String[]{str, str2, str3});
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowActionKeys)) {
            return false;
        }
        RowActionKeys rowActionKeys = (RowActionKeys) obj;
        // The strings are not null-checked, so a null field makes equals and hashCode throw.
        if (!this.rowToken.equals(rowActionKeys.rowToken) || !this.actionKind.equals(rowActionKeys.actionKind) || !this.actionId.equals(rowActionKeys.actionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold: (rowToken hash × 31 + actionKind hash) × 31 + actionId
        // hash, with int overflow wrapping silently.
        return this.actionId.hashCode() + ((this.actionKind.hashCode() + (this.rowToken.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RowActionKeys(rowToken=");
        stringBuilder.append(this.rowToken);
        stringBuilder.append(", actionKind=");
        stringBuilder.append(this.actionKind);
        stringBuilder.append(", actionId=");
        stringBuilder.append(this.actionId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
