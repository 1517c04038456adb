/*
 * Turns a flat-mapped RxJava Single into a coroutine Deferred that awaits it inside the given
 * scope.
 */
package com.obvavan.mobile.extensions

import io.reactivex.internal.operators.single.SingleFlatMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

fun <T> SingleFlatMap<*, T>.toDeferredAsync(scope: CoroutineScope): Deferred<T> = scope.async { await() }
