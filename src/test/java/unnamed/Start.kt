package unnamed

import android.app.WallpaperManager
import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.FolderDocumentsProvider
import stubs.ImageArchiveServer

/**
 * The program's start in its host, Robolectric, which creates WallpaperApplication as Android does.
 * Standing in for the settings screen, which is not built, it stores the changer config given on
 * the command line and turns the wallpaperChanger preference on through the program's own calls;
 * WorkManager's test driver runs the due work, and what the wallpaper manager holds is printed.
 *
 *     mvn -B -q test -Dtest=Start -Dchanger.source=LOCAL -Dchanger.target=BOTH -Dchanger.interval=60 -Dchanger.folder=DIR
 *
 * DIR is the folder of images that the source reads: the LOCAL folder itself, the images the
 * FAVORITES source has as favorites, or what the stub image archive lists for ONLINE.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        initializeWorkManager(context)
        val source = WallpaperSource.valueOf(System.getProperty("changer.source", "LOCAL"))
        val folder = File(System.getProperty("changer.folder", ".")).absoluteFile
        val server = if (source == WallpaperSource.LOCAL) null else ImageArchiveServer(folder)
        when (source) {
            WallpaperSource.LOCAL -> FolderDocumentsProvider.register()
            WallpaperSource.ONLINE -> PreferencesHolder.preferences.edit().putString("bingAddress", server!!.address).commit()
            WallpaperSource.FAVORITES -> runBlocking(Dispatchers.IO) {
                val favorites = server!!.images().mapIndexed { index, file ->
                    Wallpaper(server.address + "/images/" + file.name, file.name, null, null, null, null, null, null, null, null, true, false, index.toLong())
                }
                DatabaseHolder.Database.wallpaperDao().insertAll(favorites)
            }
        }
        val config = WallpaperConfig(
            id = 1,
            interval = System.getProperty("changer.interval", "60").toInt(),
            source = source,
            target = WallpaperTarget.valueOf(System.getProperty("changer.target", "BOTH")),
            folderUri = if (source == WallpaperSource.LOCAL) FolderDocumentsProvider.treeUri(folder).toString() else null,
        )
        saveWallpaperConfigs(listOf(config))
        PreferencesHolder.preferences.edit().putBoolean("wallpaperChanger", true).commit()
        updateWallpaperChangers(context, loadWallpaperConfigs(), true)
        val info = runDueWork(context, "WallpaperChanger_${config.id}")
        server?.close()
        println("$config: work ${info.state}, every ${info.periodicityInfo?.repeatIntervalMillis?.div(60000)} minutes")
        val manager = shadowOf(WallpaperManager.getInstance(context))
        for ((name, flag) in listOf("home screen" to WallpaperManager.FLAG_SYSTEM, "lock screen" to WallpaperManager.FLAG_LOCK)) {
            println("$name: " + (manager.getBitmap(flag)?.let { "${it.width}x${it.height} wallpaper" } ?: "no wallpaper set"))
        }
    }
}

fun initializeWorkManager(context: Context) {
    val configuration = Configuration.Builder().setMinimumLoggingLevel(Log.INFO).setExecutor(SynchronousExecutor()).build()
    WorkManagerTestInitHelper.initializeTestWorkManager(context, configuration)
}

// Lets the test driver run a changer's work once, then waits for the run to end.
fun runDueWork(context: Context, workName: String): WorkInfo {
    val workManager = WorkManager.getInstance(context)
    val id = workManager.getWorkInfosForUniqueWork(workName).get().single().id
    WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(id)
    val deadline = System.currentTimeMillis() + 20000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val info = workManager.getWorkInfoById(id).get()
        if (info.state != WorkInfo.State.RUNNING || System.currentTimeMillis() > deadline) return info
        Thread.sleep(10)
    }
}
