/*
 * Holds the chat inbox state, starting from a ChatUiModel built from false, an empty list and
 * false. In init it splits the action stream from FsViewModel into three subscriptions: loading
 * messages, checking whether the chat survey may be shown, and opening a survey. Each result goes
 * back through ChatFsInputForwarder.
 */
package com.obvavan.mobile.features.chat.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.features.chat.domain.GetChatMessagesUseCase
import com.obvavan.mobile.features.chat.presentation.model.ChatUiModel
import com.obvavan.mobile.features.chat.presentation.model.LoadChatMessagesViewModelAction
import com.obvavan.mobile.features.chat.presentation.model.LoadSurveyViewModelAction
import com.obvavan.mobile.features.chat.presentation.model.OpenSurveyViewModelAction
import io.reactivex.Observable
import io.reactivex.Single
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import unnamed.LambdaDispatcher

/**
 * ViewModel to react on ChatFragment.
 */
class ChatFsViewModel(
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    getChatMessagesUseCase: GetChatMessagesUseCase,
    canDisplaySurveyUseCase: CanDisplaySurveyUseCase,
    getReservationUseCase: GetReservationUseCase,
    val reservationStateUseCase: GetReservationStateUseCase,
    modelTransformer: DefaultModelTransformer<ChatUiModel> = DefaultModelTransformer(logger)
) : FsViewModel<ChatUiModel>(
    ChatUiModel(false, emptyList(), false),
    logger,
    schedulersProvider,
    modelTransformer
) {
    /** Department of the embedded chat per chat property code, filled by ChatDepartmentMerger. */
    val fetchedEmbeddedChats = mutableMapOf<String, String>()

    /**
     * Three streams, one per view model action, each sending its result back as an input; all are
     * held in disposables. switchMap drops an unfinished message load when a newer one is asked for.
     */
    init {
        // Message loads and survey checks are matched by equality with a single action value.
        // Open-survey requests are matched by type, so each request can be its own instance. The
        // survey check turns any error into false, so a failed check reaches the forwarder as a
        // negative result and that stream keeps running. Unlike switchMap, flatMapSingle lets
        // overlapping requests all complete and emit.
        disposables.addAll(
            actions
                .filter { it == LoadChatMessagesViewModelAction }
                .switchMap { LambdaDispatcher(1, getChatMessagesUseCase, getReservationUseCase, this, logger).invoke(it) as Observable<*> }
                .subscribe { ChatFsInputForwarder(this, 0).invoke(it) },

            actions
                .filter { it == LoadSurveyViewModelAction }
                .flatMapSingle { (ChatSurveyFunction(canDisplaySurveyUseCase, 0).invoke(it) as Single<Any>).onErrorReturnItem(false) }
                .subscribe { ChatFsInputForwarder(this, 1).invoke(it) },

            actions
                .filter { it is OpenSurveyViewModelAction }
                .flatMapSingle { ChatSurveyFunction(getReservationUseCase, 1).invoke(it) as Single<*> }
                .subscribe { ChatFsInputForwarder(this, 3).invoke(it) }
        )
    }

}
