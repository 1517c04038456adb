package com.obvavan.mobile.datamodule.utilities.rx

import com.obvavan.core.logger.Logger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * An event bus implementation using RxJava. It allows components to communicate
 * with each other in a publish-subscribe style, without needing to have direct references to each other.
 */
object RxBus : KoinComponent {
    private val logger by inject<Logger>()
    /**
     * PublishSubject keeps no history, so a subscriber receives only events posted after it
     * subscribes.
     */
    private val eventSubject = PublishSubject.create<Any>()

    /**
     * Posts an event to the bus. Any listeners that have registered
     * for this event type will be notified.
     *
     * @param event The event to be posted.
     */
    fun post(event: Any) {
        // Delivered synchronously on the calling thread to current subscribers.
        eventSubject.onNext(event)
    }

    /**
     * Listens to events by class type.
     *
     * @param eventType Type of event.
     * @return Observable emitting events of the specified type.
     */
    fun <T : Any> observeEvents(eventType: Class<T>): Observable<T> {
        // ofType uses an instance check, so subtype events also arrive; other types are dropped.
        return eventSubject.ofType(eventType)
            .doOnError { error ->
                logger.logError(this, "Error in RxBus: ${error.message}")
            }
    }
}
