package unnamed;

/**
 * The task editor's effect that closes the editor.
 */
public final class NoopEffect implements TaskEditorInteraction {
    public static final NoopEffect INSTANCE = new NoopEffect();
}
