/*
 * Top-level helpers for a Compose-based Android app. They cover text-field input-method reporting,
 * HTTP-style header validation, composer-driven remember and skip logic, pointer and lifecycle
 * suspension, serialization error reporting, class boxing and SQLite change counts. Several
 * helpers pack two 32-bit floats into one Long, with the first value in the high half and the
 * second in the low half; applyDragSelection, halfSize and packWithType all rely on that layout.
 * The composable helpers share one pattern: build a bitmask from composer change checks, then
 * either emit or skip, and then hand a rebuild lambda to the restart scope.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.text.Layout
import android.view.inputmethod.ExtractedText
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Mutable top-level holder; none of the functions here read or write it.
 */
@JvmField
var cachedIcon: wz0? = null

/**
 * Reports the cursor rectangle of the focused text field to the active session.
 */
fun applyDragSelection(
    value: f03,
    textDelegate: ty2,
    layoutResult: t03,
    coordinates: t71,
    session: o03,
    hasFocus: Boolean,
    offsetMapping: vt1,
) {
    // Nothing is reported for an unfocused field.
    if (!hasFocus) return
    // Starts from the selection value that toExtractedText stores as selectionEnd, mapped through
    // offsetMapping.
    var offset = offsetMapping.l(b13.e(value.b))
    val rect: ga2
    // There is no character box at the end of the text, so a non-zero end offset steps back one:
    // with text "abc" and offset 3, the box of index 2 is used.
    if (offset < layoutResult.a.a.g.length) {
        rect = layoutResult.b(offset)
    } else if (offset != 0) {
        offset--
        rect = layoutResult.b(offset)
    } else {
        // Empty text: use a one pixel wide caret with the default line height
        val size = yy2.a(textDelegate.b, textDelegate.g, textDelegate.h)
        val intSize = n31(size)
        rect = ga2(0.0f, 0.0f, 1.0f, (intSize.a and 0xffffffffL).toInt().toFloat())
    }
    val top = rect.b
    val left = rect.a
    // Packs left into the high half and top into the low half, and then unpacks the translated
    // point that coordinates.T returns in the same layout.
    val position = coordinates.T((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    val topLeft = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
    // Width and height come from the original rect, so the reported bounds keep their size and
    // only the origin moves.
    val width = rect.c - left
    val height = rect.d - top
    val bounds = ep0.f(topLeft, (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))
    // A session that is no longer the one held in session.a.b does not report.
    if (session.a.b.get() == session) {
        session.b.h(bounds)
    }
}

/**
 * Takes alternating name and value strings, trims each one, and validates every pair before
 * building the result.
 */
fun headersOf(vararg inputs: String?): xu0 {
    val namesAndValues: Array<String?> = arrayOf(*inputs)

    // An odd count such as ("a", "1", "b") throws IllegalArgumentException before any trimming.
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

    val trimmed: Array<String?> = namesAndValues.copyOf()
    for (i in trimmed.indices) {
        // Any null throws here, so once the loop ends no element is null and the unchecked cast
        // below holds.
        requireNotNull(trimmed[i]) { "Headers cannot be null" }
        trimmed[i] = namesAndValues[i]!!.trim()
    }
    @Suppress("UNCHECKED_CAST")
    val namesAndValuesNoNulls = trimmed as Array<String>

    // Each pair is checked with xq0.w on the name and xq0.x on the value, both after trimming.
    for (i in 0 until namesAndValuesNoNulls.size step 2) {
        val name = namesAndValuesNoNulls[i]
        val value = namesAndValuesNoNulls[i + 1]
        xq0.w(name)
        xq0.x(value, name)
    }

    return xu0(namesAndValuesNoNulls)
}

/**
 * Stores the raw bits of [value] in the lower half of [type].
 */
fun packWithType(value: Float, type: Long): Long {
    // The low 32 bits of type must be zero or they mix with the float bits; for example, 1.0f with
    // type 1 shl 32 gives 0x13F800000.
    return type or (value.toRawBits().toLong() and 0xffffffffL)
}

fun rememberCachedValue(enabled: Boolean, provider: zq0, js: js0, i: Int): at2 {
    val tm1 = js.j(vm.a) as tm
    val u = js.j(vy.o) as u71
    // Each two-bit field of i describes one argument. When the field is uncertain, the composer is
    // asked; when it equals the "changed" value, such as 256 for provider, the argument counts as
    // changed without a check.
    val changed = (((i and 0x380) xor 0x180) > 256 && js.f(provider) || (i and 0x180) == 256) or
        (((i and 0xe) xor 6) > 4 && js.g(false) || (i and 6) == 4) or
        js.d(u.ordinal) or
        js.f(tm1) or
        (((i and 0x70) xor 0x30) > 32 && js.g(enabled) || (i and 0x30) == 32)
    var cached = js.K()
    // The value from js.K() is replaced and handed to js.f0 when any input changed or the slot
    // still holds the cy.a sentinel.
    if (changed || cached === cy.a) {
        cached = at2(provider, u, enabled, tm1)
        js.f0(cached)
    }
    return cached as at2
}

fun rememberArrayValue(os: Array<Any?>, zq: zq0, js: js0): Any? {
    // With 3456 (0xD80), the 0x70 bits are zero, so 0 xor 0x30 = 48 > 32 and eg is checked through
    // js.h.
    return rememberKeyedValue(os.copyOf(), bj1.q, zq, js, 3456)
}

fun rememberKeyedValue(os: Array<Any?>, eg: eg2, zq: zq0, js: js0, i: Int): Any? {
    // The key is js.U written in base 36.
    val s = js.U.toString(36)
    val lf = js.j(nf2.a) as lf2?
    var remembered = js.K()
    // On first use, a value found under the key in lf is passed through eg.c; zq.a() runs only if
    // nothing is restored.
    if (remembered === cy.a) {
        val restored = lf?.f(s)?.let { eg.c(it) }
        val initial = restored ?: zq.a()
        val created = if2(eg, lf, s, initial, os)
        js.f0(created)
        remembered = created
    }
    val holder = remembered as if2

    var result: Any? = null
    // The stored value is reused only when the stored keys match os element by element; otherwise,
    // or if it is null, zq.a() produces a fresh one.
    if (os.contentEquals(holder.j)) {
        result = holder.i
    }
    if (result == null) {
        result = zq.a()
    }

    val changed = js.h(holder) or
        (((i and 0x70) xor 0x30) > 32 && js.h(eg) || (i and 0x30) == 32) or
        js.h(lf) or
        js.f(s) or
        js.h(result) or
        js.h(os)
    var effect = js.K()
    if (changed || effect === cy.a) {
        effect = f9(holder, eg, lf, s, result, os, 2)
        js.f0(effect)
    }
    // The f9 effect is rebuilt when any input changes and is then passed to nj3.i.
    nj3.i(effect as zq0, js)

    return result
}

fun rememberKeyedValueWith(os: Array<Any?>, eg: eg2, zq: zq0, js: js0, i: Int): Any? {
    // (i shl 3) and 0x1c00 never sets the 0x70 bits, and neither does 0x180, so eg is always
    // checked through js.h whatever i is.
    return rememberKeyedValue(os.copyOf(), eg, zq, js, ((i shl 3) and 0x1c00) or 0x180)
}

fun throwMissingFieldException(seenFields: Int, goldenMask: Int, descriptor: vl2) {
    val missingFields = ArrayList<String>()
    // A field is missing when its golden bit is set and its seen bit is clear: with golden 0b111
    // and seen 0b101, only index 1 is missing.
    var missingFieldsBits = goldenMask and seenFields.inv()
    // Bits are read from least significant upward, so only indices 0 to 31 can be reported, in
    // ascending order.
    for (index in 0 until 32) {
        if ((missingFieldsBits and 1) != 0) {
            missingFields.add(descriptor.e(index))
        }
        missingFieldsBits = missingFieldsBits ushr 1
    }
    val serialName = descriptor.b()
    val message = if (missingFields.size == 1) {
        "Field '" + missingFields[0] + "' is required for type with serial name '" + serialName +
            "', but it was missing"
    } else {
        "Fields " + missingFields + " are required for type with serial name '" + serialName +
            "', but they were missing"
    }
    throw ek1(message, null, missingFields, serialName)
}

fun toExtractedText(value: f03): ExtractedText {
    val text = ExtractedText()
    val content = value.a.g
    text.text = content
    text.startOffset = 0
    text.partialEndOffset = content.length
    // With partialStartOffset -1, ExtractedText means the whole text is supplied rather than a
    // changed range.
    text.partialStartOffset = -1
    val selection = value.b
    text.selectionStart = b13.f(selection)
    text.selectionEnd = b13.e(selection)
    // The value 1 is ExtractedText.FLAG_SINGLE_LINE, which is set only when the text has no
    // newline.
    text.flags = if (!value.a.g.contains('\n')) 1 else 0
    return text
}

/**
 * Interprets [value] as an unsigned 64-bit number.
 */
fun ulongToDouble(value: Long): Double {
    return (value ushr 11) * 2048.0 + (value and 0x7ffL)
}

fun getViewModel(modelClass: dt, owner: re3, factory: ne3?, extras: v30, composer: js0): ie3 {
    val resolvedFactory = factory ?: hq0.w(owner)
    val store = owner.f()
    val provider = r90(store, resolvedFactory, extras)
    val qualifiedName = modelClass.b()
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The key joins a fixed prefix and the qualified name, so the same class and owner always
    // resolve to the same key.
    return provider.x(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
}

fun iconLabelContent(icon: wz0, label: String, onClick: zq0, js: js0, i: Int) {
    js.X(-641567029)
    // For each argument, the composer check sets the higher bit of its pair when the value changed
    // and the lower bit when it did not; i supplies any other bits.
    val dirty = (if (js.f(icon)) 4 else 2) or i or (if (js.f(label)) 32 else 16) or (if (js.h(onClick)) 256 else 128)
    // The second argument is false only when the masked bits equal 146 (2|16|128), meaning all
    // three inputs are unchanged and bit 0 is clear.
    if (js.N(dirty and 1, (dirty and 0x93) != 146)) {
        h73.c(
            c73.a(js), l82.I(1465473984, wi2(3, label), js), h73.d(js), null, false,
            l82.I(-1579129688, mg3(onClick, icon, label), js), js, 100663344, 248
        )
    } else {
        js.Q()
    }
    // When js.r() returns a scope, its d field receives an mg3 built from the same arguments and
    // i.
    val restartScope = js.r()
    if (restartScope != null) {
        restartScope.d = mg3(icon, label, onClick, i)
    }
}

/**
 * Emits a layout node carrying the current composite key hash, locals and modifier.
 */
fun updateCompositionKey(js: js0, modifier: qk1) {
    val measurePolicy = k7.i
    val currentCompositeKeyHash = js.U.hashCode()
    val materializedModifier = o6.p0(js, modifier)
    val localMap = js.l()
    js.Z()
    if (js.T) {
        js.k(n81.U)
    } else {
        js.i0()
    }
    hq0.F(qn.O, js, measurePolicy)
    hq0.F(qn.N, js, localMap)
    hq0.C(js)
    hq0.F(qn.M, js, materializedModifier)
    hq0.F(qn.P, js, currentCompositeKeyHash)
    js.p(true)
}

fun visibilityContent(
    modifier: qk1,
    visible: Boolean,
    primaryAction: zq0,
    secondaryAction: zq0,
    dismissAction: zq0,
    headerContent: zq0,
    enabled: Boolean,
    js: js0,
    i: Int,
) {
    js.X(-806841966)
    val dirty = i or (if (js.f(modifier)) 4 else 2) or (if (js.g(visible)) 32 else 16) or
        (if (js.h(secondaryAction)) 2048 else 1024) or (if (js.h(dismissAction)) 16384 else 8192) or
        (if (js.g(enabled)) 1048576 else 524288)
    if (js.N(dirty and 1, (0x92493 and dirty) != 599186)) {
        e41.d(
            visible, l82.I(952424087, te1(4, headerContent), js), modifier, null, null, null, 0, null, 0.0f,
            l82.I(-1440386424, lg3(dismissAction, primaryAction, enabled, secondaryAction), js), js,
            ((dirty shr 3) and 0xe) or 0x30 or ((dirty shl 6) and 0x380)
        )
    } else {
        js.Q()
    }
    val restartScope = js.r()
    if (restartScope != null) {
        restartScope.d = ss(modifier, visible, primaryAction, secondaryAction, dismissAction, headerContent, enabled, i)
    }
}

/**
 * Returns true when no pointer of the current event is pressed.
 */
fun allPointersUp(scope: tv2): Boolean {
    val changes = scope.k.x.a
    // Any pressed change returns false, and an empty change list returns true.
    for (index in 0 until changes.size) {
        if ((changes[index] as m42).d) {
            return false
        }
    }
    return true
}

fun asPainter(image: cz0, context: Context, filterQuality: Int): dz1 {
    if (image is sj) {
        val bitmap = image.a
        return bj1.a(b8(bitmap), filterQuality)
    }
    if (image is fd0) {
        // mutate() gives this drawable its own state, so setFilterBitmap does not reach other
        // drawables that share the same resource.
        val drawable = xq0.n(image, context.resources).mutate()
        drawable.setFilterBitmap(filterQuality != 0)
        return hd0(drawable)
    }
    return kz0(image)
}

/**
 * Suspends until every pointer has been released.
 */
suspend fun awaitAllPointersUp(scope: tv2, pass: f42) {
    // Returns without waiting when nothing is already pressed.
    if (allPointersUp(scope)) return
    while (true) {
        // Keeps reading events from scope.b(pass) until one has no pressed change.
        val changes = (scope.b(pass) as e42).a
        if (changes.none { (it as m42).d }) return
    }
}

suspend fun awaitClose(scope: f72, block: zq0) {
    // The context's ho0.m element must be this exact scope; otherwise IllegalStateException is
    // thrown.
    check(coroutineContext[ho0.m] === scope) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Any?> { cont ->
            scope.k.z(l9(4, cont))
        }
    } finally {
        // block runs whether the wait resumes normally or is cancelled.
        block.a()
    }
}

suspend fun collectInContext(flow: q42, block: or0) {
    val collector = yp0(coroutineContext, block, null, 0)
    (flow as uv2).R0(collector)
}

/**
 * Suspends until the lifecycle has reached the started state.
 */
suspend fun awaitStarted(lifecycle: od1) {
    // This compares enum order, so any state at or after STARTED returns at once.
    if (lifecycle.h >= ed1.STARTED) return
    var observer: kd1? = null
    try {
        suspendCancellableCoroutine<Any?> { cont ->
            val created = vd1(cont)
            observer = created
            lifecycle.a(created)
        }
    } finally {
        // observer is null if cancellation came before the suspend block ran; otherwise it is
        // removed on every exit path.
        val registered = observer
        if (registered != null) {
            lifecycle.f(registered)
        }
    }
}

fun scaledTotal(value: yy1): Long {
    val whole = value.k().toLong() * value.p()
    return bj1.H(value.l() * value.p()) + whole
}

suspend fun editEntry(store: z42, key: String) {
    store.d(key, pk2(27))
}

fun unsupportedSaveTypeMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * Halves both components of a packed pair of floats.
 */
fun halfSize(packed: Long): Long {
    val width = Float.fromBits((packed shr 32).toInt()) / 2.0f
    val height = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
    // Width goes back to the high half and height to the low half; for example, 100 by 40 becomes
    // 50 by 20.
    return (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
}

fun getJavaClass(type: dt): Class<*> {
    return (type as bt).a()
}

fun getWrapperClass(type: dt): Class<*> {
    val klass: Class<*> = (type as bt).a()
    // Primitive classes map to their boxed counterparts, and void maps to Void. Every other class
    // is returned as is.
    if (klass.isPrimitive) {
        when (klass.name) {
            "double" -> return Double::class.javaObjectType
            "int" -> return Int::class.javaObjectType
            "byte" -> return Byte::class.javaObjectType
            "char" -> return Char::class.javaObjectType
            "long" -> return Long::class.javaObjectType
            "void" -> return Void::class.java
            "boolean" -> return Boolean::class.javaObjectType
            "float" -> return Float::class.javaObjectType
            "short" -> return Short::class.javaObjectType
        }
    }
    return klass
}

/**
 * Finds the line of [offset], moving to the neighbouring line when the offset
 * sits on a line boundary and [upstream] asks for it.
 */
fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    // Offsets at or before the start fall on the first line, and offsets at or past the end fall
    // on the last line.
    if (offset <= 0) {
        return 0
    }
    if (offset >= layout.text.length) {
        return layout.lineCount - 1
    }
    val line = layout.getLineForOffset(offset)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    if (lineStart == offset || lineEnd == offset) {
        if (lineStart == offset) {
            if (upstream) {
                return line - 1
            }
        } else if (!upstream) {
            return line + 1
        }
    }
    return line
}

fun monotonicFrameClock(context: e30): ya {
    return context.z(ho0.p) as ya?
        ?: error("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
}

fun findRootCoordinates(coordinates: ph1): ph1 {
    var node = coordinates.z.z
    // Climbs through u().m until no parent is left, and then asks the top node for its
    // coordinates.
    while (node.u()?.m != null) {
        node = node.u()!!.m!!
    }
    return node.J.d.X0()!!
}

fun doubleToSp(value: Double): Long {
    // The tag 1 shl 32 fills the high half; the double is first narrowed to float.
    return packWithType(value.toFloat(), 4294967296L)
}

fun intToSp(value: Int): Long {
    return packWithType(value.toFloat(), 4294967296L)
}

fun stringResource(id: Int, js: js0): String {
    js.j(q6.a)
    return (js.j(q6.c) as Resources).getString(id)
}

/**
 * Returns the number of rows changed by the last statement.
 */
fun queryChanges(connection: we2): Int {
    // SQLite's changes() reports rows modified by the most recent INSERT, UPDATE or DELETE on this
    // connection; use closes the statement even if reading throws.
    val changes = connection.Y("SELECT changes()").use { statement ->
        statement.O()
        statement.getLong(0)
    }
    return changes.toInt()
}

fun buildIterator(block: or0): tl2 {
    val iterator = tl2()
    // The new iterator is passed to ts0.w in two argument positions.
    iterator.h = ts0.w(iterator, iterator, block)
    return iterator
}

fun executeAsync(tracer: dz, label: String, executor: Executor, block: zq0): ho0 {
    val liveData = qm1()
    val completer = np()
    completer.c = xb2()
    val future = qp(completer)
    completer.b = future
    completer.a = nw1::class.java
    try {
        executor.execute(he0(tracer, label, block, liveData, completer, 1))
        // completer.a starts as the nw1 class and becomes Unit only after the executor accepts the
        // task.
        completer.a = Unit
    } catch (e: Exception) {
        // If execute itself throws, the exception goes to future.g.i rather than to the caller.
        future.g.i(e)
    }
    return ho0(15)
}
