// Stand-in: an empty placeholder for an Android SDK 36 class. Robolectric 4.18.1's
// ShadowWallpaperManager names it, and without it WallpaperManager fails on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
