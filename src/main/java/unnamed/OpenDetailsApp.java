/*
 * Immutable description of an application for a report: identifier, version, display version,
 * installation UUID, and development platform with its version. Equality compares all six fields
 * and hashing mixes the same six, so equal instances hash alike. Identifier and version are
 * dereferenced directly, while the other four fields may be null.
 */
package unnamed;

public final class OpenDetailsApp extends ReportBase {

    public final String identifier;

    public final String version;

    public final String displayVersion;

    public final String installationUuid;

    public final String developmentPlatform;

    public final String developmentPlatformVersion;

    public OpenDetailsApp(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportBase)) {
            return false;
        }
        OpenDetailsApp other = (OpenDetailsApp) (ReportBase) obj;
        // Identifier and version use plain equals. Each of the other four fields counts as equal
        // when both sides are null or when equals holds.
        return this.identifier.equals(other.identifier) && this.version.equals(other.version) && (this.displayVersion == null ? other.displayVersion == null : this.displayVersion.equals(other.displayVersion)) && (this.installationUuid == null ? other.installationUuid == null : this.installationUuid.equals(other.installationUuid)) && (this.developmentPlatform == null ? other.developmentPlatform == null : this.developmentPlatform.equals(other.developmentPlatform)) && (this.developmentPlatformVersion == null ? other.developmentPlatformVersion == null : this.developmentPlatformVersion.equals(other.developmentPlatformVersion));
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field's hash and then multiplies by a constant, so field order
        // changes the result; a null field contributes 0 before its multiplication.
        int hashCode = ((this.identifier.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003;
        String displayVersion = this.displayVersion;
        // This step multiplies by -721379959 instead of 1000003; changing either constant changes
        // every hash value produced.
        int hashCode1 = (hashCode ^ (displayVersion == null ? 0 : displayVersion.hashCode())) * -721379959;
        String installationUuid = this.installationUuid;
        int hashCode2 = (hashCode1 ^ (installationUuid == null ? 0 : installationUuid.hashCode())) * 1000003;
        String str = this.developmentPlatform;
        int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.developmentPlatformVersion;
        return hashCode3 ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Application{identifier=");
        sb.append(this.identifier);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        // The text always includes organization=null, because there is no organization field to
        // print.
        sb.append(", organization=null, installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", developmentPlatform=");
        sb.append(this.developmentPlatform);
        sb.append(", developmentPlatformVersion=");
        // Appends the last field and the closing brace.
        return StringBuilders.appendLast(sb, this.developmentPlatformVersion, "}");
    }
}
