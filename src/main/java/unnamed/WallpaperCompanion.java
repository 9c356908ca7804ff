package unnamed;

import kotlinx.serialization.KSerializer;

// Wallpaper's companion: kotlinx.serialization finds the serializer through Wallpaper.Companion.
public final class WallpaperCompanion {
    public final KSerializer<Wallpaper> serializer() {
        return WallpaperSerializer.INSTANCE;
    }
}
