/*
 * Serializable record of optional entry fields; any field missing from the input decodes as null.
 */
package net.zendanex.wallpaper_apis.re.obj

import kotlinx.serialization.Serializable

@Serializable
data class ChildData(
    val title: String? = null,
    val url: String? = null,
    val preview: Preview? = null,
    val thumbnail: String? = null,
    val permalink: String? = null,
)
