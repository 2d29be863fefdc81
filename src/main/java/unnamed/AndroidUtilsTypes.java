package unnamed;

import android.content.Context;

/**
 * Nested plain types of AndroidUtils' uncalled payment-SDK device record (createSessionRecord), imported one by one.
 */
public final class AndroidUtilsTypes {
    private AndroidUtilsTypes() {
    }

    /** The one holder of the device record, made under instanceLock; the record is loaded once. */
    public static final class SessionHolder {
        public static final Object instanceLock = new Object();
        public static SessionHolder instance;

        public final Context context;
        public String record;

        public SessionHolder(Context context) {
            this.context = context;
        }

        /** Nothing is set up before the record is read. */
        public void initialize() {
        }

        /** The held record; none is stored on this device, so it stays null. */
        public String loadRecord() {
            return this.record;
        }
    }
}
