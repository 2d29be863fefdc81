package unnamed;

/**
 * The task editor's effect that closes the editor.
 */
public final class NoopEffect {
    public static final NoopEffect INSTANCE = new NoopEffect();
}
