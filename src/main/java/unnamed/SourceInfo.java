package unnamed;

/**
 * What SettingsSource.getSource reports its values came from; callers use no members of it.
 */
public interface SourceInfo {
}
