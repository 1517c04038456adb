package com.obvavan.inroomdining.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.schedulers.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/** Error domain the in-room dining view models log under. */
const val ERROR_DOMAIN = "InRoomDining"

/**
 * The in-room dining screens' view model: FsViewModel's model loop plus a stream of view inputs
 * ([inputs], for inputs that are not model reducers) and a stream of one-off events for the
 * screen ([events] / [uiEvents]).
 */
abstract class IrdFsViewModel<T : UiModel>(
    private val initialUiModel: T,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    modelTransformer: ModelTransformer,
) : FsViewModel<T>(initialUiModel, logger, schedulersProvider, modelTransformer) {

    /** View inputs that are not reducers (an [Input] sent through [sendInput] goes to the model). */
    val inputs: PublishSubject<Any> = PublishSubject.create()

    /** One-off events for the screen (and for this view model's own chains). */
    val events: PublishSubject<Any> = PublishSubject.create()

    val uiEvents: Observable<Any> get() = events

    val compositeDisposable: CompositeDisposable get() = disposables

    /** The current model, or the initial one before the first emission. */
    val uiModelState: T get() = uiModelLiveData.value ?: initialUiModel

    fun sendInput(input: Any) {
        if (input is Input<*>) inputSubject.onNext(input) else inputs.onNext(input)
    }

    fun sendEvent(event: Any) {
        events.onNext(event)
    }

    /** Replaces the model with [model]. */
    fun update(model: T) {
        inputSubject.onNext(object : Input<T> {
            override fun reduce(uiModel: UiModel): T = model
        })
    }
}

fun Logger.logError(caller: Any, throwable: Throwable) = logException(caller, throwable)

fun Logger.logError(caller: Any, message: String, throwable: Throwable) {
    logError(caller, message)
    logException(caller, throwable)
}

fun Logger.e(throwable: Throwable) = logException(ERROR_DOMAIN, throwable)
