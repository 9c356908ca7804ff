package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.mirivex.wallpaper.util.BackgroundWorker
import java.util.concurrent.TimeUnit

fun scheduleWallpaperChanger(context: Context, config: WallpaperConfig, replace: Boolean) {
    val configId = config.id
    // The same name is rebuilt in updateWallpaperChangers to cancel the work, so both must stay in
    // step.
    val workName = "WallpaperChanger_$configId"
    val inputData = Data.Builder().putInt("WallpaperConfigId", configId).build()

    // WorkManager raises an interval under 15 minutes to 900000 ms, and the flex equals the
    // interval. For example, 5 minutes is 300000 ms, which is raised to 900000 for both values.
    val builder = PeriodicWorkRequest.Builder(BackgroundWorker::class.java, config.interval.toLong(), TimeUnit.MINUTES)

    // Local wallpapers don't need any network
    val networkType = if (config.source != WallpaperSource.LOCAL) config.networkType else NetworkType.NOT_REQUIRED
    val constraints = Constraints.Builder().setRequiredNetworkType(networkType).build()
    builder.setConstraints(constraints)
    builder.setInputData(inputData)
    val request = builder.build()

    // UPDATE changes existing work under this name in place; KEEP leaves it untouched.
    val policy = if (replace) ExistingPeriodicWorkPolicy.UPDATE else ExistingPeriodicWorkPolicy.KEEP
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(workName, policy, request)
}

fun updateWallpaperChangers(context: Context, configs: List<WallpaperConfig>, replace: Boolean) {
    // When the preference is off, each config's work is cancelled by name instead of scheduled.
    if (PreferencesHolder.preferences.getBoolean("wallpaperChanger", false)) {
        for (config in configs) {
            scheduleWallpaperChanger(context, config, replace)
        }
    } else {
        for (config in configs) {
            WorkManager.getInstance(context).cancelUniqueWork("WallpaperChanger_${config.id}")
        }
    }
}
