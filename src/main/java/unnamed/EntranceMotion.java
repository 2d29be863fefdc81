package unnamed;

/**
 * How a bottom sheet enters.
 */
public enum EntranceMotion {
    MaterialSlide
}
