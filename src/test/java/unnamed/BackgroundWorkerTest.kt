package unnamed

import android.app.WallpaperManager
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import androidx.work.testing.TestListenableWorkerBuilder
import com.mirivex.wallpaper.util.BackgroundWorker
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.FolderDocumentsProvider
import stubs.ImageArchiveServer

@RunWith(RobolectricTestRunner::class)
class BackgroundWorkerTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private val manager = shadowOf(WallpaperManager.getInstance(context))

    @Before
    fun setUp() {
        initializeWorkManager(context)
        FolderDocumentsProvider.register()
    }

    private fun image(name: String) = File(folder.root, name).also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }

    private fun favorite(imgSrc: String) = runBlocking(Dispatchers.IO) {
        DatabaseHolder.Database.wallpaperDao().insertAll(listOf(Wallpaper(imgSrc, null, null, null, null, null, null, null, null, null, true, false, 1L)))
    }

    // The program's own path: the config is stored, the changer turned on, the due work run.
    private fun change(config: WallpaperConfig) {
        saveWallpaperConfigs(listOf(config))
        PreferencesHolder.preferences.edit().putBoolean("wallpaperChanger", true).commit()
        updateWallpaperChangers(context, listOf(config), true)
        runDueWork(context, "WallpaperChanger_${config.id}")
    }

    private fun doWork(configId: Int) = runBlocking(Dispatchers.IO) {
        TestListenableWorkerBuilder<BackgroundWorker>(context).setInputData(workDataOf("WallpaperConfigId" to configId)).build().doWork()
    }

    private fun assertScreenSized(flag: Int) {
        val screen = WallpaperUtils.getScreenSize(context)
        val bitmap = manager.getBitmap(flag)
        assertEquals(screen.width to screen.height, bitmap?.width to bitmap?.height)
    }

    @Test
    fun favoritesSourceSetsARandomFavorite() {
        ImageArchiveServer(folder.root).use { server ->
            image("a.png")
            favorite(server.address + "/images/a.png")
            change(WallpaperConfig(1, 15, WallpaperSource.FAVORITES, WallpaperTarget.HOME))
        }
        assertScreenSized(WallpaperManager.FLAG_SYSTEM)
        assertNull(manager.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun localSourceSetsAnImageOfTheFolder() {
        image("a.png")
        File(folder.root, "notes.txt").writeText("not an image")
        change(WallpaperConfig(2, 15, WallpaperSource.LOCAL, WallpaperTarget.LOCK, folderUri = FolderDocumentsProvider.treeUri(folder.root).toString()))
        assertScreenSized(WallpaperManager.FLAG_LOCK)
        assertNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun onlineSourceSetsAnImageOfTheArchive() {
        ImageArchiveServer(folder.root).use { server ->
            image("a.png")
            PreferencesHolder.preferences.edit().putString("bingAddress", server.address).commit()
            change(WallpaperConfig(3, 15, WallpaperSource.ONLINE, WallpaperTarget.BOTH))
        }
        assertScreenSized(WallpaperManager.FLAG_SYSTEM)
        assertScreenSized(WallpaperManager.FLAG_LOCK)
    }

    @Test
    fun noConfigNoImageOrAFailedDownloadFailsWithNothingSet() {
        ImageArchiveServer(folder.root).use { server ->
            File(folder.root, "notes.txt").writeText("not an image")
            saveWallpaperConfigs(listOf(
                WallpaperConfig(4, 15, WallpaperSource.LOCAL, WallpaperTarget.BOTH, folderUri = FolderDocumentsProvider.treeUri(folder.root).toString()),
                WallpaperConfig(5, 15, WallpaperSource.FAVORITES, WallpaperTarget.BOTH),
                WallpaperConfig(6, 15, WallpaperSource.ONLINE, WallpaperTarget.BOTH),
            ))
            favorite(server.address + "/images/missing.png")
            PreferencesHolder.preferences.edit().putString("bingAddress", server.address).commit()
            assertEquals(List(4) { ListenableWorker.Result.failure() }, listOf(99, 4, 5, 6).map { doWork(it) })
        }
        assertNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(manager.getBitmap(WallpaperManager.FLAG_LOCK))
    }
}
