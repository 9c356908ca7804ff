/*
 * Wraps one ChildData, mapped to the serialized key "data".
 */
package net.zendanex.wallpaper_apis.re.obj

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Children(
    @SerialName("data") val childData: ChildData
)
