/*
 * Routes calls from RxJava, Play services Tasks, OkHttp and Gson to one untyped target, which is
 * cast on each call to the type that interface needs. accept runs a function or adds a modifier to
 * a basket item. onComplete moves a Task outcome into a CompletableDeferred. create returns one
 * shared event listener. The apply methods map or test values, and construct builds instances. No
 * field changes after construction.
 */
package com.obvavan.mobile.viewmodels.dining

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.BasketRequestItem
import com.ixdarex.android.apps.mobilevalethelper.`object`.Modifier
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.CartAPICalls

import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.lang.reflect.Constructor
import java.util.ArrayList

import kotlinx.coroutines.CompletableDeferred

import okhttp3.Call
import okhttp3.EventListener

// One adapter for several callback interfaces; kind selects the behaviour where an interface is shared
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) :
    Consumer<Any?>,
    Function<Any, Any?>,
    BiFunction<Any, Any, Any>,
    OnCompleteListener<Any?>,
    EventListener.Factory,
    ObjectConstructor<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            // Kinds 0, 1, 2, 3, 5, 6 and 7 each call target as a one-argument function and discard
            // its result.
            0, 2, 5 -> (target as (Any?) -> Any?).invoke(t)
            1 -> (target as (Any?) -> Any?).invoke(t)
            3 -> (target as (Any?) -> Any?).invoke(t)
            6 -> (target as (Any?) -> Any?).invoke(t)
            7 -> (target as (Any?) -> Any?).invoke(t)
            else -> CartAPICalls.addModifierOptions(target as BasketRequestItem, t as Modifier?)
        }
    }

    /**
     * The exception is checked before the canceled flag, so any task that carries an exception
     * completes the deferred exceptionally; only a task with neither reaches task.result.
     */
    override fun onComplete(task: Task<Any?>) {
        val deferred = target as CompletableDeferred<Any?>
        val exception = task.exception
        when {
            exception != null -> deferred.completeExceptionally(exception)
            task.isCanceled -> deferred.cancel()
            else -> deferred.complete(task.result)
        }
    }

    override fun create(call: Call): EventListener {
        // Every OkHttp call gets this same listener instance.
        return target as EventListener
    }

    override fun apply(t: Any): Any? {
        // The result is cast to SingleSource, so a function that returns anything else throws
        // ClassCastException; null passes.
        val feature = target as (Any?) -> Any?
        return feature.invoke(t) as SingleSource<*>?
    }

    /**
     * Kind is ignored; t1 and t2 of other types throw.
     */
    override fun apply(t1: Any, t2: Any): Any {
        // The && short-circuits: when t1 is false, the result is false and the target and t2 casts
        // never run.
        return (t1 as Boolean) && (target as ArrayList<*>).contains(t2 as Modifier)
    }

    override fun construct(): Any? {
        return when (kind) {
            // Every kind except 19 allocates target's Class through UnsafeAllocator, which runs no
            // constructor, so fields keep their default values.
            19 -> (target as Constructor<*>).newInstance()
            else -> UnsafeAllocator.INSTANCE.newInstance(target as Class<*>)
        }
    }
}
