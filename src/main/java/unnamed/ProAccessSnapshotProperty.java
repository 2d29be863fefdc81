/*
 * A reflective property reference to a subscription publication's pro-access snapshot. call reads
 * the field directly rather than going through the getter named in the signature.
 */
package unnamed;

public final class ProAccessSnapshotProperty extends ReflectedFunction1 {
    public static final ProAccessSnapshotProperty PRO_ACCESS_SNAPSHOT = new ProAccessSnapshotProperty(SubscriptionPublication.class, "proAccessSnapshot", "getProAccessSnapshot()Lcom/fenlania/relax/domain/model/ProAccessSnapshot;");

    public ProAccessSnapshotProperty(Class cls, String str, String signature) {
        super(cls, str, signature);
    }

    @Override
    public final Object call(Object obj) {
        return ((SubscriptionPublication) obj).proAccessSnapshot;
    }
}
