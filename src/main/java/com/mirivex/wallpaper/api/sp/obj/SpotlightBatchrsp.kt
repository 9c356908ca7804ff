/*
 * Serializable batch response pairing a list of SpotlightData entries with a ver string; both
 * fields are required.
 */
package com.mirivex.wallpaper.api.sp.obj

import kotlinx.serialization.Serializable

@Serializable
data class SpotlightBatchrsp(
val items: List<SpotlightData>,
val ver: String
)
