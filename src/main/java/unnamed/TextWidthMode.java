package unnamed;

public enum TextWidthMode {
    HalfWidth,
    FullWidth
}
