/*
 * Serializable holder for one required string, read from the key "item".
 */
package com.mirivex.wallpaper.api.sp.obj

import kotlinx.serialization.Serializable

@Serializable
data class SpotlightData(
val item: String
)
