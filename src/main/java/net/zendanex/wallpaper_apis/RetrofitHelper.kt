package net.zendanex.wallpaper_apis

import kotlinx.serialization.json.Json

object RetrofitHelper {
    // The APIs send more keys than the models hold; those are skipped.
    val json = Json { ignoreUnknownKeys = true }
}
