/*
 * Wraps one SpotlightBatchrsp for kotlinx.serialization JSON decoding.
 */
package com.mirivex.wallpaper.api.sp.obj

import kotlinx.serialization.Serializable

@Serializable
data class SpotlightPage(
    val batchrsp: SpotlightBatchrsp,
)
