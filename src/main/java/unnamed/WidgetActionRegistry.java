package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the payload of a widget's PendingIntent (a click, a check-task broadcast, the midnight
 * date-change alarm) and reads it back in the receiver. The payload travels as JSON with an
 * HMAC-SHA256 signature made with a key kept in this app's preferences, so a receiver accepts
 * only intents that this app built for the named provider and action.
 */
public final class WidgetActionRegistry {
    private static final String EXTRA_PAYLOAD = "widget_action_payload";
    private static final String EXTRA_SIGNATURE = "widget_action_signature";
    private static final Gson gson = new Gson();

    /**
     * Returns the intent with the signed payload added, or null when it cannot be signed.
     */
    public static Intent withPayload(Context context, Intent intent, WidgetActionPayload payload) {
        String json = gson.toJson(payload);
        String signature = signature(context, json);
        if (signature == null) {
            return null;
        }
        intent.putExtra(EXTRA_PAYLOAD, json);
        intent.putExtra(EXTRA_SIGNATURE, signature);
        return intent;
    }

    /**
     * Returns the payload when the intent carries a valid signature for the given provider and
     * action, else null. A payload signed without a provider is given this one.
     */
    public static WidgetActionPayload readClickData(Context context, Intent intent, String provider, String action) {
        if (intent == null) {
            return null;
        }
        String json = intent.getStringExtra(EXTRA_PAYLOAD);
        String signature = intent.getStringExtra(EXTRA_SIGNATURE);
        if (json == null || signature == null || !signature.equals(signature(context, json))) {
            return null;
        }
        WidgetActionPayload payload = gson.fromJson(json, WidgetActionPayload.class);
        if (payload == null || (payload.provider != null && !provider.equals(payload.provider)) || !action.equals(payload.action)) {
            return null;
        }
        // A row of the shared collection factory cannot name its widget; its provider is the one
        // the collection's template carries (the caller's argument).
        return payload.provider != null ? payload : new WidgetActionPayload(provider, payload.action, payload.taskId,
                payload.appWidgetId, payload.ownerUserId, payload.collectionClickTarget,
                payload.collectionClickIsQuantityTask, payload.weekStartSnapshot, payload.actionKind, payload.version);
    }

    private static String signature(Context context, String json) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey(context), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private static synchronized byte[] signingKey(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("widget_action_signing", 0);
        String stored = prefs.getString("key", null);
        if (stored == null) {
            byte[] key = new byte[32];
            new SecureRandom().nextBytes(key);
            stored = Base64.encodeToString(key, Base64.NO_WRAP);
            prefs.edit().putString("key", stored).commit();
        }
        return Base64.decode(stored, Base64.NO_WRAP);
    }
}
