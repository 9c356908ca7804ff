package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun DatabaseQueryLambda(wallpaper: Wallpaper, state: MutableState<Boolean>) {
    val dao = DatabaseHolder.Database.wallpaperDao()
    val boolean = ce2.R(dao.db, true, false, DaoQueryLambda(8, wallpaper.imgSrc)) as Boolean
    // Writing the state lets composables that read it recompose with the result.
    state.value = boolean
}
