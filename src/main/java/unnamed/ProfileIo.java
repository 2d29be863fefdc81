package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Store look-ups for owners (DispatchingLambda's default kind).
 */
public final class ProfileIo {
    private ProfileIo() {
    }

    /** Reads an unsigned little-endian number of numberOfBytes bytes (androidx.profileinstaller's Encoding.readUInt). */
    public static long readFixed(java.io.InputStream stream, int numberOfBytes) throws java.io.IOException {
        return androidx.profileinstaller.EncodingAccess.readUInt(stream, numberOfBytes);
    }

    /** The view-model store the owner keeps. */
    public static ViewModelStore storeOf(StoreOwner owner) {
        return owner.getStore();
    }
}
