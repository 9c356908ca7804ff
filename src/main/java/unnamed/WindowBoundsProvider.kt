/*
 * Uses one integer kind to choose the behaviour of a class that implements several unrelated
 * interfaces, with shared instances and alignment and spec constants kept in the companion. Window
 * bounds come from a hidden Configuration field read by reflection (kind 6), from the display size
 * (kind 5), or from a reflective getBounds call for any other kind, which falls back to the kind 6
 * path. Kinds 5 and 6 then widen the rectangle over the navigation bar, and kind 6 also widens it
 * over display cutout insets. transform also branches on kind to close, pass through or buffer
 * HTTP bodies. The other members return fixed values, build a drag handle composable, add an
 * alignment modifier or create workers by reflection.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.DisplayCutout
import androidx.work.WorkerParameters
import com.mirivex.wallpaper.R
import java.lang.reflect.InvocationTargetException
import net.zendanex.wallpaper_apis.RetrofitHelper

/**
 * Only getWindowBounds and transform read kind; each other member behaves the same for every
 * instance.
 */
class WindowBoundsProvider(val kind: Int) : DrawParams, WindowBoundsCalculator, DisplayDensity, LayoutParams, Transformer {

    companion object {
        /**
         * Kind 0 returns args.toString() in transform and takes the reflective getBounds branch in
         * getWindowBounds.
         */
        val TYPE_DEFAULT = WindowBoundsProvider(0)
        /**
         * Across these nine constants, the first argument runs -1, 0, 1 in step with the START,
         * CENTER and END names, and the second argument runs -1, 0, 1 in step with TOP, CENTER and
         * BOTTOM.
         */
        val TOP_START = PointAlignment(-1f, -1f)
        val TOP_CENTER = PointAlignment(0f, -1f)
        val TOP_END = PointAlignment(1f, -1f)
        val CENTER_START = PointAlignment(-1f, 0f)
        val CENTER = PointAlignment(0f, 0f)
        val CENTER_END = PointAlignment(1f, 0f)
        val BOTTOM_START = PointAlignment(-1f, 1f)
        val BOTTOM_CENTER = PointAlignment(0f, 1f)
        val BOTTOM_END = PointAlignment(1f, 1f)
        val FRACTION_START = FractionAlignment(-1f)
        val FRACTION_CENTER = FractionAlignment(0f)
        val FRACTION_END = FractionAlignment(1f)
        val OFFSET_START = OffsetAlignment(-1f)
        val OFFSET_CENTER = OffsetAlignment(0f)
        val OFFSET_END = OffsetAlignment(1f)
        /**
         * getWindowBounds calls this instance when reflection fails for a kind other than 5 or 6.
         */
        val TYPE_2 = WindowBoundsProvider(2)
        val TYPE_3 = WindowBoundsProvider(3)
        val TYPE_4 = WindowBoundsProvider(4)
        val TYPE_5 = WindowBoundsProvider(5)
        val TYPE_6 = WindowBoundsProvider(6)
        val TYPE_7 = WindowBoundsProvider(7)
        val TYPE_8 = WindowBoundsProvider(8)
        val TYPE_9 = WindowBoundsProvider(9)
        val TYPE_10 = WindowBoundsProvider(10)
        val TYPE_11 = WindowBoundsProvider(11)
        val TYPE_12 = WindowBoundsProvider(12)
        val TYPE_13 = WindowBoundsProvider(13)
        val SPACING_DEFAULT = SpacingSpec(0)
        val TYPE_15 = WindowBoundsProvider(15)
        val TYPE_16 = WindowBoundsProvider(16)
        val DIVIDER_DEFAULT = DividerSpec(22)
        val WEIGHT_9 = WeightSpec(9)
        val WEIGHT_10 = WeightSpec(10)
        val WEIGHT_11 = WeightSpec(11)
        val WEIGHT_12 = WeightSpec(12)
        val SHAPE_DEFAULT = ShapeSpec(7)
        val TYPE_17 = WindowBoundsProvider(17)
        val ARRANGE_START = ArrangementSpec(0)
        val ARRANGE_CENTER = ArrangementSpec(1)
        val ARRANGE_END = ArrangementSpec(2)
        val TYPE_19 = WindowBoundsProvider(19)
        val TYPE_20 = WindowBoundsProvider(20)
        val TYPE_21 = WindowBoundsProvider(21)
        val TYPE_22 = WindowBoundsProvider(22)
        val TYPE_23 = WindowBoundsProvider(23)
        val TYPE_24 = WindowBoundsProvider(24)
        val TYPE_25 = WindowBoundsProvider(25)
        val TYPE_26 = WindowBoundsProvider(26)
        val DEFAULT_DIRECTION = LayoutDirection.Ltr
        val UNIT_SIZE = FixedDensityScale(1f, 1f)
        val TYPE_27 = WindowBoundsProvider(27)
        val TYPE_28 = WindowBoundsProvider(28)
        val TYPE_29 = WindowBoundsProvider(29)
    }

    /**
     * Returns the same UNIT_SIZE instance, with both factors 1, whatever the kind.
     */
    override fun getScale(): DensityScale {
        return UNIT_SIZE
    }

    override fun getWindowBounds(activity: Activity): Rect {
        when (kind) {
            6 -> {
                val rect = Rect()
                val configuration = activity.getResources().getConfiguration()

                try {
                    // Reads a hidden Configuration field by reflection. Only the four reflection
                    // exception types are logged and replaced by the display rect size; any other
                    // exception propagates.
                    val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.setAccessible(true)
                    val windowConfiguration = declaredField.get(configuration)

                    // In multi-window mode the full window bounds are used; otherwise the app
                    // bounds are used.
                    if (activity.isInMultiWindowMode()) {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect
                        rect.set(bounds)
                    } else {
                        val appBounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration) as Rect
                        rect.set(appBounds)
                    }
                } catch (e: Exception) {
                    // Only reflection failures fall back to the display size
                    if (!(e is NoSuchFieldException || e is NoSuchMethodException || e is IllegalAccessException || e is InvocationTargetException)) {
                        throw e
                    }
                    Log.w(WindowBoundsCalculator.TAG, e)
                    activity.getWindowManager().getDefaultDisplay().getRectSize(rect)
                }

                val defaultDisplay = activity.getWindowManager().getDefaultDisplay()
                val point = Point()
                // The real size covers the whole display, so the steps below compare against it to
                // detect space left out of rect.
                defaultDisplay.getRealSize(point)

                // The steps below find which edge the navigation bar sits on. Example: a real
                // height of 2340, rect.bottom of 2214 and a bar of 126 give 2340, so bottom is
                // extended. Otherwise the right edge is tried the same way, and finally a left
                // edge equal to the bar height is moved to 0.
                if (!activity.isInMultiWindowMode()) {
                    val resources = activity.getResources()
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    var navigationBarHeight = 0

                    // When the system resource is missing, the identifier is 0 and the bar height
                    // stays 0, so each check compares rect with the real size as it is.
                    if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier)
                    }

                    val bottom = rect.bottom + navigationBarHeight

                    if (bottom == point.y) {
                        rect.bottom = bottom
                    } else {
                        val right = rect.right + navigationBarHeight

                        if (right == point.x) {
                            rect.right = right
                        } else {
                            if (rect.left == navigationBarHeight) {
                                rect.left = 0
                            }
                        }
                    }
                }

                // Cutout insets are added back only while rect is still smaller than the real
                // display in width or height, and only outside multi-window mode.
                if (rect.width() < point.x || rect.height() < point.y) {
                    if (!activity.isInMultiWindowMode()) {
                        val displayCutout: DisplayCutout? = DisplayCutoutHelper.getCutout(defaultDisplay)

                        // A null cutout leaves rect unchanged.
                        if (displayCutout != null) {
                            // Each side is handled on its own. When the gap to the display edge
                            // equals that side's safe inset, the edge is moved out to the display
                            // edge; for example, a top of 80 with a safe top inset of 80 becomes
                            // 0.
                            if (rect.left == DisplayCutoutHelper.getSafeInsetLeft(displayCutout)) {
                                rect.left = 0
                            }

                            if (point.x - rect.right == DisplayCutoutHelper.getSafeInsetRight(displayCutout)) {
                                val right = rect.right
                                rect.right = DisplayCutoutHelper.getSafeInsetRight(displayCutout) + right
                            }

                            if (rect.top == DisplayCutoutHelper.getSafeInsetTop(displayCutout)) {
                                rect.top = 0
                            }

                            if (point.y - rect.bottom == DisplayCutoutHelper.getSafeInsetBottom(displayCutout)) {
                                val bottom = rect.bottom
                                rect.bottom = DisplayCutoutHelper.getSafeInsetBottom(displayCutout) + bottom
                            }
                        }
                    }
                }

                return rect
            }
            // Uses no reflection and no cutout step. Only the bottom and right navigation bar
            // cases are handled, so a bar on the left stays excluded.
            5 -> {
                val rect = Rect()
                val defaultDisplay = activity.getWindowManager().getDefaultDisplay()
                defaultDisplay.getRectSize(rect)

                if (!activity.isInMultiWindowMode()) {
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val resources = activity.getResources()
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    var navigationBarHeight = 0

                    if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier)
                    }

                    val bottom = rect.bottom + navigationBarHeight

                    if (bottom == point.y) {
                        rect.bottom = bottom
                    } else {
                        val right = rect.right + navigationBarHeight

                        if (right == point.x) {
                            rect.right = right
                        }
                    }
                }

                return rect
            }
            else -> {
                // Reads the same hidden field as kind 6 but always uses getBounds, whether or not
                // the activity is in multi-window mode.
                val configuration = activity.getResources().getConfiguration()

                try {
                    val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.setAccessible(true)
                    val windowConfiguration = declaredField.get(configuration)
                    val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect
                    // Wraps the result in a new Rect so that a caller changing it does not touch
                    // the object returned by getBounds.
                    return Rect(bounds)
                } catch (e: Exception) {
                    // Only reflection failures fall back to the legacy calculation
                    if (!(e is NoSuchFieldException || e is NoSuchMethodException || e is IllegalAccessException || e is InvocationTargetException)) {
                        throw e
                    }
                    Log.w(WindowBoundsCalculator.TAG, e)
                    // The fallback always uses kind 6. Its own reflection attempt can fail again
                    // and then end at the display rect size.
                    return TYPE_6.getWindowBounds(activity)
                }
            }
        }
    }

    override fun getDensity(context: Context): Float {
        // Density comes from the display metrics of the given context's resources and does not
        // depend on kind.
        return context.getResources().getDisplayMetrics().density
    }

    override fun getUnspecifiedSize(): Long {
        // Two packed NaN floats
        return 9205357640488583168L
    }

    /**
     * A composable drag handle inside a restart group. When defaults are applied, the passed
     * modifier, width, height, shape and color are all replaced: width 32, height 4, the theme's
     * large shape and a theme color. When the defaults are skipped, the passed values stay.
     */
    fun DragHandle(modifier: UiModifier, width: Float, height: Float, shape: UiShape, color: Long, composer: UiComposer, changed: Int) {
        var handleModifier = modifier
        var handleWidth = width
        var handleHeight = height
        var handleShape = shape
        var handleColor = color
        composer.startRestartGroup(-1364277227)
        val dirty: Int = changed or 9366
        if (composer.shouldExecute(dirty and 1, (dirty and 9363) != 9362)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            } else {
                val themeShape = (composer.consume(ThemeLocals.THEME) as ThemeValues).shapes.largeShape
                handleColor = ThemeColors.colorFor(18, composer)
                handleModifier = UiModifiers.EMPTY
                handleWidth = 32.0f
                handleHeight = 4.0f
                handleShape = themeShape
            }
            composer.endDefaults()
            val description: String = ResourceText.stringResource(
                R.string.m3c_bottom_sheet_drag_handle_description,
                composer
            )
            // Padding with the values 0 and 22 wraps the modifier before semantics and the surface
            // are applied.
            val paddedModifier: UiModifier = PaddingUtils.paddingWithDefaults(
                handleModifier,
                0.0f,
                22.0f,
                1
            )
            // The semantics block is remembered across recompositions. It is rebuilt only when the
            // description text changes or when no value has been stored yet.
            val descriptionChanged: Boolean = composer.changed(description)
            var semanticsBlock = composer.rememberedValue()
            if (descriptionChanged || semanticsBlock === RememberMarkers.EMPTY) {
                semanticsBlock = SemanticsBlock(2, description)
                composer.updateRememberedValue(semanticsBlock)
            }
            // The surface gets the padded, semantics-bearing modifier along with the handle's
            // shape and color. Its content lambda receives the handle's width and height.
            SurfaceUtils.surface(
                SemanticsUtils.semantics(
                    paddedModifier,
                    false,
                    semanticsBlock as SingleArgFunction
                ),
                handleShape,
                handleColor,
                0L,
                0.0f,
                0.0f,
                UiUtils.composableLambda(
                    -1039573072,
                    DragHandleContent(
                        handleWidth,
                        handleHeight
                    ),
                    composer
                ),
                composer,
                12582912,
                120
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A null result means there is nothing to restart. Otherwise the restart block keeps the
        // current parameter values and the original changed flags for the next recomposition.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block =
                DragHandleRestart(
                    this,
                    handleModifier,
                    handleWidth,
                    handleHeight,
                    handleShape,
                    handleColor,
                    changed
                )
        }
    }

    fun withOffset(modifier: UiModifier, alignment: UiAlignment): UiModifier {
        // Only a PointAlignment is accepted; any other UiAlignment throws a ClassCastException.
        return modifier.then(AlignmentElement(alignment as PointAlignment, false))
    }

    override fun getLayoutDirection(): LayoutDirection {
        // Always left-to-right, whatever the kind.
        return DEFAULT_DIRECTION
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createWorker2(context: Context, workerClassName: String, workerParams: WorkerParameters): WorkerBase? {
        val workerClass: Class<out WorkerBase> = try {
            Class.forName(workerClassName).asSubclass(WorkerBase::class.java)
        } catch (e: Throwable) {
            WorkLogger.get().error(WorkerFactoryLog.TAG, "Invalid class: " + workerClassName, e)
            throw e
        }
        val worker: WorkerBase = try {
            workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java).newInstance(context, workerParams)
        } catch (e: Throwable) {
            WorkLogger.get().error(WorkerFactoryLog.TAG, "Could not instantiate " + workerClassName, e)
            throw e
        }
        // A worker whose used flag is already set is rejected with an IllegalStateException, so
        // each call hands back only a worker that has not run yet.
        if (!worker.used) {
            return worker
        }
        throw IllegalStateException("WorkerFactory (" + javaClass.getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.")
    }

    override fun transform(args: Any): Any? {
        // Each body-handling branch casts args, so an argument of the wrong type throws a
        // ClassCastException.
        when (kind) {
            // Kind 12 closes the body and returns Unit.
            12 -> {
                (args as HttpBody).close()
                return Unit
            }
            // Kinds 11 and 10 return the argument unchanged after checking its type.
            11 -> {
                return args as HttpBody
            }
            10 -> {
                return args as RequestPayload
            }
            // Reads the whole source into memory and keeps the original content type and length.
            // The finally block closes the original body even when reading fails.
            9 -> {
                val body = args as HttpBody
                try {
                    val buffer = DataBuffer()
                    body.source().readAll(buffer)
                    val contentType = body.contentType()
                    val contentLength = body.contentLength()
                    return BufferedHttpBody(contentType, contentLength, buffer)
                } finally {
                    body.close()
                }
            }
            // Works for any argument type, because it needs no cast.
            0 -> {
                return args.toString()
            }
            else -> {
                (args as HttpBody).close()
                // Every kind not listed above, including 5 and 6, closes the body and yields null.
                return null
            }
        }
    }
}
