package unnamed;

// Set once at start by WallpaperApplication.
public final class DatabaseHolder {
    public static WallpaperDatabase Database;
}
