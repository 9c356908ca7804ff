package unnamed;

// WallpaperUtils.resizeForScreen switches on the ordinal, so the order is fixed.
public enum ResizeMethod {
    NONE,
    STRETCH,
    ZOOM,
    FIT_WIDTH,
    FIT_HEIGHT
}
