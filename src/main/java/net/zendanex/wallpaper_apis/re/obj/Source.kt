package net.zendanex.wallpaper_apis.re.obj

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the JSON decode as null instead of failing.
 */
@Serializable
data class Source(
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
)
