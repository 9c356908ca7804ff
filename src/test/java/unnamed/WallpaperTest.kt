package unnamed

import kotlinx.serialization.encodeToString
import net.zendanex.wallpaper_apis.RetrofitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

class WallpaperTest {
    private val full = Wallpaper("img", "title", "url", "author", "category", "1920x1080", 42L, "thumb", "2024-01-01", "description", true, true, 7L)

    @Test
    fun jsonRoundTripKeepsEveryField() {
        val json = RetrofitHelper.json.encodeToString(full)
        assertEquals(full, RetrofitHelper.json.decodeFromString<Wallpaper>(json))
    }

    @Test
    fun absentFieldsTakeTheirDefaultsAndDefaultsAreNotWritten() {
        val empty = RetrofitHelper.json.decodeFromString<Wallpaper>("{}")
        assertEquals(Wallpaper("", null, null, null, null, null, null, null, null, null, false, false, 0L), empty)
        assertEquals("{}", RetrofitHelper.json.encodeToString(empty))
        val partial = Wallpaper("a", "t", null, null, null, null, null, null, null, null, false, true, 0L)
        assertEquals("""{"imgSrc":"a","title":"t","inHistory":true}""", RetrofitHelper.json.encodeToString(partial))
    }

    @Test
    fun equalsHashCodeAndToStringCoverEveryField() {
        val same = Wallpaper.copy(full, 0xC00)
        assertEquals(full, same)
        assertEquals(full.hashCode(), same.hashCode())
        val later = Wallpaper("img", "title", "url", "author", "category", "1920x1080", 42L, "thumb", "2024-01-01", "description", true, true, 8L)
        assertNotEquals(full, later)
        assertNotEquals(full.hashCode(), later.hashCode())
        assertEquals(
            "Wallpaper(imgSrc=img, title=title, url=url, author=author, category=category, resolution=1920x1080, fileSize=42, " +
                "thumb=thumb, creationDate=2024-01-01, description=description, favorite=true, inHistory=true, timeAdded=7)",
            full.toString()
        )
    }

    @Test
    fun copyKeepsFavoriteAndHistoryOnlyWhereTheMaskAsks() {
        val favoriteOnly = Wallpaper.copy(full, 0x400)
        assertEquals(true, favoriteOnly.favorite)
        assertFalse(favoriteOnly.inHistory)
        assertEquals(full.timeAdded, favoriteOnly.timeAdded)
        assertFalse(Wallpaper.copy(full, 0).favorite)
    }
}
