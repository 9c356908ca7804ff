package com.mirivex.wallpaper.api.sp.obj

import kotlinx.serialization.Serializable

/**
 * Both images are required; the title may be absent.
 */
@Serializable
data class SpotlightInfo(
    val landscapeImage: SpotlightImageItem,
    val portraitImage: SpotlightImageItem,
    val title: String? = null,
)
