package com.obvavan.core.presentation

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.schedulers.SchedulersProviderImpl
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Reduces each Input against the latest UiModel and publishes each result to uiModelLiveData.
 */
abstract class FsViewModel<T : UiModel>(
    initialUiModel: T,
    private val logger: Logger,
    schedulersProvider: SchedulersProvider,
    val modelTransformer: ModelTransformer
) : BaseBindingViewModel() {

    /* ---------------------------------
        DATA
       ---------------------------------- */
     val inputSubject = PublishSubject.create<State>()
     val outputSubject = PublishSubject.create<State>()
     val errorSubject = PublishSubject.create<State>()
    /** Each ViewModelAction drained from a reduced model; a DataViewModelAction comes paired with that model. */
    val actions = PublishSubject.create<Any>()

    /* ---------------------------------
        MUTABLE
       ---------------------------------- */
    var isActive = false
     val uiModelLiveData = MutableLiveData<T>()
    /**
     * logError casts this result to AndroidLogger, so an override must return that type.
     */
    open fun getLogger(): Logger { return logger }

    /* ---------------------------------
       INITIALIZER
      ---------------------------------- */
    init {
        // Reductions run serially on one thread, so two reduce calls never overlap.
        disposables.add(
            inputSubject
                .observeOn(Schedulers.single())
                .map { it as State }
                .startWith(initialUiModel)
                .scan { uiModel, input -> (input as Input<*>).reduce(uiModel as UiModel) }
                .map { it as T }
                // Every copy of a model shares its action stack, so the actions that a reduction
                // queued are taken here, on the reducing thread, each to go with the model that
                // queued it rather than with an earlier model that reaches the main thread later.
                .map { model -> model to ArrayList<ViewModelAction>().apply { model.getViewModelActions().drainStack { add(it) } } }
                .observeOn((schedulersProvider as SchedulersProviderImpl).mainThreadScheduler())
                .subscribe(
                    Consumer<Pair<T, List<ViewModelAction>>> { (it, queued) ->
                        // LiveData must be set on the main thread, hence the observeOn just
                        // before.
                        uiModelLiveData.value = it
                        // Popping empties the stack, so the same model never replays an action;
                        // the last pushed runs first.
                        queued.forEach { viewModelAction ->
                            onViewModelAction(uiModel = it, viewModelAction = viewModelAction)
                        }
                    },
                    Consumer<Throwable> {
                        // An error ends the stream, so later inputs no longer update the model.
                        logError(it)
                    }
                ))
    }
    /* ---------------------------------
        FUNCTIONAL
       ---------------------------------- */
    private fun logError(throwable: Throwable) {
        (getLogger() as AndroidLogger).logException(this, throwable)
    }

    private fun onViewModelAction(uiModel: T, viewModelAction: ViewModelAction) {
        actions.onNext(if (viewModelAction is DataViewModelAction) ViewModelActionData(uiModel, viewModelAction) else viewModelAction)
    }
}
