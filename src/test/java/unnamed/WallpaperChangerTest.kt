package unnamed

import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperChangerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val local = WallpaperConfig(1, 60, WallpaperSource.LOCAL, WallpaperTarget.HOME, NetworkType.UNMETERED, "content://folder")
    private val online = WallpaperConfig(2, 5, WallpaperSource.ONLINE, WallpaperTarget.BOTH, NetworkType.UNMETERED)

    @Before
    fun setUp() = initializeWorkManager(context)

    private fun changerOn(on: Boolean) = PreferencesHolder.preferences.edit().putBoolean("wallpaperChanger", on).commit()

    private fun works(id: Int) = WorkManager.getInstance(context).getWorkInfosForUniqueWork("WallpaperChanger_$id").get()

    @Test
    fun eachConfigGetsOneUniquePeriodicWork() {
        changerOn(true)
        updateWallpaperChangers(context, listOf(local, online), false)
        val localWork = works(1).single()
        assertEquals(TimeUnit.MINUTES.toMillis(60), localWork.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.NOT_REQUIRED, localWork.constraints.requiredNetworkType)
        val onlineWork = works(2).single()
        // WorkManager's minimum period, 15 minutes, stands for 5.
        assertEquals(TimeUnit.MINUTES.toMillis(15), onlineWork.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.UNMETERED, onlineWork.constraints.requiredNetworkType)
    }

    @Test
    fun replaceUpdatesTheWorkInPlaceAndKeepLeavesIt() {
        changerOn(true)
        updateWallpaperChangers(context, listOf(local), false)
        val id = works(1).single().id
        updateWallpaperChangers(context, listOf(local.copy(interval = 120)), false)
        assertEquals(TimeUnit.MINUTES.toMillis(60), works(1).single().periodicityInfo!!.repeatIntervalMillis)
        updateWallpaperChangers(context, listOf(local.copy(interval = 120)), true)
        val updated = works(1).single()
        assertEquals(id, updated.id)
        assertEquals(TimeUnit.MINUTES.toMillis(120), updated.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun turningThePreferenceOffCancelsTheWork() {
        changerOn(true)
        updateWallpaperChangers(context, listOf(local, online), false)
        changerOn(false)
        updateWallpaperChangers(context, listOf(local, online), false)
        assertTrue((works(1) + works(2)).all { it.state == WorkInfo.State.CANCELLED })
    }
}
