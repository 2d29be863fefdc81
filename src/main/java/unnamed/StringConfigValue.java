package unnamed;

/**
 * A text value in a widget configuration; NumberValue holds the numeric ones.
 */
public final class StringConfigValue implements ValueContract {
    public final String value;

    public StringConfigValue(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StringConfigValue && this.value.equals(((StringConfigValue) obj).value));
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "String(value=" + this.value + ")";
    }
}
