package unnamed

import androidx.work.NetworkType
import kotlinx.serialization.Serializable
import net.zendanex.wallpaper_apis.RetrofitHelper

// Ordinals are read as labels elsewhere: 0 online, 1 favorites, 2 local.
enum class WallpaperSource { ONLINE, FAVORITES, LOCAL }

// One automatic changer: every interval minutes, an image from source goes to target. A LOCAL
// source reads the document tree at folderUri.
@Serializable
data class WallpaperConfig(
    val id: Int,
    val interval: Int,
    val source: WallpaperSource,
    val target: WallpaperTarget,
    val networkType: NetworkType = NetworkType.CONNECTED,
    val folderUri: String? = null,
)

// The configs live in the preferences as JSON, so that BackgroundWorker can find its own by id.
fun loadWallpaperConfigs(): List<WallpaperConfig> {
    val stored = PreferencesHolder.preferences.getString("wallpaperConfigs", null) ?: return emptyList()
    return RetrofitHelper.json.decodeFromString(stored)
}

fun saveWallpaperConfigs(configs: List<WallpaperConfig>) {
    PreferencesHolder.preferences.edit().putString("wallpaperConfigs", RetrofitHelper.json.encodeToString(configs)).apply()
}
