/*
 * Serialization error that keeps the missing field names. One constructor takes a message and
 * cause; the other builds the text, singular for exactly one name and plural listing every name
 * for any other count, including zero.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import java.util.ArrayList;
import java.util.List;

public final class MissingFieldsException extends SerializationException {
    public final List fields;

    public MissingFieldsException(List<String> list, String serialName, MissingFieldsException e) {
        super(serialName, e);
        this.fields = list;
    }

    public MissingFieldsException(String serialName, ArrayList list) {
        super(list.size() == 1 ? "Field '" + ((String) list.get(0)) + "' is required for type with serial name '" + serialName + "', but it was missing" :
                "Fields " + list + " are required for type with serial name '" + serialName + "', but they were missing", null);
        this.fields = list;
    }
}
