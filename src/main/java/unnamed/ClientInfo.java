/*
 * Value object that pairs a fixed ANDROID_FIREBASE client type with an AndroidClientInfo. Because
 * the type never varies, equality, hashing and the string form all turn on androidClientInfo.
 */
package unnamed;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfoBase)) {
            return false;
        }
        ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
        return ClientType.ANDROID_FIREBASE.equals(ClientType.ANDROID_FIREBASE) && this.androidClientInfo.equals(((ClientInfo) clientInfoBase).androidClientInfo);
    }

    public final int hashCode() {
        // The client type term is the same constant for every instance, so the hash varies only
        // with androidClientInfo, which must be non-null here.
        return this.androidClientInfo.hashCode() ^ ((ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
