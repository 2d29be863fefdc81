package unnamed;

import android.util.Base64;

import java.net.URLDecoder;
import java.security.MessageDigest;

/** Text helpers of the payment SDK's trade records. */
public final class TableInfoReader {

    /** URL-decodes a UTF-8 value; the context is unused. */
    public static String decode(Object context, String value) throws Exception {
        return URLDecoder.decode(value, "UTF-8");
    }

    /** Base64 (no line breaks) of the bytes; the context is unused. */
    public static String encode(Object context, byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String digest(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        StringBuilder builder = new StringBuilder();
        for (byte b : hash) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
