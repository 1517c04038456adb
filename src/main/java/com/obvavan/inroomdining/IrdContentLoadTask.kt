/*
 * As an RxJava SingleOnSubscribe, loads the orderable items of the repository's current content
 * manager. As an Action, stores the task's property codes back into the repository. Both paths
 * read shared state of the same repository.
 */
package com.obvavan.inroomdining

import com.obvavan.inroomdining.providers.IrdContentManager
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action

/**
 * The value of mode selects only the log message written in run.
 */
class IrdContentLoadTask constructor(
    val repository: DefaultInRoomDiningRepository,
    val propertyId: String,
    val mcmPropertyId: String,
    val mode: Int
) : SingleOnSubscribe<Any>, Action {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            // A null state value yields an empty list, while a value of another type throws a
            // ClassCastException that the catch turns into onError.
            val contentManager = repository.contentManagerState.value as IrdContentManager?
            emitter.onSuccess(contentManager?.getAvailableItems(propertyId, mcmPropertyId) ?: emptyList<Any>())
        } catch (e: Throwable) {
            emitter.onError(e)
        }
    }

    override fun run() {
        // mode 1: a different IRD property is opened; any other mode: same IRD property
        when (mode) {
            // Both branches make the same call with the same codes, so mode 1 and mode 2, for
            // example, store identical property codes and differ only in the logged text.
            1 -> {
                repository.logger.logDebug(repository, "open different IRD property, clear IRD content and cart before loading IRD")
                repository.setPropertyCodes(propertyId, mcmPropertyId)
            }
            else -> {
                repository.logger.logDebug(repository, "same IRD property, different mcm property, clear IRD cart only before loading IRD")
                repository.setPropertyCodes(propertyId, mcmPropertyId)
            }
        }
    }
}
