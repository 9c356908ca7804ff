package unnamed

import android.app.Application
import androidx.room.Room

/**
 * The program's start: the preferences and the database are set before anything reads them (a
 * worker may run in a fresh process), then the stored changers are scheduled, keeping work that
 * is already there.
 */
class WallpaperApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        PreferencesHolder.preferences = getSharedPreferences("settings", MODE_PRIVATE)
        DatabaseHolder.Database = Room.databaseBuilder(this, WallpaperDatabase::class.java, "wallpapers").build()
        updateWallpaperChangers(this, loadWallpaperConfigs(), false)
    }
}
