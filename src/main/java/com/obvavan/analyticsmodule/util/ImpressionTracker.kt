/*
 * Tracks which items stay in view for about one second and hands each such item out once. Callers
 * push the current visible list through updateVisibleItems, while the ticker from startTracking
 * calls tick every 200 ms to add time to every visible id. Ids reaching 1000 ms move into
 * trackedIds, which getImpressions drains into items. The mutex serialises the ticker and callers
 * over the shared sets and maps.
 */
package com.obvavan.analyticsmodule.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ImpressionTracker<T : Any>(
    private val getItemId: (T) -> String,
    private val fireMode: ImpressionFireMode = ImpressionFireMode.BATCH,
) {

    private val tickInterval = 200L
    /**
     * Five ticks of 200 ms reach this threshold, so an id qualifies on its fifth visible tick.
     */
    private val minVisibleTime = 1000L

    private val stateMutex = Mutex()

    private val visibleIds = mutableSetOf<String>()
    /**
     * Entries stay when an item leaves view, so time adds up across separate visible spells.
     */
    private val visibleDurations = mutableMapOf<String, Long>()
    /**
     * Ids never leave this set until clear, so each id qualifies at most once.
     */
    private val reportedIds = mutableSetOf<String>()
    private val trackedIds = mutableSetOf<String>()
    /**
     * Holds the latest item seen for each id, so a later item with the same id replaces it.
     */
    private val itemsById = mutableMapOf<String, T>()
    private var collectJob: Job? = null

    suspend fun tick() {
        stateMutex.withLock {
            visibleIds.forEach { id ->
                // Add duration for each visible item and increment duration by tick interval value
                visibleDurations[id] = (visibleDurations[id] ?: 0L) + tickInterval
            }
            val candidateIds = visibleDurations
                .filterValues { it >= minVisibleTime }
                .keys
                .filter { id -> !reportedIds.contains(id) }
                .filter { id -> !trackedIds.contains(id) }

            if (candidateIds.isEmpty()) return
            reportedIds += candidateIds

            val itemsToEmit = when (fireMode) {
                ImpressionFireMode.BATCH -> {
                    trackedIds += candidateIds
                    candidateIds
                        .mapNotNull { id -> itemsById[id] }
                }

                ImpressionFireMode.IMMEDIATE -> {
                    trackedIds += candidateIds
                    emptyList()
                }
            }

            if (fireMode == ImpressionFireMode.IMMEDIATE && itemsToEmit.isEmpty()) return
        }
    }

    fun startTracking(scope: CoroutineScope) {
        // Cancelling first keeps a second call from running two tickers that would double-count
        // time.
        collectJob?.cancel()
        collectJob = null
        collectJob = flow {
            // The first tick runs at once, before any delay.
            emit(Unit)
            while (true) {
                delay(tickInterval)
                emit(Unit)
            }
        }.onEach { tick() }.launchIn(scope)
    }

    fun stopTracking() {
        collectJob?.cancel()
        collectJob = null
    }

    /** Forgets every id seen, so items can be reported again. */
    fun clear() {
        visibleIds.clear()
        visibleDurations.clear()
        reportedIds.clear()
        trackedIds.clear()
        itemsById.clear()
    }

    /**
     * The items that have been in view long enough since the last call, each
     * returned once; they are not reported again until clear.
     */
    suspend fun getImpressions(): List<T> = stateMutex.withLock {
        // Ids without a stored item are dropped.
        val items = trackedIds.mapNotNull { itemsById[it] }
        trackedIds.clear()
        items
    }

    suspend fun updateVisibleItems(items: List<T>) {
        stateMutex.withLock {
            // Items mapping to the same id collapse into one visible id.
            val itemIds = items.map { getItemId.invoke(it).also { itemId -> itemsById[itemId] = it } }.toSet()
            visibleIds.clear()
            visibleIds += itemIds
        }
    }
}
