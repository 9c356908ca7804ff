package unnamed

import com.mirivex.wallpaper.api.bi.obj.BingImageResponse
import com.mirivex.wallpaper.api.sp.obj.SpotlightPage
import kotlinx.serialization.SerializationException
import net.zendanex.wallpaper_apis.RetrofitHelper
import net.zendanex.wallpaper_apis.re.obj.Children
import net.zendanex.wallpaper_apis.re.obj.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiModelsTest {
    private val json = RetrofitHelper.json

    @Test
    fun redditDecodesAsItsDefaultsSay() {
        val data = json.decodeFromString<Data>(
            """{"after":"t3_x","dist":1,"children":[{"kind":"t3","data":{"title":"Hills","url":"https://i.example/a.jpg",
            "preview":{"images":[{"source":{"url":"https://p.example/a.jpg","width":1920,"height":1080}}]}}}]}"""
        )
        val child = data.children!!.single().childData
        assertEquals("Hills", child.title)
        val image = child.preview!!.images.single()
        assertEquals(1920, image.source!!.width)
        assertTrue(image.resolutions.isEmpty())
        assertNull(child.permalink)
        assertEquals(emptyList<Children>(), json.decodeFromString<Data>("{}").children)
        assertNull(json.decodeFromString<Data>("""{"children":null}""").children)
        assertThrows(SerializationException::class.java) { json.decodeFromString<Children>("""{"kind":"t3"}""") }
    }

    @Test
    fun spotlightNeedsItsKeys() {
        val page = json.decodeFromString<SpotlightPage>("""{"batchrsp":{"ver":"1.0","items":[{"item":"{}"}]}}""")
        assertEquals("{}", page.batchrsp.items.single().item)
        assertThrows(SerializationException::class.java) { json.decodeFromString<SpotlightPage>("""{"batchrsp":{"ver":"1.0"}}""") }
        assertThrows(SerializationException::class.java) { json.decodeFromString<SpotlightPage>("{}") }
    }

    @Test
    fun bingWithoutImagesIsEmpty() {
        assertTrue(json.decodeFromString<BingImageResponse>("""{"tooltips":{}}""").images.isEmpty())
        val response = json.decodeFromString<BingImageResponse>("""{"images":[{"url":"/th?id=a.jpg","startdate":"20240101"}]}""")
        assertEquals("/th?id=a.jpg", response.images.single().url)
    }
}
