package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns the notification effect journal into the JSON text kept in its preference and back.
 */
public final class JournalCodec {
    public final Gson gson = new Gson();

    public final String encode(Object value) {
        return this.gson.toJson(value, CommitJournal.JOURNAL_SERIALIZER);
    }

    public final Object decode(String text, Type type) {
        return this.gson.fromJson(text, type);
    }
}
