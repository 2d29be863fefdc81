package unnamed;

/**
 * The loop editor's page (TaskLoopEditorState.page): the main page, or the custom-frequency page
 * that the back callback returns from.
 */
public enum PageChangeSource {
    Main,
    CustomFrequency
}
