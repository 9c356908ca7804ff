package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Wallpaper's JSON form. Decoding goes through Wallpaper(int mask, ...), one bit per element index
 * that was present; encoding writes the fields that differ from the defaults that constructor gives.
 */
object WallpaperSerializer : KSerializer<Wallpaper> {
    private val text = String.serializer().nullable
    private val size = Long.serializer().nullable

    override val descriptor = buildClassSerialDescriptor("unnamed.Wallpaper") {
        element<String>("imgSrc", isOptional = true)
        for (name in listOf("title", "url", "author", "category", "resolution")) {
            element(name, text.descriptor, isOptional = true)
        }
        element("fileSize", size.descriptor, isOptional = true)
        for (name in listOf("thumb", "creationDate", "description")) {
            element(name, text.descriptor, isOptional = true)
        }
        element<Boolean>("favorite", isOptional = true)
        element<Boolean>("inHistory", isOptional = true)
        element<Long>("timeAdded", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): Wallpaper = decoder.decodeStructure(descriptor) {
        var mask = 0
        val strings = arrayOfNulls<String>(10)
        var fileSize: Long? = null
        var favorite = false
        var inHistory = false
        var timeAdded = 0L
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> strings[0] = decodeStringElement(descriptor, 0)
                6 -> fileSize = decodeNullableSerializableElement(descriptor, 6, size)
                in 1..9 -> strings[index] = decodeNullableSerializableElement(descriptor, index, text)
                10 -> favorite = decodeBooleanElement(descriptor, 10)
                11 -> inHistory = decodeBooleanElement(descriptor, 11)
                12 -> timeAdded = decodeLongElement(descriptor, 12)
                else -> throw SerializationException("Unexpected index $index")
            }
            mask = mask or (1 shl index)
        }
        Wallpaper(mask, strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], fileSize, strings[7], strings[8], strings[9], favorite, inHistory, timeAdded)
    }

    override fun serialize(encoder: Encoder, value: Wallpaper) = encoder.encodeStructure(descriptor) {
        fun wanted(index: Int, differs: Boolean) = differs || shouldEncodeElementDefault(descriptor, index)
        if (wanted(0, value.imgSrc != "")) encodeStringElement(descriptor, 0, value.imgSrc)
        val strings = listOf(value.imgSrc, value.title, value.url, value.author, value.category, value.resolution, null, value.thumb, value.creationDate, value.description)
        for (index in 1..9) {
            if (index == 6) {
                if (wanted(6, value.fileSize != null)) encodeNullableSerializableElement(descriptor, 6, size, value.fileSize)
            } else if (wanted(index, strings[index] != null)) {
                encodeNullableSerializableElement(descriptor, index, text, strings[index])
            }
        }
        if (wanted(10, value.favorite)) encodeBooleanElement(descriptor, 10, value.favorite)
        if (wanted(11, value.inHistory)) encodeBooleanElement(descriptor, 11, value.inHistory)
        if (wanted(12, value.timeAdded != 0L)) encodeLongElement(descriptor, 12, value.timeAdded)
    }
}
