package unnamed;

import com.fenlania.relax.shared.notification.NotificationItemCodec;
import com.fenlania.relax.shared.notification.NotificationReceiver;

/**
 * The key of a journal record's payload: which notification the serialized item stands for, its
 * semantic identity, or its numeric id when it has none. Time and text are not part of the key, so
 * a changed reminder still matches its earlier record.
 */
public final class PayloadKeys {
    public static final PayloadKeys INSTANCE = new PayloadKeys();
    public final NotificationItemCodec codec = new NotificationItemCodec();

    public final Object keyOf(Object payload) {
        NotificationReceiver.NotificationItem item = this.codec.fromJson((String) payload);
        String semanticIdentity = item.getSemanticIdentity();
        return semanticIdentity != null ? semanticIdentity : String.valueOf(item.getId());
    }
}
