package unnamed;

// Ordinals are read as labels elsewhere: 0 both, 1 home, 2 lockscreen.
public enum WallpaperTarget {
    BOTH,
    HOME,
    LOCK
}
