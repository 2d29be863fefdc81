package unnamed;

import android.os.Build;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The types ClosureFactory's kinds 0 and 1 read; no caller builds those kinds. Kind 1 is the heartbeat
 * store's clean-up (Firebase's HeartBeatInfoStorage on a preferences data store): each key's set of dates
 * keeps today's date only, and the count key holds how many keys kept it. ContentItem names another role
 * elsewhere, so these are imported into ClosureFactory alone.
 */
public final class ClosureFactoryTypes2 {

    private ClosureFactoryTypes2() {
    }

    /** Kind 0: a preset; the kind answers its value. */
    public interface ContentItem {
        Object getValue();
    }

    /**
     * Kind 1's preferences being edited: asMap the entries, values the map they are kept in, set a
     * value, and ensureMutable before values is changed directly.
     */
    public abstract static class DataBundle {
        public final Map values;

        protected DataBundle(Map values) {
            this.values = values;
        }

        public abstract Map asMap();

        public abstract void ensureMutable();

        public abstract void set(Preferences.Key key, Object value);
    }

    /** The heartbeat store's keys: the count of keys with a date, and the date form the sets hold. */
    public static final class PropertyKeys {
        public static final Preferences.Key countKey = PreferencesKeys.longKey("fire-count");

        private PropertyKeys() {
        }

        /** The UTC date of a time, as yyyy-MM-dd. */
        public static String formatDate(long millis) {
            if (Build.VERSION.SDK_INT >= 26) {
                return new Date(millis).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE);
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(new Date(millis));
        }
    }
}
