/*
 * Both functions wrap collector with the receiver scope; SharedCollectLambda also casts flow to
 * uv2, which throws ClassCastException otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.CollectLambda(flow: q42, collector: k73) {
    zp0.h(flow, xi(this, collector, null))
}

internal suspend fun CoroutineScope.SharedCollectLambda(flow: q42, collector: k73) {
    (flow as uv2).R0(aj(this, collector, null))
}
