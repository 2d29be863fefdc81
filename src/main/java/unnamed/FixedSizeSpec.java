/*
 * A NullCheckHelper subclass with nine shared presets. Every preset is built from the same value,
 * 9, yet each is its own instance. The constructor passes its int straight to the superclass.
 */
package unnamed;

public final class FixedSizeSpec extends NullCheckHelper {
    public static final FixedSizeSpec PRESET_H = new FixedSizeSpec(9);
    public static final FixedSizeSpec PRESET_I = new FixedSizeSpec(9);
    public static final FixedSizeSpec PRESET_J = new FixedSizeSpec(9);
    public static final FixedSizeSpec PRESET_K = new FixedSizeSpec(9);
    public static final FixedSizeSpec PRESET_L = new FixedSizeSpec(9);
    public static final FixedSizeSpec PRESET_M = new FixedSizeSpec(9);
    public static final FixedSizeSpec PRESET_N = new FixedSizeSpec(9);
    public static final FixedSizeSpec PRESET_O = new FixedSizeSpec(9);
    public static final FixedSizeSpec PRESET_P = new FixedSizeSpec(9);

    public FixedSizeSpec(int i) {
        super(i);
    }
}
