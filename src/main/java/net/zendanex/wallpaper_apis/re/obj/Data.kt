/*
 * Optional after string plus child entries; omitted children decode as an empty list.
 */
package net.zendanex.wallpaper_apis.re.obj

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val after: String? = null,
    val children: ArrayList<Children>? = ArrayList()
)
