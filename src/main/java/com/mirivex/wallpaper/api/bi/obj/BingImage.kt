package com.mirivex.wallpaper.api.bi.obj

import kotlinx.serialization.Serializable

/**
 * "url" is the image's path under the archive's address and has no default; the rest may be
 * absent.
 */
@Serializable
data class BingImage(
    val url: String,
    val title: String? = null,
    val copyright: String? = null,
)
