package unnamed;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Wallpaper.class}, version = 1, exportSchema = false)
public abstract class WallpaperDatabase extends RoomDatabase {
    public abstract WallpaperDao wallpaperDao();
}
