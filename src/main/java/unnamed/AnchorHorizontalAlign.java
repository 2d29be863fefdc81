package unnamed;

/**
 * Where an anchored popup stands horizontally against its anchor: centred on it, outside its left
 * or right edge, or flush with its left or right edge.
 */
public enum AnchorHorizontalAlign {
    CENTER,
    LEFT,
    RIGHT,
    ALIGN_LEFT,
    ALIGN_RIGHT
}
