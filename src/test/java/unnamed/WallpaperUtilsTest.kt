package unnamed

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun resize(method: String?, bitmap: Bitmap): Bitmap {
        PreferencesHolder.preferences.edit().putString("resizeMethod", method).commit()
        return WallpaperUtils.resizeForScreen(context, bitmap)
    }

    @Test
    fun eachResizeMethodGivesTheSizeOfItsBranch() {
        val screen = WallpaperUtils.getScreenSize(context)
        val bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888)
        assertSame(bitmap, resize("NONE", bitmap))
        val sizes = listOf("STRETCH", "ZOOM", null, "FIT_WIDTH", "FIT_HEIGHT").map { resize(it, bitmap).let { b -> b.width to b.height } }
        val fitWidth = screen.width to (200 * (screen.width / 100f)).toInt()
        val fitHeight = (100 * (screen.height / 200f)).toInt() to screen.height
        assertEquals(listOf(screen.width to screen.height, screen.width to screen.height, screen.width to screen.height, fitWidth, fitHeight), sizes)
    }

    @Test
    fun zoomKeepsTheCentreOfTheImage() {
        // Three vertical bands; the screen is taller than the image, so only the middle one is kept.
        val bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 100) bitmap.setPixel(x, y, listOf(Color.RED, Color.GREEN, Color.BLUE)[x / 100])
        val zoomed = resize("ZOOM", bitmap)
        assertEquals(Color.GREEN, zoomed.getPixel(0, 0))
        assertEquals(Color.GREEN, zoomed.getPixel(zoomed.width - 1, zoomed.height - 1))
    }

    @Test
    fun applyToTargetsSetsOnlyTheFlagsItsTargetNames() {
        val manager = shadowOf(WallpaperManager.getInstance(context))
        val home = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        WallpaperUtils.applyToTargets(context, home, WallpaperTarget.HOME)
        assertSame(home, manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(manager.getBitmap(WallpaperManager.FLAG_LOCK))
        val lock = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        WallpaperUtils.applyToTargets(context, lock, WallpaperTarget.LOCK)
        assertSame(home, manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertSame(lock, manager.getBitmap(WallpaperManager.FLAG_LOCK))
        val both = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        WallpaperUtils.applyToTargets(context, both, WallpaperTarget.BOTH)
        assertSame(both, manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertSame(both, manager.getBitmap(WallpaperManager.FLAG_LOCK))
    }
}
