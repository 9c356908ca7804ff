package net.zendanex.wallpaper_apis.re.obj

import kotlinx.serialization.Serializable

/**
 * A missing images key decodes as an empty list.
 */
@Serializable
data class Preview(
    val images: List<Images> = emptyList()
)
