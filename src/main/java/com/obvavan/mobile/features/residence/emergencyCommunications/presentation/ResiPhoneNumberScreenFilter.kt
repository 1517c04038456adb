package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a Flow<Int> and passes on only the values that match [predicate].
 */
private inline fun Flow<Int>.filter(
    crossinline predicate: suspend (Int) -> Boolean
): Flow<Int> = object : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect re-collects the upstream; values failing predicate are dropped, not
        // buffered.
        this@filter.collect { value ->
            if (predicate(value)) {
                collector.emit(value)
            }
        }
    }
}
