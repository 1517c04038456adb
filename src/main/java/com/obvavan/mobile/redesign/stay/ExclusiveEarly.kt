/*
 * Suspends until an already started Deferred completes, rethrowing its failure.
 */
package com.obvavan.mobile.redesign.stay

import kotlinx.coroutines.Deferred

private suspend fun exclusiveEarly(exclusiveDeferred: Deferred<Boolean>) =
    exclusiveDeferred.await()
