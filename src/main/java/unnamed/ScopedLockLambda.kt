/*
 * Runs block on receiver while a mutator built from priority and the caller's Job is registered in
 * mutatorMutex, then undoes that registration whether block returns or throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun <T, R> CoroutineScope.ScopedLockLambda(
    priority: tn1,
    mutatorMutex: zn1,
    block: suspend T.() -> R,
    receiver: T,
): R {
    // The !! throws NullPointerException if this scope's context has no Job.
    val mutator = wn1(priority, this.coroutineContext[Job]!!)
    zn1.a(mutatorMutex, mutator)
    val mutex = mutatorMutex.b
    mutex.g()
    try {
        try {
            return receiver.block()
        } finally {
            // Clears the current mutator only while it is still this one
            val ref = mutatorMutex.a
            while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
            }
        }
    } finally {
        mutex.b(null)
    }
}
