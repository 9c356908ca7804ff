/*
 * Calls d on coroutineScope only when autoRefresh is true and showAutoRefresh is false.
 */
package unnamed

internal suspend fun AutoRefreshLambda(autoRefresh: Boolean, showAutoRefresh: Boolean, coroutineScope: in2) {
    if (autoRefresh && !showAutoRefresh) {
        coroutineScope.d()
    }
}
