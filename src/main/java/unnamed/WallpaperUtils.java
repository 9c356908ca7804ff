/*
 * Resizes bitmaps to the screen and installs them as home and/or lock wallpaper. resizeForScreen
 * reads the stored resize method and uses getScreenSize and scaleBitmap to produce the result;
 * applyToTargets then calls setWallpaperTo once per requested screen, which suggests the same
 * screen dimensions before setting the bitmap.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperUtils {

    public static final WallpaperUtils INSTANCE = new WallpaperUtils();

    public static final WallpaperUtils SECOND_INSTANCE = new WallpaperUtils();

    /**
     * Requires PreferencesHolder.preferences to be initialised, since the Kotlin helper throws
     * when it is null; an unknown stored name makes valueOf throw IllegalArgumentException. Cases
     * follow ResizeMethod's declaration order.
     */
    public static Bitmap resizeForScreen(Context context,
                                         Bitmap bitmap) {
        SharedPreferences preferences = PreferencesHolder.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
        }
        String method = preferences.getString("resizeMethod", "ZOOM");
        ResizeMethod resizeMethod = ResizeMethod.valueOf(method != null ? method : "ZOOM");
        ScreenSize screenSize = getScreenSize(context);
        int width = screenSize.width;
        int height = screenSize.height;
        // Case 0 returns the input untouched; case 1 stretches to the exact screen size, ignoring
        // aspect ratio.
        switch (resizeMethod.ordinal()) {
            case 0:
                return bitmap;
            case 1:
                return scaleBitmap(bitmap, width, height);
            case 2: {
                // Crop the centre to the screen's aspect ratio, then scale to fill
                float bitmapRatio = (float) bitmap.getHeight() / bitmap.getWidth();
                float screenRatio = (float) height / width;
                // For a 1000x1000 bitmap on a 1080x2400 screen, bitmapRatio is 1.0, screenRatio
                // about 2.22 and ratio 0.45, so the else branch keeps width 450 and full height,
                // cropping from x = 275 before scaling to 1080x2400.
                float ratio = bitmapRatio / screenRatio;
                int cropWidth = bitmap.getWidth();
                int cropHeight = bitmap.getHeight();
                if (bitmapRatio > screenRatio) {
                    cropHeight = (int) (bitmap.getHeight() / ratio);
                } else {
                    cropWidth = (int) (ratio * bitmap.getWidth());
                }

                Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2, (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);

                return scaleBitmap(croppedBitmap, width, height);
            }
            case 3: {
                // Fits the width and keeps the aspect ratio: 2000x1000 on a 1080-wide screen
                // scales by 0.54 to 1080x540. Case 4 does the same against the height.
                float scale = (float) width / bitmap.getWidth();
                return scaleBitmap(bitmap, width, (int) (bitmap.getHeight() * scale));
            }
            case 4: {
                float scale = (float) height / bitmap.getHeight();
                return scaleBitmap(bitmap, (int) (bitmap.getWidth() * scale), height);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * Uses window bounds from API 30 and default display metrics before that; e.g. a 2400x1080
     * reading at ROTATION_90 comes back as 1080x2400.
     */
    public static ScreenSize getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        ScreenSize screenSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect rect = windowManager.getCurrentWindowMetrics().getBounds();

            screenSize = new ScreenSize(rect.width(), rect.height());
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            screenSize = new ScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        int width = screenSize.width;
        int height = screenSize.height;
        DisplayManager displayManager = context.getSystemService(DisplayManager.class);
        // If the default display is unavailable, rotation is treated as 0 and no swap happens.
        Display display = displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;
        int rotation = display != null ? display.getRotation() : Surface.ROTATION_0;
        // Swap the dimensions when the display is rotated by 90 or 270 degrees
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            return new ScreenSize(height, width);
        } else {
            return new ScreenSize(width, height);
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // The true flag requests filtering while scaling.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * BOTH sets the system wallpaper first and then the lock one; HOME or LOCK set only that one,
     * and any other value does nothing. Each call measures the screen again.
     */
    public static void applyToTargets(Context context, Bitmap bitmap, WallpaperTarget saveTarget) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(bitmap);
        Objects.requireNonNull(saveTarget);

        if (Arrays.asList(WallpaperTarget.BOTH, WallpaperTarget.HOME).contains(saveTarget)) {
            WallpaperUtils.setWallpaperTo(context, bitmap, WallpaperManager.FLAG_SYSTEM);
        }
        if (Arrays.asList(WallpaperTarget.BOTH, WallpaperTarget.LOCK).contains(saveTarget)) {
            WallpaperUtils.setWallpaperTo(context, bitmap, WallpaperManager.FLAG_LOCK);
        }
    }

    public static void setWallpaperTo(Context context, Bitmap bitmap, int wallpaperManagerFlag) {
        try {
            ScreenSize screenSize = WallpaperUtils.getScreenSize(context);
            int width = screenSize.width;
            int height = screenSize.height;
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            // The size is suggested before the support check, so it runs even when setting is
            // skipped; an unsupported device returns without error.
            wallpaperManager.suggestDesiredDimensions(width, height);
            if (!wallpaperManager.isWallpaperSupported())
                return;
            // No crop rectangle, so the whole bitmap is used, with backup allowed, on the screen
            // chosen by the flag.
            wallpaperManager.setBitmap(bitmap, null, true, wallpaperManagerFlag);
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, including the checked IOException from
            // setBitmap, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
