package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.mirivex.wallpaper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import net.zendanex.wallpaper_apis.RetrofitHelper

// The backup file: every row of the favorites table.
@Serializable
data class BackupData(val items: List<Wallpaper>)

@OptIn(ExperimentalSerializationApi::class)
suspend fun exportFavorites(uri: Uri, context: Context) {
    try {
        val favoritesDao = DatabaseHolder.Database.wallpaperDao()
        // Reads every favorite before the output stream is opened, so a failed query writes
        // nothing to the file.
        val favorites = withContext(Dispatchers.IO) {
            favoritesDao.getAll()
        }
        val backupData = BackupData(favorites)
        // A null stream skips writing, but the success toast below is still shown.
        context.contentResolver.openOutputStream(uri)?.use { stream ->
            RetrofitHelper.json.encodeToStream(BackupData.serializer(), backupData, stream)
        }
        Toast.makeText(context, context.getString(R.string.success), Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // Every Exception ends as a toast with its localized message and is not rethrown.
        Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
    }
}

@OptIn(ExperimentalSerializationApi::class)
suspend fun importFavorites(uri: Uri, context: Context) {
    try {
        context.contentResolver.openInputStream(uri)?.use { stream ->
            // Rejects trailing content after the top-level object instead of ignoring it.
            val backupData = RetrofitHelper.json.decodeFromStream(BackupData.serializer(), stream)
            val favoritesDao = DatabaseHolder.Database.wallpaperDao()
            // Nothing is inserted unless the whole file decoded. A null stream inserts
            // nothing, but the success toast still shows.
            withContext(Dispatchers.IO) {
                favoritesDao.insertAll(backupData.items)
            }
        }
        Toast.makeText(context, context.getString(R.string.success), Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
    }
}
