/*
 * Serializable holder for a single required string, read from the key "asset".
 */
package com.mirivex.wallpaper.api.sp.obj

import kotlinx.serialization.Serializable

@Serializable
data class SpotlightImageItem(
    val asset: String
)
