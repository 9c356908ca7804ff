/*
 * Serializable wrapper holding the decoded list of images.
 */
package com.mirivex.wallpaper.api.bi.obj

import kotlinx.serialization.Serializable

@Serializable
data class BingImageResponse(
    val images: List<BingImage> = emptyList(),
)
