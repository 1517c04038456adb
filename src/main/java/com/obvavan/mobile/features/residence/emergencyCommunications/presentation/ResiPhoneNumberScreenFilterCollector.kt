package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [downstream] only the values greater than zero.
 */
private class PositiveValueCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero and negative values are dropped silently; only strictly positive ones reach
        // downstream.
        if (value > 0) {
            downstream.emit(value)
        }
    }
}
