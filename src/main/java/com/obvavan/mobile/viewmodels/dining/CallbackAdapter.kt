package com.obvavan.mobile.viewmodels.dining

import android.database.sqlite.SQLiteDatabase

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.scheduling.persistence.f
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.ixdarex.android.apps.mobilevalethelper.ShoppingCart
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.BasketRequestItem
import com.ixdarex.android.apps.mobilevalethelper.`object`.Modifier
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.CartAPICalls

import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.TasksKt

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt

// One adapter for several callback interfaces; kind selects the behaviour where an interface is shared
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) :
    Consumer<Any?>,
    Function<Any, Any?>,
    BiFunction<Any?, Any?, Any?>,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>,
    EventListener.Factory,
    SynchronizationGuard.CriticalSection<Any?>,
    ObjectConstructor<Any?> {
    /**
     * Kinds 0 to 3 and 5 to 7 call target as a function; any other kind, 4 included, needs target
     * to be a BasketRequestItem.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0, 2, 5 -> (target as (Any?) -> Any?).invoke(t)
            1 -> (target as (Any?) -> Any?).invoke(t)
            3 -> (target as (Any?) -> Any?).invoke(t)
            6 -> (target as (Any?) -> Any?).invoke(t)
            7 -> (target as (Any?) -> Any?).invoke(t)
            else -> CartAPICalls.a(target as BasketRequestItem, t as Modifier?)
        }
    }

    /**
     * Kind is ignored; target must be a CompletableDeferred or the cast throws.
     */
    override fun onComplete(task: Task<Any?>) {
        TasksKt.b(target as CompletableDeferred<Any?>, task)
    }

    override fun create(call: Call): EventListener {
        return _UtilJvmKt.b(target as EventListener, call)
    }

    /**
     * Kinds 14 to 16 pick a handler; every other kind reaches CrashlyticsWorker.e, so target must
     * then be a SuccessContinuation.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            14 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            15 -> Utils.a(target as CountDownLatch, task)
            16 -> CrashlyticsWorker.d(target as Runnable, task)
            else -> CrashlyticsWorker.e(target as SuccessContinuation<Any, Any>, task)
        }
    }

    /**
     * The Task parameter type tells Continuation.then above from this SuccessContinuation.then;
     * kind is not consulted here.
     */
    override fun then(task: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, task as ConfigContainer?) as Task<Any?>
    }

    /**
     * Kind 12 needs a CrashlyticsNativeComponentDeferredProxy target; all other kinds need a
     * CrashlyticsRemoteConfigListener.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            12 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * A null result passes the cast; any other non-SingleSource value throws ClassCastException.
     */
    override fun apply(t: Any): Any? {
        val feature = target as (Any?) -> Any?
        return feature.invoke(t) as SingleSource<*>?
    }

    /**
     * Each branch casts target to the type its kind expects; a mismatch throws before any database
     * work.
     */
    override fun execute(): Any? {
        when (kind) {
            8 -> {
                // Kind 8 needs the Uploader's i field to hold an SQLiteEventStore.
                val store = (target as Uploader).i as SQLiteEventStore
                store.g(f(store, 0))
                return null
            }
            9 -> {
                // Target must be an SQLiteEventStore at runtime; implementing
                // ClientHealthMetricsStore is not enough.
                val store = (target as ClientHealthMetricsStore) as SQLiteEventStore
                val e = ClientMetrics.e
                val builder = ClientMetrics.Builder()
                val hashMap = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.d()
                // The transaction is marked successful only after mapping returns; endTransaction
                // in finally releases it even when the query or mapping throws, leaving it
                // unmarked.
                database.beginTransaction()
                try {
                    val cursor = database.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf()
                    )
                    val map = com.google.android.datatransport.runtime.scheduling.persistence.b(store, hashMap, builder, 0)
                    val obj = SQLiteEventStore.X(cursor, map) as ClientMetrics?
                    database.setTransactionSuccessful()
                    return obj
                } finally {
                    database.endTransaction()
                }
            }
            10 -> {
                val eventStore = (target as EventStore) as SQLiteEventStore
                return eventStore.c()
            }
            else -> {
                val workInitializer = target as WorkInitializer
                val database: SQLiteDatabase = (workInitializer.b as SQLiteEventStore).d()
                database.beginTransaction()
                val contexts = try {
                    // Joining with events keeps only contexts that have at least one stored event;
                    // distinct lists each such context once.
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf()
                    )
                    val result = SQLiteEventStore.X(
                        cursor,
                        com.google.android.datatransport.runtime.scheduling.persistence.c(0)
                    ) as List<*>
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs after the transaction has ended, so no job is scheduled while
                // the transaction is open.
                for (context in contexts) {
                    (workInitializer.c as JobInfoScheduler).a(context as TransportContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Kind is ignored; t1 and t2 may be null, and other types throw.
     */
    override fun apply(t1: Any?, t2: Any?): Any? {
        return ShoppingCart.a(target as ArrayList<Any>, t1 as Boolean?, t2 as Modifier?)
    }

    /**
     * Kind 19 needs a Constructor target; every other kind needs a Class.
     */
    override fun construct(): Any? {
        return when (kind) {
            19 -> ConstructorConstructor.s(target as Constructor<*>)
            else -> ConstructorConstructor.e(target as Class<*>)
        }
    }
}
