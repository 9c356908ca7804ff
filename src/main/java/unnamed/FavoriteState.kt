/*
 * Reads a wallpaper's favorite flag, keyed by imgSrc, on the IO dispatcher, then writes it to the
 * Compose state back on the caller's context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadFavoriteState(wallpaper: Wallpaper, state: MutableState<Boolean>) {
    val dao = DatabaseHolder.Database.wallpaperDao()
    val favorite = withContext(Dispatchers.IO) { dao.isFavorite(wallpaper.imgSrc) }
    state.value = favorite
}
