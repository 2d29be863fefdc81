/*
 * Pairs a string with a boolean and prints the string in braces followed by the flag, for example
 * {abc}true.
 */
package unnamed;

public final class DelimitedValue {
    public final String text;
    public final boolean flag;

    public DelimitedValue(String str, boolean z) {
        this.text = str;
        this.flag = z;
    }

    @Override
    public final String toString() {
        String value = this.text;
        // String.valueOf makes a null text count as the four characters of null for sizing, and
        // seven more covers the two braces plus true or false (at most five).
        int length = String.valueOf(value).length();
        StringBuilder sb = new StringBuilder(length + 7);
        sb.append("{");
        sb.append(value);
        sb.append("}");
        sb.append(this.flag);
        return sb.toString();
    }

    public static String build() {
        throw null;
    }
}
