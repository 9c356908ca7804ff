/*
 * Serializable wrapper whose only field, a SpotlightInfo, is read from the key "ad".
 */
package com.mirivex.wallpaper.api.sp.obj

import kotlinx.serialization.Serializable

@Serializable
data class SpotlightImage(
    val ad: SpotlightInfo
)
