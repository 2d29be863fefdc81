package unnamed;

/**
 * The notification permission state that DecompiledHelpers.resolveNotificationAction turns into
 * the action to offer. The constructor takes the values in the order
 * NotificationAccessController.buildUiState and NotificationAccessHostActivity pass them: the
 * category switch (the host's true) is the one the resolver reads as notificationsEnabled, the
 * snapshot's notificationsEnabled the one it compares with true before asking.
 */
public final class NotificationSettingsState {
    public final ResolutionState permissionState;
    public final AccessStatus typeState;
    public final Boolean shouldShowNotificationRationale;
    public final boolean canPromptAgain;
    public final Boolean notificationsEnabled;
    public final boolean didRequestPermissionThisSession;
    public final ProgressInfo progress;
    public final NavigationTarget channel;
    public final boolean hasBusinessBaseline;
    public final boolean canOpenBusinessChannel;

    public NotificationSettingsState(ResolutionState permissionState, AccessStatus typeState, Boolean notificationsEnabled, boolean canPromptAgain, Boolean shouldShowNotificationRationale, boolean didRequestPermissionThisSession, ProgressInfo progress, NavigationTarget channel, boolean hasBusinessBaseline, boolean canOpenBusinessChannel) {
        this.permissionState = permissionState;
        this.typeState = typeState;
        this.shouldShowNotificationRationale = shouldShowNotificationRationale;
        this.canPromptAgain = canPromptAgain;
        this.notificationsEnabled = notificationsEnabled;
        this.didRequestPermissionThisSession = didRequestPermissionThisSession;
        this.progress = progress;
        this.channel = channel;
        this.hasBusinessBaseline = hasBusinessBaseline;
        this.canOpenBusinessChannel = canOpenBusinessChannel;
    }
}
