package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import com.mirivex.wallpaper.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dao = DatabaseHolder.Database.wallpaperDao()
    private val rows = listOf(
        Wallpaper("a", "title", "url", "author", "category", "1920x1080", 42L, "thumb", "2024-01-01", "description", true, false, 1L),
        row("b", favorite = true, inHistory = true, timeAdded = 3L),
        row("c", favorite = false, inHistory = true, timeAdded = 2L),
        row("d", favorite = false, inHistory = false, timeAdded = 4L),
    )

    private fun row(imgSrc: String, favorite: Boolean, inHistory: Boolean, timeAdded: Long) =
        Wallpaper(imgSrc, null, null, null, null, null, null, null, null, null, favorite, inHistory, timeAdded)

    // Room refuses the main thread, where Robolectric runs the test.
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun queriesFollowTheirSql() {
        assertNull(io { dao.randomFavorite })
        io { dao.insertAll(rows) }
        assertEquals(rows.toSet(), io { dao.all }.toSet())
        assertEquals(listOf("b", "a"), io { dao.favorites }.map { it.imgSrc })
        assertEquals(listOf("b", "c"), io { dao.history }.map { it.imgSrc })
        assertTrue(io { dao.randomFavorite }.imgSrc in setOf("a", "b"))
        io { dao.deleteUnused() }
        assertEquals(setOf("a", "b", "c"), io { dao.all }.map { it.imgSrc }.toSet())
    }

    @Test
    fun isFavoriteStateFollowsTheRow() = runBlocking {
        io { dao.insertAll(rows) }
        val state = mutableStateOf(false)
        loadFavoriteState(rows[0], state)
        assertTrue(state.value)
        loadFavoriteState(rows[2], state)
        assertFalse(state.value)
    }

    @Test
    fun exportThenImportBringsEveryRowBack() = runBlocking {
        io { dao.insertAll(rows) }
        val backup = Uri.fromFile(File(context.filesDir, "backup.json"))
        exportFavorites(backup, context)
        assertEquals(context.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        io { DatabaseHolder.Database.clearAllTables() }
        ShadowToast.reset()
        importFavorites(backup, context)
        assertEquals(context.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        assertEquals(rows.toSet(), io { dao.all }.toSet())
    }

    @Test
    fun aFileThatIsNoBackupLeavesTheTableAndToastsTheError() = runBlocking {
        io { dao.insertAll(rows) }
        // A whole backup followed by more content: refused, so "x" is not inserted.
        val file = File(context.filesDir, "backup.json").apply { writeText("""{"items":[{"imgSrc":"x"}]} {}""") }
        importFavorites(Uri.fromFile(file), context)
        assertEquals(rows.toSet(), io { dao.all }.toSet())
        val message = ShadowToast.getTextOfLatestToast()
        assertNotEquals(context.getString(R.string.success), message)
        assertTrue(message, message.contains("JSON"))
    }
}
