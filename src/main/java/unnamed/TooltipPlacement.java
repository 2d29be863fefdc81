/*
 * Five tooltip placements: center, above, below, and aligned to the top or the bottom.
 */
package unnamed;

public enum TooltipPlacement {
    CENTER,
    ABOVE,
    BELOW,
    ALIGN_TOP,
    ALIGN_BOTTOM;
}
