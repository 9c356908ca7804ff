package unnamed

import java.util.concurrent.CancellationException

// Repeats the block while the context is active, waiting for the final pass after each run
internal suspend fun tv2.MultiStepLambda(context: e30, block: suspend tv2.() -> Unit) {
    while (xt0.x(context)) {
        try {
            block()
            zp0.f(this, f42.Final)
        } catch (e: CancellationException) {
            // Cancellation while the context is still active only aborts this pass, and the loop
            // runs the block again.
            if (!xt0.x(context)) {
                throw e
            }
            zp0.f(this, f42.Final)
        }
    }
}

// Marks the tracker between the first down and the release of that pointer
internal suspend fun tv2.PressTrackingLambda(tracker: vy2) {
    val down = hx2.b(this)
    down.c
    tracker.d()
    // Loops until no change with the down's id has d set. Other pointers are ignored.
    do {
        val changes = b(f42.Main).a
        var stillPressed = false
        for (index in 0 until changes.size) {
            val change = changes[index]
            if (l42.a(change.a, down.a) && change.d) {
                stillPressed = true
                break
            }
        }
    } while (stillPressed)
    tracker.c()
}

// Yields every value of the generator until it returns null
internal suspend fun tl2.GeneratorLambda(generator: zq0) {
    while (true) {
        // The first null ends the loop, so nothing after it is emitted.
        val next = generator.a() ?: break
        b(next)
    }
}

internal suspend fun tv2.DownCheckLambda(state: gk2, callback: gj2) {
    val down = hx2.c(this, f42.Main)
    val result = r93.j(this, down, f42.Initial) as Boolean
    // Calls back only when the result is false and state.g() is null.
    if (!result && state.g() == null) {
        callback.a()
    }
}

internal suspend fun tv2.GestureResultLambda(pass: f42, result: na2) {
    while (true) {
        val event = b(pass)
        val changes = event.a
        // Checks run in order, and the first match sets result.f and returns.
        if (changes.all { iq0.r(it) }) {
            result.f = ch1(changes[0])
            return
        }
        if (event.c == 2) {
            result.f = dh1.a
            return
        }
        if (changes.any { it.c() || iq0.N(it, k.C, g()) }) {
            result.f = bh1.a
            return
        }
        // Also reads the Final pass, so a change with c() set there ends with bh1.a.
        val finalChanges = b(f42.Final).a
        if (finalChanges.any { it.c() }) {
            result.f = bh1.a
            return
        }
    }
}
