/*
 * Four shared TypeRef constants: a null factory or TaggedFactory.elevenKind, each paired once with
 * flag false and once with flag true.
 */
package unnamed;

public abstract class PresetDescriptors {

    public static final TypeRef emptyPlain = new TypeRef((TaggedFactory) null, false);
    public static final TypeRef emptyFlagged = new TypeRef((TaggedFactory) null, true);
    public static final TypeRef platformPlain;
    public static final TypeRef platformFlagged;

    static {
        TaggedFactory factory = TaggedFactory.elevenKind;
        platformPlain = new TypeRef(factory, false);
        platformFlagged = new TypeRef(factory, true);
    }
}
