package unnamed;

/** The task tree a done goal's card shows: the tree with its task copied with the task defaults. */
public final class EntityCanon {
    private EntityCanon() {
    }

    public static DetailTaskTree canonicalize(DetailTaskTree tree) {
        return MiscHelpers.copyWithTaskDefaults(tree);
    }
}
