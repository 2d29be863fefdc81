/*
 * Value class: equals compares all five fields, and hashCode mixes the same fields with 31 in the
 * same order. Two journals with the same id, type, operation and equal maps are therefore
 * interchangeable as keys. No field may be null, because equals and hashCode call methods on each
 * field without checks.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * One widget configuration write as SessionStateStore journals it: the values found before
 * (written) and the values to store (values), for the provider type and operation.
 */
public final class Journal {
    public final String id;
    public final DateAlarmRecord type;
    public final StorageOperation operation;
    public final LinkedHashMap written;
    public final LinkedHashMap values;

    public Journal(String id, DateAlarmRecord type, StorageOperation operation, LinkedHashMap written, LinkedHashMap values) {
        this.id = id;
        this.type = type;
        this.operation = operation;
        this.written = written;
        this.values = values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Journal)) return false;
        Journal other = (Journal) obj;
        // type and operation are compared by reference, while id and both maps are compared by
        // content.
        return this.id.equals(other.id) && this.type == other.type && this.operation == other.operation
                && this.written.equals(other.written) && this.values.equals(other.values);
    }

    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.operation.hashCode();
        result = result * 31 + this.written.hashCode();
        return result * 31 + this.values.hashCode();
    }

    public final String toString() {
        return "Journal(id=" + this.id + ", type=" + this.type + ", operation=" + this.operation + ", written=" + this.written + ", values=" + this.values + ")";
    }
}
