/*
 * An optional Source and a list of Source resolutions that is empty when the input omits it.
 */
package net.zendanex.wallpaper_apis.re.obj

import kotlinx.serialization.Serializable

@Serializable
data class Images(
    val source: Source? = null,
    val resolutions: List<Source> = emptyList()
)
