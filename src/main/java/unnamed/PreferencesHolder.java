package unnamed;

import android.content.SharedPreferences;

// Set once at start by WallpaperApplication.
public final class PreferencesHolder {
    public static SharedPreferences preferences;
}
