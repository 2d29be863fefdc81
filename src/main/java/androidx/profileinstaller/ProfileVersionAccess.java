package androidx.profileinstaller;

/**
 * ProfileVersion's package-private profile version headers, for the profile installer copy in unnamed
 * (ProfileUtils' ProfileVersions).
 */
public final class ProfileVersionAccess {
    private ProfileVersionAccess() {
    }

    /** The N header (V001_N). */
    public static byte[] v001N() {
        return ProfileVersion.V001_N;
    }

    /** The O header (V005_O). */
    public static byte[] v005O() {
        return ProfileVersion.V005_O;
    }
}
