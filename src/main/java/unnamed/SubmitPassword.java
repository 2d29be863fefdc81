/*
 * Value carrying a password string, shown by toString as Submit(password=...); equality and hash
 * use the string alone.
 */
package unnamed;

public final class SubmitPassword {
    public final String password;

    public SubmitPassword(String str) {
        this.password = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null password throws NullPointerException here and in hashCode.
        if ((obj instanceof SubmitPassword) && this.password.equals(((SubmitPassword) obj).password)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.password.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Submit(password="), this.password, ')');
    }
}
